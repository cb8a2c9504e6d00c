/*
 * Lets Java code get a ComposableLambda that Compose remembers for a key at the composer's current
 * position, with tracking always on. The four other names forward to the same call.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Java-callable forms of Compose's remembered composable lambdas: one per key and composer position. */
open class ComposableLambdas {
    companion object {
        /**
         * The fixed true is the tracked flag.
         */
        @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
            androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

        @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = composableLambda(key, block, composer)
        @JvmStatic fun create(key: Int, block: Any, composer: Composer) = composableLambda(key, block, composer)
        @JvmStatic fun remember(key: Int, block: Any, composer: Composer) = composableLambda(key, block, composer)
        @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer) = composableLambda(key, block, composer)
    }
}
