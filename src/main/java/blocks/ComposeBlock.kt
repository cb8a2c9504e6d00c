package blocks

import androidx.compose.runtime.Composer
import app.main.HomeScreen
import app.main.HomeScreenCompact
import app.main.HomeScreenExpanded

/**
 * The home screens' restart blocks, told apart by [kind]: 8 runs [HomeScreenCompact] again, 9
 * [HomeScreen], 10 [HomeScreenExpanded], with the flags of the pass that made the block and the
 * force bit set so that the body runs; 7 is the push sheet's empty drag handle. The other content
 * kinds (3 to 6) and the navigation controller's save (16) that the same class holds have no body
 * here.
 */
class ComposeBlock(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            8 -> HomeScreenCompact(changed or 1, composer)
            9 -> HomeScreen(changed or 1, composer)
            10 -> HomeScreenExpanded(changed or 1, composer)
            // The push sheet's drag handle (PushNotificationsKt.PushSpacerLambda): an empty spacer,
            // so the sheet shows no handle above its own title row.
            7 -> Unit
            else -> throw IllegalStateException("ComposeBlock kind $kind has no body here")
        }
    }
}
