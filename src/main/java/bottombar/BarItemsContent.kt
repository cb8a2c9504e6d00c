/*
 * Draws the bottom bar's tab row. invoke wraps the private composable Items in a lambda and calls
 * it with the composer and a changed mask of 0. Items reads the item list, the current destination
 * and the colours given at construction, and builds one NavigationBarItem per entry.
 */
package bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.screen.NavItem
import pushdialog.BarColors

/**
 * The bottom bar's items ([kind] 3): one per tab, selected while the current destination lies in
 * its graph, in the bar's content colour; a tap hands the item to [onItemSelected].
 */
@Suppress("UNUSED_PARAMETER")
class BarItemsContent(
    private val items: List<*>,
    private val currentDestination: NavDestination?,
    private val onItemSelected: (Any?) -> Unit,
    private val colors: BarColors,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Items() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Items() {
        // colors.content is a packed Long, so it is turned back into a Color through its unsigned
        // bits.
        val contentColor = Color(colors.content.toULong())
        Row {
            for (item in items) {
                // Any entry that is not a NavItem fails here with a ClassCastException.
                item as NavItem
                val graph = item.graph
                // The hierarchy holds the current destination and every graph that contains it, so
                // a screen nested inside a tab's graph still selects that tab. With no current
                // destination the result is null, and the comparison with true makes it false.
                val selected = currentDestination?.hierarchy?.any { it.hasRoute(graph::class) } == true
                // The tint Unspecified keeps the drawable's own colours, and both text colours are
                // the same. Only the swap to selectedIcon shows which tab is selected.
                NavigationBarItem(
                    selected = selected,
                    onClick = { onItemSelected(item) },
                    icon = { Icon(painterResource(if (selected) item.selectedIcon else item.icon), contentDescription = null, tint = Color.Unspecified) },
                    label = { Text(stringResource(item.label)) },
                    colors = NavigationBarItemDefaults.colors(selectedTextColor = contentColor, unselectedTextColor = contentColor),
                )
            }
        }
    }
}
