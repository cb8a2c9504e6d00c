package app.home2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeLocals

/*
 * HomeScreenContent.java draws the tabs through another version's pager indicator
 * (app.article.ui.ContentLambda kind 2, ka.a_2), which reads names no file declares; this is the same
 * class, with the constructor that HomeScreen calls, over the public TabRow.
 */
/**
 * The audio tab's sticky tab row (item scope, index, composer, change flags): one tab per title of
 * [content]; selecting one keeps the list's position of the tab it leaves in [entries] and goes
 * back to the one kept for the new tab. [controller] is not read.
 */
class HomeScreenContent(
    @JvmField val content: State<*>,
    @JvmField val controller: Any?,
    @JvmField val entries: LinkedHashMap<Any?, Any?>,
    @JvmField val selectedTab: MutableIntState,
    @JvmField val listState: LazyListState,
    @JvmField val coroutineScope: CoroutineScope,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val tabs: @Composable () -> Unit = { Tabs() }
        @Suppress("UNCHECKED_CAST")
        (tabs as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Tabs() {
        val selected = selectedTab.intValue
        // The theme's Material colours are clear: the tabs take the app palette's.
        val colors = ThemeLocals.LocalColors.current
        val brand = Color(colors.brand.toULong())
        val onBackground = Color(colors.onBackground.toULong())
        TabRow(
            selected,
            containerColor = Color(colors.background.toULong()),
            contentColor = onBackground,
            indicator = { tabPositions ->
                if (selected < tabPositions.size) {
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selected]), color = brand)
                    }
                }
            },
        ) {
            (content.value as List<*>).forEachIndexed { tab, title ->
                Tab(
                    selected = tab == selected,
                    onClick = { select(tab) },
                    text = { Text(title as String) },
                    selectedContentColor = brand,
                    unselectedContentColor = onBackground,
                )
            }
        }
    }

    private fun select(tab: Int) {
        val left = selectedTab.intValue
        if (tab == left) return
        entries[left] = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        selectedTab.intValue = tab
        @Suppress("UNCHECKED_CAST")
        val kept = entries[tab] as Pair<Int, Int>?
        if (kept != null) coroutineScope.launch { listState.scrollToItem(kept.first, kept.second) }
    }
}
