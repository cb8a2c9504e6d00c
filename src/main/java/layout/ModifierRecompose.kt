package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.StatusBarScrim

/**
 * Runs a composable that takes only a modifier again, with the force bit set so that the body
 * runs: [kind] 1 is the status bar's scrim, the only one made.
 */
@Suppress("UNUSED_PARAMETER")
class ModifierRecompose(private val modifier: Modifier?, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = StatusBarScrim(modifier, composer, changed or 1)
}
