package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.modifierLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.bottombar.BottomNavViewData
import app.deeplink.ComposableRouteAdapter
import app.events.DeepLinkIntentFactory
import app.events.EventBus
import app.dependency.AppComponent
import app.mapping.NavigationEffectCollector
import app.player.ui2.ScreenTrackingSource
import app.screen.BottomNavItems
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import chrome.BarsVisibility
import chrome.ChromeLocals
import chrome.OverlayState
import components.ValueLocals
import homecontent.HomeComposables
import navcompose.NavGraphBuilderExtensions
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import data.SetWrapper
import de.norrazo.App
import de.norrazo.ui.MainActivity
import share.ShareHandler
import theme.ThemeLocals
import de.norrazo.ui.audio.navigation.AudioGraph
import de.norrazo.ui.audio.navigation.AudioRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute
import de.norrazo.ui.dependencies.navigation.DependencyLicensesGraph
import de.norrazo.ui.dependencies.navigation.DependencyLicensesRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.feed.navigation.NewsGraph
import de.norrazo.ui.feed.navigation.NewsRoute
import de.norrazo.ui.feed.navigation.PersonalizedVideosRoute
import de.norrazo.ui.feed.navigation.RegionRoute
import de.norrazo.ui.home.navigation.HomeGraph
import de.norrazo.ui.home.navigation.HomeRoute
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import de.norrazo.ui.navigation.MyAreaGraph
import de.norrazo.ui.navigation.MyAreaRoute
import de.norrazo.ui.tabs.content.bookmarks.BookmarksRoute
import de.norrazo.ui.tabs.content.regions.RegionsRoute
import de.norrazo.ui.video.navigation.SendungenDetailsRoute
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import de.norrazo.ui.video.navigation.VerticalVideosRoute
import de.norrazo.ui.video.navigation.VideoGraph
import de.norrazo.ui.video.navigation.VideoRoute
import de.norrazo.ui.webview.navigation.WebViewRoute
import io.AudioItemEvent
import io.TopicItemEvent
import app.screen.PushDialogConfirmed
import app.screen.PushDialogDismissed

/** The content that [MainActivity] sets: the main screen in the app's theme. */
@Composable
fun MainContent(activity: MainActivity) {
    MainContentLambda(0, activity)()
}

/**
 * The main screen: the bottom tabs and the navigation host with every route of the app. The
 * navigation events that the view models post to [eventBus] are collected here and carried out on
 * the host; links that leave the app go out through [deepLinkIntentFactory]'s context. The push
 * prompt shows while [showPushDialog], the recommendations prompt while [showRecommendationsDialog].
 */
@Composable
fun MainContent(
    eventBus: EventBus,
    deepLinkIntentFactory: DeepLinkIntentFactory,
    bottomNavViewData: BottomNavViewData,
    playerEvents: PlayerEvents,
    showLanreZa: Boolean,
    playerTracking: PlayerTracking,
    startDestination: TopicItemEvent,
    showPushDialog: Boolean,
    showRecommendationsDialog: Boolean,
    extraFontScale: AudioItemEvent,
    onAction: (PushAction) -> Unit,
    modifier: Modifier?,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Collected for as long as the main screen is shown; events posted before it is first drawn
    // wait in the bus, so a link that started the app opens once the host is there.
    LaunchedEffect(eventBus, navController) {
        eventBus.eventFlow.collect(NavigationEffectCollector(navController, context, deepLinkIntentFactory, 3))
    }
    AudioPlayback(playerEvents, playerTracking)
    // The screens hide the bottom tabs through the holder's bars (a scaffold without the bottom bar).
    val chromeState = remember { SettingsStateHolder(mutableStateOf(BarsVisibility(true, true)), mutableStateOf(OverlayState(false))) }
    val density = LocalDensity.current
    // The screens hand their page views to the app's trackers.
    val screenTrackers = remember(context) { ShareHandler(((context.applicationContext as App).component() as AppComponent).setWrapperProvider.get() as SetWrapper) }
    CompositionLocalProvider(
        ChromeLocals.LocalController provides chromeState,
        // The screens' text scales by the font size that the settings store.
        LocalDensity provides Density(density.density, density.fontScale * extraFontScale.value),
        ValueLocals.Local provides extraFontScale.value,
    ) {
        // The screens take the app palette's background and content colours, not the theme's Material ones.
        val colors = ThemeLocals.LocalColors.current
        Scaffold(
            modifier = modifier ?: Modifier,
            containerColor = Color(colors.background.toULong()),
            contentColor = Color(colors.onBackground.toULong()),
            bottomBar = {
                if (bottomNavViewData.visible && chromeState.barsVisibility.value.bottomBarVisible) BottomTabs(navController, bottomNavViewData.transparency)
            },
        ) { padding ->
            NavHost(navController, startDestination = HomeGraph, modifier = Modifier.padding(padding).modifierLocalProvider(ScreenTrackingSource) { screenTrackers::track }) {
                appRoutes()
            }
        }
        // The push prompt (the dialog type GeneralPushes), else the recommendations prompt
        // (RecommendationPushes), while the view model finds it due; its sheet's close (later,
        // save, the close icon) takes it away until the next start.
        var pushDialogClosed by remember { mutableStateOf(false) }
        var recommendationsDialogClosed by remember { mutableStateOf(false) }
        if (showPushDialog && !pushDialogClosed) {
            PushNotificationsDialogHost(PushDialogDismissed.INSTANCE, { pushDialogClosed = true }, null, currentComposer, 0)
        } else if (showRecommendationsDialog && !recommendationsDialogClosed) {
            PushNotificationsDialogHost(PushDialogConfirmed.INSTANCE, { recommendationsDialogClosed = true }, null, currentComposer, 0)
        }
    }
}

