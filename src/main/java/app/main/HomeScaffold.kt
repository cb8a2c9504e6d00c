@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.content.actions2.HomeFeed
import app.content.actions2.SecondaryFeed
import app.feed.ui.FeedScreens
import app.ui.compose
import app.ui.composable
import app.ui.gives
import de.norrazo.R
import dev.chrisbanes.haze.HazeState
import io.TopicItemEvent
import kotlinx.coroutines.CoroutineScope
import material.ScrollBehavior
import app.ui.scoped
import app.player.ui2.ScreenTrackingElement
import app.tracking2.ContentId
import theme.ThemeLocals
import theme.paletteTopAppBarColors

/*
 * The home screen's scaffold and the parts that its compact and expanded layouts hand it: the top
 * bar that the pager's scrolling collapses, the tabbed pager as its body, and the pager's pages.
 */

/** The scaffold of the home screen's layouts. */
object ScreenScaffold {
    /**
     * Material's scaffold around [content] (a function of the inner padding) with [topBar] and the
     * optional [bottomBar] and [snackbarHost], keeping the content clear of [contentWindowInsets].
     * [containerColor] is packed; bit 1 of [defaults] leaves it to the theme's background.
     * [trackingPage] reads the page that the screen shows, for its screen-view tracking; [flag] is
     * false at every call.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun screenScaffold(
        modifier: Modifier?, containerColor: Long, flag: Boolean, contentWindowInsets: WindowInsets,
        snackbarHost: Any?, trackingPage: (() -> Any?)?, topBar: Any, bottomBar: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        val body = scoped<PaddingValues>(content)
        // The screen reports the page that it shows to the screen trackers.
        val tracked = (modifier ?: Modifier).then(ScreenTrackingElement(trackingPage?.invoke() as ContentId?))
        val color = if (changed1.gives(1)) Color(containerColor.toULong()) else null
        val bar = if (bottomBar != null) composable(bottomBar) else ({})
        val host = if (snackbarHost != null) composable(snackbarHost) else ({})
        // The theme's Material colours are clear: the background and content colours are the app palette's.
        val colors = ThemeLocals.LocalColors.current
        val onBackground = Color(colors.onBackground.toULong())
        if (color != null) {
            Scaffold(tracked, composable(topBar), bar, host, containerColor = color, contentColor = onBackground, contentWindowInsets = contentWindowInsets) {
                body(it, currentComposer, 0)
            }
        } else {
            Scaffold(
                tracked, composable(topBar), bar, host, containerColor = Color(colors.background.toULong()), contentColor = onBackground,
                contentWindowInsets = contentWindowInsets,
            ) {
                body(it, currentComposer, 0)
            }
        }
    }
}

/**
 * The home screen's top bar ([kind] 1 compact, 0 expanded): the app's name, collapsing with
 * [scrollBehavior] as the pages scroll and returning on the way back.
 */
@Suppress("UNUSED_PARAMETER")
class ScaffoldTopBar(private val scrollBehavior: ScrollBehavior, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // As the screens' top bars: the palette's background, the title on it in onBackground.
        val colors = ThemeLocals.LocalColors.current
        val background = Color(colors.background.toULong())
        val onBackground = Color(colors.onBackground.toULong())
        TopAppBar(
            title = { Text(stringResource(R.string.app_name)) },
            colors = paletteTopAppBarColors(background, onBackground, Color(colors.accent.toULong())),
            scrollBehavior = scrollBehavior.behavior,
        )
    }
}

/**
 * The home screen's body ([kind] 0 compact, 1 expanded): the tabbed pager inside the scaffold's
 * padding, fed by the top bar's [scrollBehavior], with the status-bar scrim over its pages.
 */
@Suppress("UNUSED_PARAMETER")
class ScaffoldBody(
    private val pagerState: PagerState,
    private val hazeState: HazeState,
    private val coroutineScope: CoroutineScope,
    private val scrollBehavior: ScrollBehavior,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose {
        // The pager's box, its tab row at the top, lies below the top bar.
        Box(Modifier.padding(padding)) {
            TabbedPager(pagerState, hazeState, coroutineScope, scrollBehavior, true, null, currentComposer, 0, 0)
        }
    }
}

/**
 * One page of the home pager: the feed of its tab ([TopicItemEvent] in page order: top news the home
 * feed of [TopNewsPage], the latest news the news feed, for me the second feed), below the tab row, whose height
 * [tabsOffset] holds in pixels; with [showScrim] the status-bar scrim lies over it.
 */
class PagerPageContent(
    private val showScrim: Boolean,
    private val modifier: Modifier?,
    private val tabsOffset: MutableIntState,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.compose {
        val top = with(LocalDensity.current) { tabsOffset.intValue.toDp() }
        Box((modifier ?: Modifier).fillMaxSize()) {
            Box(Modifier.fillMaxSize().padding(top = top)) {
                if (page == TopicItemEvent.TOP.ordinal) TopNewsPage()
                else FeedScreens.FeedScreen(if (TopicItemEvent.entries.getOrNull(page) == TopicItemEvent.FOR_ME) SecondaryFeed else HomeFeed)
            }
            if (showScrim) {
                StatusBarScrim(null, currentComposer, 0)
            }
        }
    }
}
