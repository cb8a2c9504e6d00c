package handlers

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import de.norrazo.R
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import io.TopicItemEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeLocals

/**
 * The home screen's tab row over its pager ([kind] 1): one tab per home tab, the current page's
 * selected; a tap scrolls the pager to its page. The row blurs the pages behind it through
 * [hazeState] and writes its height to [tabsOffset], by which the pages start below it.
 */
@Suppress("UNUSED_PARAMETER")
class PagerTabsContent(
    private val pagerState: PagerState,
    private val hazeState: HazeState,
    private val coroutineScope: CoroutineScope,
    private val tabsOffset: MutableIntState,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Tabs() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Tabs() {
        // The theme's Material colours are clear: the tabs and the blur take the app palette's.
        val colors = ThemeLocals.LocalColors.current
        val brand = Color(colors.brand.toULong())
        val onBackground = Color(colors.onBackground.toULong())
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.onSizeChanged { tabsOffset.intValue = it.height }.hazeEffect(hazeState, HazeStyle(Color(colors.surface.toULong()))),
            containerColor = Color.Transparent,
            contentColor = onBackground,
            indicator = { tabPositions ->
                if (pagerState.currentPage < tabPositions.size) {
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]), color = brand)
                    }
                }
            },
        ) {
            TopicItemEvent.entries.forEachIndexed { page, tab ->
                Tab(
                    selected = pagerState.currentPage == page,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(page) } },
                    text = { Text(stringResource(titleOf(tab))) },
                    selectedContentColor = brand,
                    unselectedContentColor = onBackground,
                )
            }
        }
    }

    private fun titleOf(tab: TopicItemEvent): Int = when (tab) {
        TopicItemEvent.TOP -> R.string.my_area_start_destination_top
        TopicItemEvent.FOR_ME -> R.string.news_screen_tab_for_me
        TopicItemEvent.NEW -> R.string.news_screen_tab_news
    }
}
