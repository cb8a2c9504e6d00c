package app.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import app.bottombar.BottomNavViewData
import app.screen.BottomNavItems
import app.screen.NavItem
import app.screen.PushNotificationsDialogUiState
import app.screen.ScreenState
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.ui.compose
import chrome.BarsVisibility
import chrome.OverlayState
import de.norrazo.ui.home.navigation.HomeGraph
import de.norrazo.ui.home.navigation.HomeRoute
import dev.chrisbanes.haze.HazeState
import homecontent.HomeComposables
import io.AudioItemEvent
import io.TopicItemEvent
import kotlinx.coroutines.CoroutineScope
import navcompose.NavGraphBuilderExtensions
import kotlin.coroutines.Continuation

/*
 * The parts of the main screen (PushNotificationsScreen) that it builds by name: the effects that
 * keep its flags in step, the holder of its chrome state, its content, and the reads of the states
 * that it passes on.
 */

/** Whether the push dialog's breaking-news toggle is on. */
val PushNotificationsDialogUiState.breakingNewsEnabled: Boolean get() = isBreakingNewsSelected

/** Whether the push dialog's premium-pushes toggle is on. */
val PushNotificationsDialogUiState.premiumPushesEnabled: Boolean get() = isPremiumPushesSelected

/** Whether the recommendations dialog's toggle (personalized content) is on. */
val PushNotificationsDialogUiState.recommendationsEnabled: Boolean get() = isPersonalizedContentSelected

/**
 * The extra font scale that the setting stands for: below 1 for small, 1 for medium, above 1 for
 * large, as the settings store reads a stored scale back into the setting.
 */
val AudioItemEvent.value: Float
    get() = when (this) {
        AudioItemEvent.SMALL -> 0.85f
        AudioItemEvent.MEDIUM -> 1f
        AudioItemEvent.LARGE -> 1.15f
    }

/**
 * Keeps [state] in step with the flag [value] that the screen was called with ([kind] 0 the banner,
 * 1 the rate-us dialog); run as an effect keyed on the flag.
 */
@Suppress("UNUSED_PARAMETER")
class StateSyncEffect(
    private val value: Boolean,
    private val state: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = value
    }
}

/** The main screen's chrome as its content sets it: whether the bars and an overlay show. */
class SettingsStateHolder(
    @JvmField val barsVisibility: MutableState<BarsVisibility>,
    @JvmField val overlayState: MutableState<OverlayState>,
)

/**
 * The main screen's content: the navigation host on [navController] inside a scaffold with the
 * snackbars of [hostState] and, while [bottomNavViewData] and [barsVisibility] let it show, the
 * bottom bar, whose height goes to [bottomInset]. A tab goes to its graph, keeping each tab's own
 * back stack. The host binds the home graph; the routes of the other tabs are bound by
 * [MainContent], the content that the activity sets.
 */
@Suppress("UNUSED_PARAMETER")
class PushNotificationsScreenContent(
    private val navController: NavHostController,
    private val bottomNavViewData: BottomNavViewData?,
    private val mainState: ScreenState,
    private val playerEvents: PlayerEvents,
    private val playerTracking: PlayerTracking,
    private val showBottomBar: () -> Unit,
    private val setOverlayVisible: (Boolean) -> Unit,
    private val updateStatusBarColor: (Any?) -> Unit,
    private val currentStatusBarCallback: State<(Any?) -> Unit>,
    private val controller: BottomBarController,
    private val showPushDialog: Boolean,
    private val overlayVisible: MutableState<Boolean>,
    private val barsVisibility: MutableState<BarsVisibility>,
    private val hazeState: HazeState,
    private val density: Density,
    private val bottomInset: MutableState<Dp>,
    private val hostState: SnackbarHostState,
    private val startDestination: TopicItemEvent,
    private val bannerVisible: MutableState<Boolean>,
    private val rateUsVisible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val destination = navController.currentBackStackEntryAsState().value?.destination
        Scaffold(
            snackbarHost = { SnackbarHost(hostState) },
            bottomBar = {
                if (bottomNavViewData?.visible != false && barsVisibility.value.bottomBarVisible) {
                    val modifier = Modifier.onSizeChanged { bottomInset.value = with(density) { it.height.toDp() } }
                    BottomNavigationBar(
                        BottomNavItems.ITEMS, destination, bottomNavViewData?.transparency == true, false, hazeState,
                        controller, { item -> openTab(item as NavItem) }, modifier, currentComposer, 0,
                    )
                }
            },
        ) { padding ->
            NavHost(navController, startDestination = HomeGraph, modifier = Modifier.padding(top = padding.calculateTopPadding())) {
                navigation<HomeGraph>(startDestination = HomeRoute) {
                    NavGraphBuilderExtensions.composable(this, HomeRoute::class, emptyMap<Any, Any>(), null, null, null, null, HomeComposables.homeContent)
                }
            }
        }
    }

    private fun openTab(item: NavItem) {
        navController.navigate(item.graph) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
