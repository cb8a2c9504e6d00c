package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.content.actions.NavigationViewModel
import app.deeplink.componentViewModel
import kotlinx.coroutines.launch
import theme.ThemeLocals

/**
 * The my area tab (MyAreaRoute, route content 15): a pager over PageType's pages, each drawn by
 * StateSwitchContent below a tab row whose height is the pages' top padding: the my area list
 * (push channels, bookmarks, licences, version), the settings page and the search page.
 */
@Composable
fun PushNotificationsContent() {
    val pagerState = rememberPagerState { PageType.entries.size }
    val tabRowHeight = remember { mutableIntStateOf(0) }
    val pages = remember { StateSwitchContent(false, Modifier, tabRowHeight) }
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            pages.invoke(this, page, currentComposer, 0)
        }
        // The theme's Material colours are clear: the tabs take the app palette's.
        val colors = ThemeLocals.LocalColors.current
        val brand = Color(colors.brand.toULong())
        val onBackground = Color(colors.onBackground.toULong())
        TabRow(
            pagerState.currentPage,
            Modifier.onSizeChanged { tabRowHeight.intValue = it.height },
            containerColor = Color(colors.background.toULong()),
            contentColor = onBackground,
            indicator = { tabPositions ->
                if (pagerState.currentPage < tabPositions.size) {
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]), color = brand)
                    }
                }
            },
        ) {
            PageType.entries.forEach { type ->
                Tab(
                    selected = pagerState.currentPage == type.ordinal,
                    onClick = { scope.launch { pagerState.animateScrollToPage(type.ordinal) } },
                    text = { Text(stringResource(type.title)) },
                    selectedContentColor = brand,
                    unselectedContentColor = onBackground,
                )
            }
        }
    }
}

/** The my area list's view model: the component's NavigationViewModel, kept in the tab's entry. */
@Composable
fun myAreaViewModel(): NavigationViewModel =
    componentViewModel(LocalViewModelStoreOwner.current as NavBackStackEntry)
