package material

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The home screen's top-bar scroll behaviour: the tabbed pager feeds its scrolling into
 * [nestedScrollConnection], and the top bar collapses and returns with it.
 */
class ScrollBehavior(@JvmField val behavior: TopAppBarScrollBehavior) {
    fun nestedScrollConnection(): NestedScrollConnection = behavior.nestedScrollConnection
}
