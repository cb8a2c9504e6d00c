package u1

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion) under the name its callers use. b is typed as this
 * class, as the callers declare it (`o_2 m = o_2.b`), and acts as the empty modifier.
 */
class o_2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val b = o_2()
    }
}