@Composable
private fun BottomTabs(navController: NavHostController, transparent: Boolean) {
    val destination = navController.currentBackStackEntryAsState().value?.destination
    // As the app's bottom bar colours it: brand content over the transparent bar, else the palette's surface.
    val colors = ThemeLocals.LocalColors.current
    val content = Color((if (transparent) colors.brand else colors.onSurface).toULong())
    NavigationBar(containerColor = if (transparent) Color.Transparent else Color(colors.surface.toULong()), contentColor = content) {
        for (item in BottomNavItems.ITEMS) {
            val graph = item.graph
            val selected = destination?.hierarchy?.any { it.hasRoute(graph::class) } == true
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(graph) {
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    Icon(
                        painterResource(if (selected) item.selectedIcon else item.icon),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                },
                label = { Text(stringResource(item.label)) },
                colors = NavigationBarItemDefaults.colors(selectedTextColor = content, unselectedTextColor = content),
            )
        }
    }
}

/** Shows the destination content [kind] of [ComposableRouteAdapter] for one back stack entry. */
@Composable
private fun AnimatedContentScope.RouteContent(kind: Int, entry: NavBackStackEntry) {
    ComposableRouteAdapter(kind).invoke(this, entry, currentComposer, 0)
}

/** Binds each route to its screen, the tabs' routes in the tabs' graphs. */
private fun NavGraphBuilder.appRoutes() {
    navigation<HomeGraph>(startDestination = HomeRoute) {
        // Binds HomeRoute to the home screen.
        NavGraphBuilderExtensions.composable(this, HomeRoute::class, emptyMap<Any, Any>(), null, null, null, null, HomeComposables.homeContent)
    }
    navigation<NewsGraph>(startDestination = NewsRoute) {
        composable<NewsRoute> { RouteContent(2, it) }
        composable<RegionRoute> { RouteContent(8, it) }
        composable<PersonalizedVideosRoute> { RouteContent(18, it) }
        composable<RegionsRoute> { RouteContent(19, it) }
    }
    navigation<VideoGraph>(startDestination = VideoRoute) {
        composable<VideoRoute> { RouteContent(5, it) }
        composable<VerticalVideosRoute> { RouteContent(4, it) }
        composable<VerticalVideosPlayerRoute>(typeMap = VerticalVideosPlayerRoute.typeMap) { RouteContent(3, it) }
        composable<SendungenDetailsRoute> { RouteContent(6, it) }
    }
    navigation<AudioGraph>(startDestination = AudioRoute) {
        composable<AudioRoute> { RouteContent(11, it) }
        composable<PodcastDetailsRoute> { RouteContent(16, it) }
        composable<EpisodeDetailRoute>(typeMap = EpisodeDetailRoute.typeMap) { RouteContent(17, it) }
    }
    navigation<MyAreaGraph>(startDestination = MyAreaRoute) {
        composable<MyAreaRoute> { RouteContent(15, it) }
        composable<BookmarksRoute> { RouteContent(12, it) }
        navigation<DependencyLicensesGraph>(startDestination = DependencyLicensesRoute) {
            composable<DependencyLicensesRoute> { RouteContent(20, it) }
        }
    }
    composable<ArticleDetailRoute>(typeMap = ArticleDetailRoute.typeMap) { RouteContent(9, it) }
    composable<WebViewRoute> { RouteContent(10, it) }
    composable<ImageGalleryRoute>(typeMap = ImageGalleryRoute.typeMap) { RouteContent(13, it) }
    composable<LegalDetailRoute> { RouteContent(14, it) }
    composable<EmotionResultRoute>(typeMap = EmotionResultRoute.typeMap) { RouteContent(0, it) }
    composable<EmotionSelectorRoute>(typeMap = EmotionSelectorRoute.typeMap) { RouteContent(1, it) }
}
