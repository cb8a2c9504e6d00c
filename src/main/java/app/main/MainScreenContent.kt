/*
 * Draws the main screen shell for the current navigation destination. It reads the top back stack
 * entry, decides whether it is the home route or a detail route, and from that sets the system
 * bars, the scaffold's modifier padding, the top and bottom bars and the content. Around the
 * scaffold it shows a loading overlay, two notice dialogs and an alert dialog, each driven by a
 * value passed in. Most of these are Compose states, so changing one recomposes the screen.
 */
package app.main

import app.ui.qa_2
import app.ui.r8_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import appstate.LayoutConfig
import com.google.android.gms.internal.measurement.j4
import components.DialogConfirmButton
import components.DismissCallback
import components.ScreenContent
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.home.navigation.HomeRoute
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import de.norrazo.ui.webview.navigation.WebViewRoute
import display.DisplaySettings
import gesturemodifier.GestureElement
import gestures.Gestures
import app.events.EventBus
import menu.MenuItems
import menu.MenuSelection
import navdrawer.NavigationDrawerState
import app.ui.scaffold.AppScaffold
import sheets.SheetController
import statusbar.StatusBarAppearance
import systembars.MainSystemBars
import theme.LocalAppColors
import theme.LocalAppShapes
import uistate.InfoNotice
import uistate.WarningNotice
import windowinfo.WindowLayoutInfo

/**
 * Takes everything the screen needs as constructor values, so calling the instance as a composable
 * draws it; several of the mutable states are both read here and handed to the callbacks built in
 * invoke.
 */
class MainScreenContent(
    val appState: NavHostController,
    val authState: LayoutConfig,
    val navState: NavigationDrawerState,
    val homeState: MenuItems,
    val detailState: MenuSelection,
    val themeState: () -> Unit,
    val themeNavigator: (Any?) -> Unit,
    val themeSettings: (Any?) -> Unit,
    val shellState: MutableState<*>,
    val config: ScrollConfig,
    val isFullscreen: Boolean,
    val keyboardState: MutableState<Boolean>,
    val dialogState: MutableState<DisplaySettings>,
    val sheetState: SheetController,
    val density: WindowLayoutInfo,
    val pushState: MutableState<*>,
    val pushRequest: r8_2,
    val eventBus: EventBus,
    val settingsFlag: MutableState<Boolean>,
    val overlayFlag: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Null until the first back stack entry arrives; then isHome is false and isDetail depends
        // only on edgeToEdge.
        val appValue = appState.currentBackStackEntryFlow.collectAsState(null).value
        val currentRoute = appValue?.destination
        val isHome = currentRoute?.hasRoute(HomeRoute::class) ?: false
        // True on any of the five listed routes, or on every route when edgeToEdge is off; e.g.
        // edgeToEdge false on the home route makes isHome and isDetail both true.
        val isDetail = currentRoute?.hasRoute(ImageGalleryRoute::class) == true ||
            currentRoute?.hasRoute(WebViewRoute::class) == true ||
            currentRoute?.hasRoute(EmotionSelectorRoute::class) == true ||
            currentRoute?.hasRoute(EmotionResultRoute::class) == true ||
            currentRoute?.hasRoute(VerticalVideosPlayerRoute::class) == true ||
            !authState.edgeToEdge
        // The home bar shows only on the home route, when the layout enables it and while the
        // keyboard state is false.
        val showBar = isHome && authState.homeBarEnabled && !keyboardState.value
        val autoHide = isSystemInDarkTheme()
        // In dark theme the status bar is never light; otherwise the display settings decide.
        val lightStatusBar = if (autoHide) false else dialogState.value.lightStatusBar
        MainSystemBars(isHome, showBar)
        StatusBarAppearance(lightStatusBar)
        j4.d(navState, homeState, detailState, themeState, themeNavigator, themeSettings)
        // Remembered per shellState instance, so the gesture element gets the same value across
        // recompositions until a different state object is passed.
        val text = remember(shellState) { qa_2(shellState, 8) }
        val paddingMod = GestureElement(Gestures.back, text)
        val imeMod = paddingMod.nestedScroll(config.nestedScrollConnection)
        // Detail screens keep their content clear of the navigation bar.
        val modifier = if (isDetail && !keyboardState.value) {
            // With the keyboard state true, a detail screen gets no navigation bar padding at all.
            Modifier.padding(WindowInsets.navigationBars.asPaddingValues())
        } else {
            Modifier
        }
        // The padding is chained after the gesture and nested scroll modifiers, so it applies
        // inside them.
        val shadowMod = imeMod.then(modifier)
        val green = LocalAppColors.current.background
        // The top bar receives isDetail, the current route and showBar computed above, so it
        // follows the same route decisions as the system bars.
        AppScaffold(
            modifier = shadowMod,
            drawerState = navState,
            topBar = MainTopBar(isDetail, currentRoute, showBar, sheetState, config, appState, density, keyboardState, pushState),
            bottomBar = MainBottomBar(pushRequest, 0),
            containerColor = green,
            content = ScreenContent(sheetState, eventBus, appState, 3),
        )
        // Shown whenever the display settings ask for it, on any route.
        if (dialogState.value.showOverlay) {
            MainScreenParts.LoadingOverlay(null)
        }
        if (settingsFlag.value) {
            // remember has no key here; the callback is built once while the dialog stays in
            // composition and built again if the flag turns false and then true.
            val onDismiss = remember { qa_2(settingsFlag, 9) }
            MainScreenParts.NoticeDialog(InfoNotice, onDismiss, null)
        }
        if (overlayFlag.value) {
            // Same pattern as the info notice, with its own flag.
            val onDismiss = remember { qa_2(overlayFlag, 10) }
            MainScreenParts.NoticeDialog(WarningNotice, onDismiss, null)
        }
        // isFullscreen is a plain constructor value, not a state, so this dialog only appears or
        // goes away when invoke runs on an instance with a different value.
        if (isFullscreen) {
            val containerColor = LocalAppColors.current.background
            val shape = LocalAppShapes.current.dialog
            val titleColor = LocalAppColors.current.text
            val textColor = LocalAppColors.current.text
            // Keyed on themeSettings, so a new lambda rebuilds the dismiss callback; dismissing
            // and the confirm button are both built from themeSettings.
            val onDismiss = remember(themeSettings) { DismissCallback(themeSettings, 15) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = DialogConfirmButton(themeSettings, 4),
                title = MainScreenParts.dialogTitle,
                text = MainScreenParts.dialogText,
                shape = shape,
                containerColor = containerColor,
                titleContentColor = titleColor,
                textContentColor = textColor,
            )
        }
    }

}
