@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/** The scroll behaviour that the home screen's top bar and tabbed pager share. */
object ScaffoldSheetStates {
    /** A remembered top-bar behaviour that hides the bar while the content scrolls and shows it again on the way back. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberState(composer: Composer): ScrollBehavior {
        val content: @Composable () -> ScrollBehavior = {
            val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            remember(behavior) { ScrollBehavior(behavior) }
        }
        return (content as (Composer, Int) -> ScrollBehavior).invoke(composer, 0)
    }
}
