/*
 * Builds the app's main shell and its push-notification dialog as Compose UI functions.
 * BottomNavigationBar shows the bar only below the home or article-detail route, and it slides the
 * bar by an animated offset that the shared BottomBarController reports. PushNotificationsScreen
 * resolves MainViewModel, remembers the screen-wide states, and provides them as composition
 * locals around its content. HomeScreen picks the compact or expanded pager layout from the window
 * size, and TabbedPager lays tabs over a blurred pager. The push dialog runs from
 * PushNotificationsDialogHost, which resolves the view model, through a modal sheet to a header, a
 * topic section and two buttons. Every function follows the same cycle: open a restart group,
 * build a change mask, run or skip the body, read remembered slots in a fixed order, then register
 * a restart lambda with its original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("PushNotificationsKt")

package app.main

import actions.InvokeAction
import actions.SheetContent
import app.teaser.ScreenLambda as ToggleHandler
import adaptive.WindowSizes
import android.content.Context
import android.os.Build
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animation.AnimateAsState
import animation.NodeKeys
import animation.Springs
import blocks.ComposeBlock
import bottombar.BarItemsContent
import callbacks.PageCount
import callbacks.PageKey
import checks.Preconditions
import chrome.BarsVisibility
import chrome.ChromeLocals
import chrome.OverlayState
import chrome.SheetInsets
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.O
import compat.Compat
import components.Components
import components.ValueLocals
import compose.GroupHelpers
import app.bottombar.BottomNavViewData as AppConfig
import config.InsetLocals
import config.OverlayLocals
import content.ContentGroups
import kotlinx.coroutines.CoroutineScope
import de.norrazo.R
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.ui.home.navigation.HomeRoute
import app.screen.PushDialogEvent as PushNotificationsDialogEvent
import app.main.ActionLambda as PushToggleAction
import app.theme.AppTheme
import draw.ClipModifiers
import effects.LaunchEffect
import extras.EmptyCreationExtras
import foundation.FoundationModifiers
import graphics.ColorValues
import graphics.ShapeDefaults
import handlers.OffsetSetter
import handlers.PageDerivation
import handlers.PagerTabsContent
import handlers.StateReader
import haze.HazeModifiers
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import internals.ComposableLambdaImpl
import composables.ComposableLambdas
import io.AudioItemEvent as PushType
import io.TopicItemEvent as StartMode
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxLayout
import layout.BoxScopeInstance
import layout.ColumnLayout
import layout.LayoutWeightElement
import layout.ModifierRecompose
import layout.PaddingModifiers
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import app.ui.intrinsic.SizeModifiers
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import layout.WindowInsetsHolder
import app.screen.ScreenState as MainUiState
import app.main.MainViewModel
import app.events.EventBus as LaunchRequest
import app.events.DeepLinkIntentFactory as LaunchHandler
import app.ui.ButtonDefaults
import material.Buttons
import material.ClickAction
import material.ComposableContent
import material.ControllerAction
import material.DialogHostRecompose
import material.Icons
import androidx.compose.material3.SnackbarHostState
import material.ModalBottomSheets
import material.PagerRecompose
import material.ScaffoldSheetStates
import material.ScrollBehavior
import material.SettingRowRecompose
import material.SheetRecompose
import material.StateSetter
import material.Surfaces
import material.Texts
import measure.PositionModifiers
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import navinit.NavControllers
import nestedscroll.NestedScrollModifiers
import node.UiNodeOps
import overlay.Overlays
import androidx.compose.foundation.pager.PagerState
import pager.PagerStates
import permissions.PermissionResultHandler
import platform.AndroidLocals
import platform.UiLocals
import pushdialog.BarColors
import pushdialog.GeneralPushes
import app.screen.PushNotificationsDialogUiState
import pushdialog.RecommendationPushes
import resources.PainterResources
import app.news.article.StringResources
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import runtime.ValueLambda
import state.IntStates
import androidx.compose.ui.text.style.TextAlign
import support.ComposeSupport
import theme.ThemeLocals
import tokens.Alphas
import tokens.ColorScheme
import tokens.ShapeScheme
import app.theme.AppDimensions as Spacing
import tokens.Typography
import app.sync2.PlayerEvents as Tracker
import app.sync2.PlayerTracking as TrackingContext
import tracking.TrackingLocals
import androidx.compose.ui.Alignment.Companion as Alignments
import provider.ComposedModifiers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import util.ExtrasBuilder
import viewmodel.OwnerLocal

const val DefaultPaddingFlag: Int = 0

const val DefaultSpacingFlag: Int = 0

@JvmField
val FallbackTransitionIndex: Int = 0

const val DefaultIndex: Int = 0

/**
 * Held in static fields, so every composition shares one lambda instance per field and none of
 * them is rebuilt on recomposition.
 */
@JvmField
val PushCardLambda: ComposableLambdaImpl = ComposableLambdaImpl(22172568, ComposableContent(13), false)

@JvmField
val PushIconLambda: ComposableLambdaImpl = ComposableLambdaImpl(465896753, ComposeBlock(3), false)

@JvmField
val PushSheetLambda: ComposableLambdaImpl = ComposableLambdaImpl(-338518512, ComposeBlock(4), false)

@JvmField
val PushDialogLambda: ComposableLambdaImpl = ComposableLambdaImpl(1328945318, ComposeBlock(5), false)

@JvmField
val PushBannerLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1459851385, ComposeBlock(6), false)

@JvmField
val PushSpacerLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1265259579, ComposeBlock(7), false)

/**
 * Passed as the content of the confirm button in PushNotificationsDialogContent.
 */
@JvmField
val PushRowLambda: ComposableLambdaImpl = ComposableLambdaImpl(1083083959, ComposableContent(14), false)

/**
 * Passed as the content of the second, translucent button in PushNotificationsDialogContent.
 */
@JvmField
val PushFooterLambda: ComposableLambdaImpl = ComposableLambdaImpl(2111909216, ComposableContent(15), false)

/**
 * Draws the bottom bar and wires the controller's visibility and offset callbacks to state
 * remembered here, so code holding the controller can hide the bar or move it.
 */
fun BottomNavigationBar(
    items: List<*>,
    currentDestination: NavDestination?,
    isOverlay: Boolean,
    forceHide: Boolean,
    hazeState: HazeState,
    controller: BottomBarController,
    onItemSelected: (Any?) -> Unit,
    modifier: Modifier,
    composer: ComposerImpl,
    changed: Int,
) {
    // Wraps the body in a group that can be re-run on its own, and is paired with endRestartGroup
    // below.
    composer.startRestartGroup(1053306110)
    // Each parameter owns a 3-bit slot in the mask: slot 0 is worth 2/4, slot 1 is worth 16/32,
    // slot 2 is worth 128/256, and so on. The lower value means unchanged and the higher value
    // means changed. hazeState (slot 4, worth 8192) is not compared here, so its bits come only
    // from the caller's changed.
    val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or
        (if (composer.changedInstance(currentDestination)) 32 else 16) or
        (if (composer.changed(isOverlay)) 256 else 128) or
        (if (composer.changed(forceHide)) 2048 else 1024) or
        (if (composer.changedInstance(controller)) 131072 else 65536) or
        (if (composer.changedInstance(onItemSelected)) 1048576 else 524288) or
        (if (composer.changed(modifier)) 8388608 else 4194304)
    var isVisible = true
    // The mask 0x492493 keeps bit 0 and the low bit of each of the eight slots. It equals 4793490
    // only when every slot reads unchanged and nothing forces a run. Example: if only items
    // changed, slot 0 holds 4 instead of 2, bit 1 is clear, the values differ, and the body runs.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // The bar is shown only below the article detail or home route, and only when not forced to hide.
        run visibility@{
            // A null destination falls through to isVisible = false, so the bar is hidden before
            // any route is known.
            if (currentDestination != null) {
                // Walks from the current destination up through its parents, and the first
                // ancestor carrying either route decides the result. Example: a screen nested
                // under HomeRoute with forceHide false returns early and keeps the bar visible.
                // The same screen with forceHide true breaks out and hides the bar.
                for (destination in Compat.hierarchy(currentDestination)) {
                    if (!Compat.hasRoute(destination, ArticleDetailRoute::class) &&
                        !Compat.hasRoute(destination, HomeRoute::class)
                    ) {
                        continue
                    }
                    if (!forceHide) {
                        return@visibility
                    }
                    break
                }
            }
            // Reached when no ancestor matched, or when one matched while forceHide is set.
            isVisible = false
        }
        // Resets the offset and reports "hidden" through the callback the controller holds right
        // now, which is the one installed on the previous pass, before it is replaced further
        // down.
        if (!isVisible) {
            controller.setOffset(0)
            (controller.onVisibilityChange as (Boolean) -> Unit).invoke(false)
        }
        // The controller's enabled flag always mirrors the visibility decided above.
        controller.isEnabled = isVisible
        // Remembered slots are read in a fixed order on every pass. Inserting or reordering any
        // rememberedValue call in this body would hand an old value to the wrong variable.
        var hiddenValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (hiddenValue === empty) {
            hiddenValue = ComposeUtils.mutableStateOf(false)
            composer.updateRememberedValue(hiddenValue)
        }
        val hidden = hiddenValue as MutableState<Boolean>
        var visibilityCallback = composer.rememberedValue()
        if (visibilityCallback === empty) {
            // Built once over the hidden state and installed as the controller's visibility
            // callback on every pass, so later calls from outside reach the same state object.
            visibilityCallback = StateSetter(hidden, 5)
            composer.updateRememberedValue(visibilityCallback)
        }
        controller.onVisibilityChange = visibilityCallback as (Boolean) -> Unit
        val offsetValue = composer.rememberedValue()
        // A fresh int state starting at 0 is used only while the slot is still empty. After that
        // the stored state is reused.
        val offset = (if (offsetValue === empty) IntStates.rememberIntState(0, composer) else offsetValue) as MutableIntState
        var offsetCallback = composer.rememberedValue()
        if (offsetCallback === empty) {
            // The offset setter is created once and installed as onOffsetChange, so outside offset
            // reports write into the state read just below.
            offsetCallback = OffsetSetter(offset, 3)
            composer.updateRememberedValue(offsetCallback)
        }
        controller.onOffsetChange = offsetCallback as (Int) -> Unit
        // Reading intValue here subscribes this scope to the offset, so each reported offset
        // recomposes the bar and retargets the animation.
        val currentOffset = offset.intValue
        // Springs from the previous value toward currentOffset instead of jumping. Example: a jump
        // from 0 to 56 is reached over several frames.
        val animatedOffset = AnimateAsState.animateValueAsState(
            currentOffset, Springs.Default, AnimateAsState.IntConverter, null, "IntAnimation", composer, 0, 8,
        )
        // In overlay mode a true hidden flag forces the offset back to 0 and sends the visibility
        // callback false again.
        if (isOverlay && hidden.value) {
            controller.setOffset(0)
            (controller.onVisibilityChange as (Boolean) -> Unit).invoke(false)
        }
        val colors: BarColors
        // The two replace groups keep each branch's slots apart, so toggling isOverlay does not
        // feed one branch's remembered values to the other.
        if (isOverlay) {
            composer.startReplaceGroup(-1856984992)
            // In overlay mode the bar has a transparent container with brand-coloured content.
            // Otherwise it uses the theme's surface and onSurface colours.
            val container = ColorValues.Transparent
            val content = (composer.consume(ThemeLocals.LocalColors) as ColorScheme).brand
            colors = BarColors(container, content)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1856852002)
            val localColors = ThemeLocals.LocalColors
            val surface = (composer.consume(localColors) as ColorScheme).surface
            val onSurface = (composer.consume(localColors) as ColorScheme).onSurface
            colors = BarColors(surface, onSurface)
            composer.endReplaceGroup()
        }
        // The Surface itself always gets white as its colour and onBrand as its content colour.
        // BarColors only reaches the items and the haze tint.
        val barColor = ColorValues.White
        val contentColor = (composer.consume(ThemeLocals.LocalColors) as ColorScheme).onBrand
        val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // The positioning callback captures the controller, so it is rebuilt whenever a different
        // controller instance arrives.
        val controllerChanged = composer.changedInstance(controller)
        var onPositioned = composer.rememberedValue()
        if (controllerChanged || onPositioned === empty) {
            onPositioned = ValueLambda(6, controller)
            composer.updateRememberedValue(onPositioned)
        }
        // The order matters: full width, then the positioning callback, then the vertical offset.
        // The offset is the negated f5_2.C of the animated value.
        val offsetModifier = PaddingModifiers.offsetY(
            PositionModifiers.onGloballyPositioned(widthModifier, onPositioned as (Any?) -> Unit),
            -f5_2.C((animatedOffset.value as Number).toInt(), composer),
        )
        var barModifier: Modifier = Modifier
        if (isOverlay) {
            composer.startReplaceGroup(13211746)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(13331840)
            composer.consume(ThemeLocals.LocalAlphas) as Alphas
            // On API 32 and above the tint keeps 80% alpha, so some blur shows through. Below 32
            // it is fully opaque (alpha 1.0).
            val tintColor = ColorValues.withAlpha(if (Build.VERSION.SDK_INT >= 32) 0.8f else 1.0f, colors.container)
            val tint = HazeTint(tintColor)
            val blurRadius = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).blurRadius
            val background = colors.container
            // Only the non-overlay bar samples hazeState, with the container as background and the
            // theme's blur radius.
            barModifier = HazeModifiers.hazeEffect(barModifier, hazeState, HazeStyle(background, tint, blurRadius, 24), 4)
            composer.endReplaceGroup()
        }
        // The bar modifier is appended after the offset chain, so the haze draws at the offset
        // position. BarItemsContent gets the items, the destination, the click callback and the
        // chosen colours.
        Surfaces.surface(
            offsetModifier.then(barModifier), barColor, contentColor, 0.0f, null, null,
            ComposableLambdas.rememberComposableLambda(
                -1368090890, BarItemsContent(items, currentDestination, onItemSelected, colors, 3), composer,
            ),
            composer, 1572912,
        )
    } else {
        // Unchanged inputs reuse everything emitted on the previous pass.
        composer.skipToGroupEnd()
    }
    // A null scope means no state read inside this group needs a re-run. Otherwise the scope
    // replays the call with the original changed bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(BottomBarRecompose(
            items, currentDestination, isOverlay, forceHide, hazeState, controller, onItemSelected, modifier, changed,
        ))
    }
}

/**
 * Resolves the main view model, remembers the screen-wide states, starts the effects, and provides
 * seven composition locals to the content lambda.
 */
fun PushNotificationsScreen(
    uiState: LaunchRequest,
    topicsState: LaunchHandler,
    deeplinkState: AppConfig?,
    pushNotificationScreenActions: Tracker,
    rateUsActions: StartMode,
    pushDialogActions: TrackingContext,
    showBanner: Boolean,
    showRateUsDialog: Boolean,
    showPushDialog: Boolean,
    pushType: PushType,
    updateStatusBarColor: (Any?) -> Unit,
    lifecycleEvents: MainViewModel?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-960068119)
    // rateUsActions and pushType are compared by ordinal, so only a switch to another constant
    // counts as a change.
    val dirty = changed or (if (composer.changed(uiState)) 4 else 2) or
        (if (composer.changedInstance(topicsState)) 32 else 16) or
        (if (composer.changed(deeplinkState)) 256 else 128) or
        (if (composer.changedInstance(pushNotificationScreenActions)) 2048 else 1024) or
        (if (composer.changed(rateUsActions.ordinal)) 16384 else 8192) or
        (if (composer.changedInstance(pushDialogActions)) 131072 else 65536) or
        (if (composer.changed(showBanner)) 1048576 else 524288) or
        (if (composer.changed(showRateUsDialog)) 8388608 else 4194304) or
        (if (composer.changed(showPushDialog)) 67108864 else 33554432) or
        (if (composer.changed(pushType.ordinal)) 536870912 else 268435456)
    // The second mask holds updateStatusBarColor in slot 0. The fixed 0x10 marks lifecycleEvents
    // as unchanged, so it never triggers a run by itself.
    val dirty1 = (if (composer.changedInstance(updateStatusBarColor)) 4 else 2) or 0x10
    var viewModel1: MainViewModel?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
        // Default parameters resolve inside this region. When bit 0 of changed is set and the
        // defaults are still valid, the caller's lifecycleEvents is reused instead of resolving
        // again.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            viewModel1 = lifecycleEvents
        } else {
            // Fails at once if no view model store owner is in scope.
            val owner = OwnerLocal.current(composer)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Uses the owner's default creation extras when it offers them, and empty extras
            // otherwise.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.INSTANCE
            }
            // The j4.O result for MainViewModel with this owner and these extras, cast to
            // MainViewModel.
            viewModel1 = j4.O(MainViewModel::class, owner, null, null, extras, composer) as MainViewModel
        }
        composer.endDefaults()
        // The bottom inset starts at 0 dp and is later provided to the content as a local and
        // passed to it as a state.
        var bottomInsetValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (bottomInsetValue === empty) {
            bottomInsetValue = ComposeUtils.mutableStateOf(Dp(0f))
            composer.updateRememberedValue(bottomInsetValue)
        }
        val bottomInset = bottomInsetValue as MutableState<Dp>
        var bannerValue = composer.rememberedValue()
        if (bannerValue === empty) {
            bannerValue = ComposeUtils.mutableStateOf(false)
            composer.updateRememberedValue(bannerValue)
        }
        val bannerVisible = bannerValue as MutableState<Boolean>
        var rateUsValue = composer.rememberedValue()
        if (rateUsValue === empty) {
            rateUsValue = ComposeUtils.mutableStateOf(false)
            composer.updateRememberedValue(rateUsValue)
        }
        val rateUsVisible = rateUsValue as MutableState<Boolean>
        // Slot 6 (mask 0x380000) holds showBanner, and 1048576 means it read as changed. The
        // effect lambda is then rebuilt so it captures the new value.
        val bannerChanged = (dirty and 0x380000) == 1048576
        var bannerEffect = composer.rememberedValue()
        if (bannerChanged || bannerEffect === empty) {
            bannerEffect = StateSyncEffect(showBanner, bannerVisible, null, 0)
            composer.updateRememberedValue(bannerEffect)
        }
        // Keyed on showBanner, so a new value restarts the effect with the lambda built over
        // showBanner and bannerVisible.
        ComposeUtils.launchedEffect(composer, showBanner, bannerEffect as Function2<Any?, Any?, Any?>)
        // Same scheme for showRateUsDialog in slot 7: mask 0x1c00000, where 8388608 means changed.
        val rateUsChanged = (0x1c00000 and dirty) == 8388608
        var rateUsEffect = composer.rememberedValue()
        if (rateUsChanged || rateUsEffect === empty) {
            rateUsEffect = StateSyncEffect(showRateUsDialog, rateUsVisible, null, 1)
            composer.updateRememberedValue(rateUsEffect)
        }
        ComposeUtils.launchedEffect(composer, showRateUsDialog, rateUsEffect as Function2<Any?, Any?, Any?>)
        // Reads the view model's uiState through f5_2.I. The view model was assigned in the
        // defaults block just above.
        val mainState = f5_2.I(viewModel1!!.uiState, composer) as MainUiState
        val navigators = arrayOfNulls<Navigator<*>>(0)
        val localContext = AndroidLocals.LocalContext
        val context = composer.consume(localContext) as Context
        // The controller that the navigation library remembers, restored with its back stack.
        val navController = NavControllers.rememberNavController(composer)
        val launchContext = composer.consume(localContext) as Context
        val launchKeysChanged = ((dirty and 0xe) == 4) or composer.changedInstance(navController) or
            composer.changedInstance(launchContext) or composer.changedInstance(topicsState)
        var launchEffect = composer.rememberedValue()
        if (launchKeysChanged || launchEffect === empty) {
            // Captures uiState, the nav controller, the context and topicsState. It is rebuilt
            // when any of these keys changes, so the effect never runs with stale references.
            launchEffect = LaunchEffect(uiState, navController, launchContext, topicsState, null, 8)
            composer.updateRememberedValue(launchEffect)
        }
        // The effect is keyed on uiState, the context and the nav controller.
        ComposeUtils.launchedEffectWithKeys(
            uiState, launchContext, navController, launchEffect as Function2<Any?, Any?, Any?>, composer,
        )
        // The haze state, the bar controller and the snackbar host are created once and kept for
        // the life of this composition.
        var hazeValue = composer.rememberedValue()
        if (hazeValue === empty) {
            hazeValue = HazeState()
            composer.updateRememberedValue(hazeValue)
        }
        val hazeState = hazeValue as HazeState
        var controllerValue = composer.rememberedValue()
        if (controllerValue === empty) {
            // This controller is the object BottomNavigationBar writes its visibility and offset
            // callbacks into. Any code that holds it steers the bar.
            controllerValue = BottomBarController(0)
            composer.updateRememberedValue(controllerValue)
        }
        val controller = controllerValue as BottomBarController
        var hostValue = composer.rememberedValue()
        if (hostValue === empty) {
            hostValue = SnackbarHostState()
            composer.updateRememberedValue(hostValue)
        }
        val hostState = hostValue as SnackbarHostState
        var overlayValue = composer.rememberedValue()
        if (overlayValue === empty) {
            overlayValue = ComposeUtils.mutableStateOf(false)
            composer.updateRememberedValue(overlayValue)
        }
        val overlayVisible = overlayValue as MutableState<Boolean>
        // The action captures the controller, and is rebuilt only if the remembered controller
        // instance changes.
        val controllerChanged = composer.changedInstance(controller)
        var controllerActionValue = composer.rememberedValue()
        if (controllerChanged || controllerActionValue === empty) {
            controllerActionValue = ControllerAction(26, controller)
            composer.updateRememberedValue(controllerActionValue)
        }
        val controllerAction = controllerActionValue as () -> Unit
        var overlaySetterValue = composer.rememberedValue()
        if (overlaySetterValue === empty) {
            // The setter is built once over overlayVisible. The content receives both, so it can
            // switch the overlay local provided below.
            overlaySetterValue = StateSetter(overlayVisible, 7)
            composer.updateRememberedValue(overlaySetterValue)
        }
        val overlaySetter = overlaySetterValue as (Boolean) -> Unit
        val density = composer.consume(UiLocals.LocalDensity) as Density
        var barsValue = composer.rememberedValue()
        if (barsValue === empty) {
            // Both bars start visible, and the overlay state starts as OverlayState(false).
            barsValue = ComposeUtils.mutableStateOf(BarsVisibility(true, true))
            composer.updateRememberedValue(barsValue)
        }
        val barsVisibility = barsValue as MutableState<BarsVisibility>
        var overlayStateValue = composer.rememberedValue()
        if (overlayStateValue === empty) {
            overlayStateValue = ComposeUtils.mutableStateOf(OverlayState(false))
            composer.updateRememberedValue(overlayStateValue)
        }
        val overlayState = overlayStateValue as MutableState<OverlayState>
        var holderValue = composer.rememberedValue()
        if (holderValue === empty) {
            // The holder keeps the two MutableState objects rather than their values, so anything
            // given the holder sees later writes.
            holderValue = SettingsStateHolder(barsVisibility, overlayState)
            composer.updateRememberedValue(holderValue)
        }
        // The seven locals, by index: overlay flag, bottom inset, tracking actions, settings
        // holder, bars visibility, overlay state, push type value.
        val providedValues = arrayOfNulls<ProvidedValue<*>>(7)
        val stateHolder = holderValue as SettingsStateHolder
        // Keeps a state that always holds the latest callback, for consumers that outlive this
        // pass.
        val currentStatusBarCallback = ComposeUtils.rememberUpdatedState(updateStatusBarColor, composer)
        // Reading .value of these states here subscribes this scope, so a write to any of them
        // re-provides the locals.
        val value = overlayVisible.value
        providedValues[0] = OverlayLocals.Local.provides(value)
        val inset = bottomInset.value.value
        providedValues[1] = InsetLocals.Local.provides(Dp(inset))
        providedValues[2] = TrackingLocals.Local.provides(pushDialogActions)
        providedValues[3] = ChromeLocals.LocalController.provides(stateHolder)
        providedValues[4] = ChromeLocals.LocalBarsVisibility.provides(barsVisibility.value)
        providedValues[5] = ChromeLocals.LocalOverlayState.provides(overlayState.value)
        providedValues[6] = ValueLocals.Local.provides(pushType.value)
        // The content lambda receives the raw states too, so it can write the same values that are
        // provided here.
        ComposeUtils.provideLocals(
            providedValues,
            ComposableLambdas.rememberComposableLambda(
                1747937961,
                PushNotificationsScreenContent(
                    navController, deeplinkState, mainState, pushNotificationScreenActions, pushDialogActions,
                    controllerAction, overlaySetter, updateStatusBarColor, currentStatusBarCallback, controller,
                    showPushDialog, overlayVisible, barsVisibility, hazeState, density, bottomInset, hostState,
                    rateUsActions, bannerVisible, rateUsVisible,
                ),
                composer,
            ),
            composer, 56,
        )
    } else {
        // The skip branch also hands lifecycleEvents back, so the restart lambda replays with what
        // the caller passed.
        composer.skipToGroupEnd()
        viewModel1 = lifecycleEvents
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Replays the original arguments and the original changed bits, so on the next run the
        // defaults logic decides again.
        restartScope.updateScope(PushNotificationsScreenRecompose(
            uiState, topicsState, deeplinkState, pushNotificationScreenActions, rateUsActions, pushDialogActions,
            showBanner, showRateUsDialog, showPushDialog, pushType, updateStatusBarColor, viewModel1, changed,
        ))
    }
}

/**
 * Draws a card with the breaking-news and premium toggles and a description. Each toggle's action
 * is keyed to the current uiState and onEvent.
 */
fun PushNotificationTopicSettings(
    uiState: PushNotificationsDialogUiState,
    onEvent: (PushNotificationsDialogEvent) -> Unit,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-79015863)
    val dirty: Int
    // uiState is compared only when the caller left slot 0 undecided, meaning bits 1 and 2 of
    // changed are zero. Example: with changed 0 it is compared.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(uiState)) 4 else 2)
    } else {
        dirty = changed
    }
    // onEvent follows the same rule in slot 1. The constant 0x180 marks the modifier slot as
    // static, so it never triggers a run.
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
        val base = Modifier
        // Full width, clipped to the theme's card shape, filled with the card colour, then padded
        // by the theme's xLarge spacing.
        val clipped = ClipModifiers.clip(
            SizeModifiers.fillMaxWidth(base, 1.0f), (composer.consume(ThemeLocals.LocalShapes) as ShapeScheme).card,
        )
        val localColors = ThemeLocals.LocalColors
        val withBackground = FoundationModifiers.background(
            clipped, (composer.consume(localColors) as ColorScheme).card, ShapeDefaults.Rectangle,
        )
        val localSpacing = ThemeLocals.LocalSpacing
        val padded = PaddingModifiers.paddingSymmetricDefault(
            withBackground, 0.0f, (composer.consume(localSpacing) as Spacing).xLarge, 1,
        )
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = UiNodeOps.Constructor
        // Starts the column node, which stays open until the endNode() below. Every child emitted
        // in between is placed inside it.
        composer.startReusableNode()
        // On first insertion a new node is created. On later passes the existing node is reused
        // and its properties are updated below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        ComposeUtils.setNodeValue(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
        ComposeUtils.setCompositeKeyHash(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, UiNodeOps.ApplyOnDeactivated)
        ComposeUtils.setNodeValue(composer, materialized, UiNodeOps.SetModifier)
        val breakingNewsTitle = StringResources.stringResource(R.string.push_notifications_breaking_news, composer)
        val breakingNewsEnabled = uiState.breakingNewsEnabled
        // Slot 1 reads 32 when onEvent changed, and slot 0 reads 4 when uiState changed. Either
        // one forces new toggle actions.
        val onEventChanged = dirty1 and 0x70
        val stateChanged = dirty1 and 0xe
        val breakingNewsKeys = (onEventChanged == 32) or (stateChanged == 4)
        var breakingNewsToggle = composer.rememberedValue()
        val empty = Composer.Empty
        if (breakingNewsKeys || breakingNewsToggle === empty) {
            // Captures onEvent and the current uiState. It is rebuilt on either change, so a tap
            // never acts on an old state.
            breakingNewsToggle = PushToggleAction(onEvent, uiState, 0)
            composer.updateRememberedValue(breakingNewsToggle)
        }
        // The breaking-news row shows the enabled flag from uiState and runs the remembered
        // action.
        Components.toggleRow(
            breakingNewsTitle, breakingNewsEnabled, breakingNewsToggle as () -> Unit,
            SizeModifiers.fillMaxWidth(base, 1.0f), false, null, false, composer, 3072, 112,
        )
        val premiumTitle = StringResources.stringResource(R.string.push_notifications_premium_pushes, composer)
        val premiumEnabled = uiState.premiumPushesEnabled
        // The same keys as the first toggle, but the action has its own remembered slot and a
        // different trailing argument.
        val premiumKeys = (onEventChanged == 32) or (stateChanged == 4)
        var premiumToggle = composer.rememberedValue()
        if (premiumKeys || premiumToggle === empty) {
            premiumToggle = PushToggleAction(onEvent, uiState, 1)
            composer.updateRememberedValue(premiumToggle)
        }
        Components.toggleRow(
            premiumTitle, premiumEnabled, premiumToggle as () -> Unit,
            SizeModifiers.fillMaxWidth(base, 1.0f), false, null, false, composer, 3072, 112,
        )
        // The description is small body text in the secondary colour, padded by the theme's medium
        // spacing.
        val description = StringResources.stringResource(R.string.push_notifications_dialog_description, composer)
        val descriptionStyle = (composer.consume(ThemeLocals.LocalTypography) as Typography).body.small
        val descriptionColor = (composer.consume(localColors) as ColorScheme).textSecondary
        Texts.text(
            description,
            PaddingModifiers.paddingSymmetricDefault(
                SizeModifiers.fillMaxWidth(base, 1.0f), (composer.consume(localSpacing) as Spacing).medium, 0.0f, 2,
            ),
            descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131064,
        )
        // Closes the column node opened by startReusableNode. Every node call made between them
        // adds a child to the column.
        composer.endNode()
        // The plain Modifier is what the restart lambda replays.
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PushSectionRecompose(uiState, onEvent, modifier1, changed, 0))
    }
}

/**
 * Lays the tab strip over a horizontal pager inside a full-size box. The tabs and the pages share
 * one int state and one haze state.
 */
fun TabbedPager(
    pagerState: PagerState,
    hazeState: HazeState,
    coroutineScope: CoroutineScope,
    scrollBehavior: ScrollBehavior,
    showScrim: Boolean,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-265676547)
    // pagerState is slot 0, coroutineScope slot 2 and scrollBehavior slot 3. hazeState (slot 1)
    // and showScrim (slot 4) are not compared here, so their bits come only from the caller.
    val dirtyBase = changed or (if (composer.changed(pagerState)) 4 else 2) or
        (if (composer.changedInstance(coroutineScope)) 256 else 128) or
        (if (composer.changed(scrollBehavior)) 2048 else 1024)
    // Bit 0x20 of defaults means the modifier argument was omitted. Its slot is then marked static
    // with 0x30000 instead of being compared.
    val defaultModifier = defaults and 0x20
    val dirty: Int
    var modifier1: Modifier?
    if (defaultModifier != 0) {
        dirty = dirtyBase or 0x30000
        modifier1 = modifier
    } else {
        modifier1 = modifier
        dirty = dirtyBase or (if (composer.changed(modifier)) 131072 else 65536)
    }
    // The body runs unless all six slots read unchanged or static: masking with 0x12493 must give
    // 74898.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val base = Modifier
        if (defaultModifier != 0) {
            // An omitted modifier becomes the plain Modifier, which goes into the pages lambda and
            // the restart lambda.
            modifier1 = base
        }
        val fillMaxSize = SizeModifiers.FillMaxSize
        // The box fills the screen over the theme background and joins the scroll behaviour's
        // nested scroll connection, so scrolling in the pages reaches the scroll behaviour.
        val boxModifier = NestedScrollModifiers.nestedScroll(
            FoundationModifiers.background(
                fillMaxSize, (composer.consume(ThemeLocals.LocalColors) as ColorScheme).background, ShapeDefaults.Rectangle,
            ),
            scrollBehavior.nestedScrollConnection(), null,
        )
        val alignment = Alignments.TopStart
        val measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, boxModifier)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        ComposeUtils.setNodeValue(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
        ComposeUtils.setCompositeKeyHash(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, UiNodeOps.ApplyOnDeactivated)
        ComposeUtils.setNodeValue(composer, materialized, UiNodeOps.SetModifier)
        val offsetValue = composer.rememberedValue()
        val empty = Composer.Empty
        // The tab overlay and every pager page capture this same int state, so a value written by
        // one is read by the others.
        val tabsOffset = (if (offsetValue === empty) IntStates.rememberIntState(0, composer) else offsetValue) as MutableIntState
        // A z-index of 2 draws the tabs above the pager, which is emitted later in the same box.
        val tabsModifier = ComposedModifiers.zIndex(base, 2.0f)
        Overlays.overlay(
            BoxScopeInstance.INSTANCE.align(tabsModifier, alignment), null, false,
            ComposableLambdas.rememberComposableLambda(
                -1988191240, PagerTabsContent(pagerState, hazeState, coroutineScope, tabsOffset, 1), composer,
            ),
            composer, 3456, 2,
        )
        // The pager is the haze source for the hazeState that the tabs content also receives.
        val pagerModifier = HazeModifiers.hazeSource(fillMaxSize, hazeState)
        var pageKey = composer.rememberedValue()
        if (pageKey === empty) {
            // The page-key function is created once and reused on every pass.
            pageKey = PageKey(29)
            composer.updateRememberedValue(pageKey)
        }
        // (dirty and 0xe) passes pagerState's own change bits through as the pager's first slot.
        ComposeSupport.horizontalPager(
            pagerState, pagerModifier, null, null, 1, 0.0f, null, null, false, pageKey as (Int) -> Any, null, null, null,
            ComposableLambdas.rememberComposableLambda(
                451626838, PagerPageContent(showScrim, modifier1, tabsOffset), composer,
            ),
            composer, (dirty and 0xe) or 0x6006000, 24582, 15084,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PagerRecompose(
            pagerState, hazeState, coroutineScope, scrollBehavior, showScrim, modifier1, changed, defaults,
        ))
    }
}

/**
 * Chooses the home layout from the current window size class.
 */
fun HomeScreen(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(-434259641)
    // With no parameters of its own, any nonzero changed forces a run. With 0 the composer may
    // skip.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val ordinal = WindowSizes.current(composer).ordinal
        // Ordinals 0 and 1 give the compact layout and 2 and 3 the expanded one. Any other ordinal
        // throws through GroupHelpers.noBranchMatched. Example: ordinal 2 draws
        // HomeScreenExpanded.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                throw GroupHelpers.noBranchMatched(-711686184, composer, false)
            }
            // The two replace groups keep each layout's slots apart, so changing the size class
            // does not reuse the other layout's remembered pager or haze state.
            composer.startReplaceGroup(-587190353)
            HomeScreenExpanded(0, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-587323157)
            HomeScreenCompact(0, composer)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposeBlock(changed, 9))
    }
}

/**
 * Builds the compact home scaffold: a remembered pager, haze state, coroutine scope and sheet
 * state feed the top bar and the body.
 */
fun HomeScreenCompact(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(879536172)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        var pageCount = composer.rememberedValue()
        val empty = Composer.Empty
        if (pageCount === empty) {
            // The page-count supplier is created once and handed to the pager state, which starts
            // on page 0.
            pageCount = PageCount(11)
            composer.updateRememberedValue(pageCount)
        }
        val pagerState = PagerStates.rememberPagerState(0, pageCount as () -> Int, composer, 384, 3)
        var hazeValue = composer.rememberedValue()
        if (hazeValue === empty) {
            hazeValue = HazeState()
            composer.updateRememberedValue(hazeValue)
        }
        val hazeState = hazeValue as HazeState
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            // The scope is created once from the composer and then reused, so work launched in it
            // is not restarted by recomposition.
            scopeValue = ComposeUtils.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val sheetState = ScaffoldSheetStates.rememberState(composer)
        // Reading the settled page here recomposes this function each time the pager comes to rest on a page.
        val currentPage = (pagerState.currentPageState.value as Number).toInt()
        // A new settled page rebuilds the derived state, because PageDerivation captures the page
        // number itself.
        val pageChanged = composer.changed(currentPage)
        var derivedValue = composer.rememberedValue()
        if (pageChanged || derivedValue === empty) {
            derivedValue = ComposeUtils.derivedStateOf(PageDerivation(currentPage, 2))
            composer.updateRememberedValue(derivedValue)
        }
        val derivedState = derivedValue as State<*>
        // The reader is rebuilt when the derived state object changes. That happens after each
        // page change, so the scaffold reads the current derivation.
        val derivedChanged = composer.changed(derivedState)
        var readerValue = composer.rememberedValue()
        if (derivedChanged || readerValue === empty) {
            readerValue = StateReader(derivedState, 5)
            composer.updateRememberedValue(readerValue)
        }
        val reader = readerValue as () -> Any?
        val topBar = ComposableLambdas.rememberComposableLambda(1551671501, ScaffoldTopBar(sheetState, 1), composer)
        val body = ComposableLambdas.rememberComposableLambda(
            556977803, ScaffoldBody(pagerState, hazeState, coroutineScope, sheetState, 0), composer,
        )
        // The reader passed here is the remembered lambda over the page-derived state.
        ScreenScaffold.screenScaffold(
            null, 0L, false, SheetInsets.Default, null, reader, topBar, null, body, composer, 102236544, 147,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposeBlock(changed, 8))
    }
}

/**
 * The same structure as the compact layout, with a different page-count supplier and different
 * trailing arguments for the derivation, reader, top bar and body.
 */
fun HomeScreenExpanded(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(-532434419)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        var pageCount = composer.rememberedValue()
        val empty = Composer.Empty
        if (pageCount === empty) {
            pageCount = PageCount(10)
            composer.updateRememberedValue(pageCount)
        }
        val pagerState = PagerStates.rememberPagerState(0, pageCount as () -> Int, composer, 384, 3)
        var hazeValue = composer.rememberedValue()
        if (hazeValue === empty) {
            hazeValue = HazeState()
            composer.updateRememberedValue(hazeValue)
        }
        val hazeState = hazeValue as HazeState
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ComposeUtils.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val sheetState = ScaffoldSheetStates.rememberState(composer)
        val currentPage = (pagerState.currentPageState.value as Number).toInt()
        val pageChanged = composer.changed(currentPage)
        var derivedValue = composer.rememberedValue()
        if (pageChanged || derivedValue === empty) {
            // Rebuilt on each settled page, just as in the compact layout, because the page number
            // is captured.
            derivedValue = ComposeUtils.derivedStateOf(PageDerivation(currentPage, 1))
            composer.updateRememberedValue(derivedValue)
        }
        val derivedState = derivedValue as State<*>
        val derivedChanged = composer.changed(derivedState)
        var readerValue = composer.rememberedValue()
        if (derivedChanged || readerValue === empty) {
            readerValue = StateReader(derivedState, 4)
            composer.updateRememberedValue(readerValue)
        }
        val reader = readerValue as () -> Any?
        val topBar = ComposableLambdas.rememberComposableLambda(-1784470738, ScaffoldTopBar(sheetState, 0), composer)
        val body = ComposableLambdas.rememberComposableLambda(
            631365612, ScaffoldBody(pagerState, hazeState, coroutineScope, sheetState, 1), composer,
        )
        ScreenScaffold.screenScaffold(
            null, 0L, false, SheetInsets.Default, null, reader, topBar, null, body, composer, 102236544, 147,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposeBlock(changed, 10))
    }
}

/**
 * Draws a full-width strip as tall as the status-bar inset, filled with the surface colour at 60%
 * alpha.
 */
fun StatusBarScrim(modifier: Modifier?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(2028077658)
    var modifier1 = modifier
    // The constant 6 marks the modifier slot as static. (dirty and 3) then equals 2 unless bit 0
    // of changed is set, so the body runs only when a run is forced.
    val dirty = changed or 6
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The height is the top padding of the status-bar insets. Example: a 24 dp inset gives a
        // 24 dp strip.
        val topPadding = PaddingModifiers.asPaddingValues(
            WindowInsetsHolder.current(composer).statusBars, composer,
        ).calculateTopPadding()
        val base = Modifier
        val scrimModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(base, topPadding), 1.0f)
        val surface = (composer.consume(ThemeLocals.LocalColors) as ColorScheme).surface
        composer.consume(ThemeLocals.LocalAlphas) as Alphas
        BoxLayout.box(
            FoundationModifiers.background(scrimModifier, ColorValues.withAlpha(0.6f, surface), ShapeDefaults.Rectangle),
            composer, 0,
        )
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ModifierRecompose(modifier1, changed, 1))
    }
}

/**
 * Draws a card with one recommendations toggle and its description. The change and skip rules are
 * the same as in PushNotificationTopicSettings.
 */
fun PushNotificationRecommendations(
    uiState: PushNotificationsDialogUiState,
    onEvent: (PushNotificationsDialogEvent) -> Unit,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1235288537)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(uiState)) 4 else 2)
    } else {
        dirty = changed
    }
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
        val base = Modifier
        val clipped = ClipModifiers.clip(
            SizeModifiers.fillMaxWidth(base, 1.0f), (composer.consume(ThemeLocals.LocalShapes) as ShapeScheme).card,
        )
        val localColors = ThemeLocals.LocalColors
        val withBackground = FoundationModifiers.background(
            clipped, (composer.consume(localColors) as ColorScheme).card, ShapeDefaults.Rectangle,
        )
        val localSpacing = ThemeLocals.LocalSpacing
        val padded = PaddingModifiers.paddingSymmetricDefault(
            withBackground, 0.0f, (composer.consume(localSpacing) as Spacing).xLarge, 1,
        )
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        ComposeUtils.setNodeValue(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
        ComposeUtils.setCompositeKeyHash(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, UiNodeOps.ApplyOnDeactivated)
        ComposeUtils.setNodeValue(composer, materialized, UiNodeOps.SetModifier)
        val title = StringResources.stringResource(R.string.push_notifications_recommendations, composer)
        val recommendationsEnabled = uiState.recommendationsEnabled
        // Rebuilt when onEvent (slot 1 equals 32) or uiState (slot 0 equals 4) changed. The
        // trailing 2 sets this action apart from the two topic toggles.
        val toggleKeys = ((dirty1 and 0x70) == 32) or ((dirty1 and 0xe) == 4)
        var toggle = composer.rememberedValue()
        if (toggleKeys || toggle === Composer.Empty) {
            toggle = PushToggleAction(onEvent, uiState, 2)
            composer.updateRememberedValue(toggle)
        }
        Components.toggleRow(
            title, recommendationsEnabled, toggle as () -> Unit,
            SizeModifiers.fillMaxWidth(base, 1.0f), false, null, false, composer, 3072, 112,
        )
        val description = StringResources.stringResource(R.string.push_notifications_recommendations_description, composer)
        val descriptionStyle = (composer.consume(ThemeLocals.LocalTypography) as Typography).body.small
        val descriptionColor = (composer.consume(localColors) as ColorScheme).textSecondary
        Texts.text(
            description,
            PaddingModifiers.paddingSymmetricDefault(
                SizeModifiers.fillMaxWidth(base, 1.0f), (composer.consume(localSpacing) as Spacing).medium, 0.0f, 2,
            ),
            descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131064,
        )
        // Closes the card column. The restart lambda's trailing 1 selects this section when it
        // replays.
        composer.endNode()
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PushSectionRecompose(uiState, onEvent, modifier1, changed, 1))
    }
}

/**
 * Shows the dialog in a modal bottom sheet. A result launcher and a toggle handler are both keyed
 * to every input they capture.
 */
fun PushNotificationsDialog(
    uiState: PushNotificationsDialogUiState,
    onEvent: (PushNotificationsDialogEvent) -> Unit,
    openSources: () -> Unit,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1691800358)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    // openSources is compared in slot 2 (256 or 128). The constant 0xc00 marks the modifier slot
    // as static.
    val dirty1 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(openSources)) 256 else 128) else dirty) or 0xc00
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x493) != 1170)) {
        val sheetState = ModalBottomSheets.rememberSheetState(6, 2, composer)
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = ComposeUtils.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        // Compat(1) is the contract passed to the result launcher below.
        val contract = Compat(1)
        val onEventChanged = dirty1 and 0x70
        // The result callback captures onEvent, the scope, the sheet state and openSources, and is
        // rebuilt if any of them changes.
        val resultKeys = (onEventChanged == 32) or composer.changedInstance(coroutineScope) or composer.changed(sheetState)
        val openSourcesChanged = dirty1 and 0x380
        val launcherKeys = resultKeys or (openSourcesChanged == 256)
        var onResult = composer.rememberedValue()
        if (launcherKeys || onResult === empty) {
            onResult = PermissionResultHandler(onEvent, coroutineScope, sheetState, openSources, 2)
            composer.updateRememberedValue(onResult)
        }
        // The launcher's callback is the remembered handler built just above.
        val launcher = ComposeSupport.rememberLauncherForResult(contract, onResult as (Any?) -> Unit, composer)
        // The toggle handler also captures uiState and the launcher, so its keys are the result
        // keys plus uiState (slot 0 equals 4) and the launcher instance.
        val toggleKeys = ((dirty1 and 0xe) == 4) or (onEventChanged == 32) or composer.changedInstance(launcher) or
            composer.changedInstance(coroutineScope) or composer.changed(sheetState) or (openSourcesChanged == 256)
        var handler = composer.rememberedValue()
        if (toggleKeys || handler === empty) {
            // The handler is stored first and then used, so later passes with the same keys get
            // this same instance back.
            val toggleHandler = ToggleHandler(onEvent, uiState, launcher, coroutineScope, sheetState, openSources)
            composer.updateRememberedValue(toggleHandler)
            handler = toggleHandler
        }
        val onToggle = handler as (Any?) -> Unit
        val localColors = ThemeLocals.LocalColors
        val containerColor = (composer.consume(localColors) as ColorScheme).background
        val contentColor = (composer.consume(localColors) as ColorScheme).textPrimary
        val scrimColor = ColorValues.Transparent
        val sheetShape = (composer.consume(ThemeLocals.LocalShapes) as ShapeScheme).sheet
        // Compared by equality. The dismiss action wraps onToggle and is rebuilt whenever a
        // different handler arrives.
        val toggleChanged = composer.changed(onToggle)
        var dismiss = composer.rememberedValue()
        if (toggleChanged || dismiss === empty) {
            dismiss = InvokeAction(onToggle, 16)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as () -> Unit
        // The sheet content gets the current uiState and the same toggle handler used for
        // dismissal.
        val sheetContent = ComposableLambdas.rememberComposableLambda(
            -606791368, SheetContent(8, uiState as Any, onToggle as Any), composer,
        )
        val base = Modifier
        // (dirty1 shr 6) and 0x70 moves the modifier slot (bits 10 to 12) into the sheet's second
        // slot. Example: 0xc00 shr 6 is 0x30, which keeps the modifier marked static.
        ModalBottomSheets.modalBottomSheet(
            onDismiss, base, sheetState, 0.0f, false, sheetShape, containerColor, contentColor, 0.0f, scrimColor,
            PushSpacerLambda, null, null, sheetContent, composer, ((dirty1 shr 6) and 0x70) or 0x30000000, 3078, 6424,
        )
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SheetRecompose(uiState, onEvent, openSources, modifier1, changed))
    }
}

/**
 * Draws a card column around caller content, filling in defaults for arrangement, alignment and
 * padding when they are omitted.
 */
fun PushNotificationCard(
    modifier: Modifier?,
    verticalArrangement: VerticalArrangement?,
    horizontalAlignment: Alignment.Horizontal?,
    contentPadding: PaddingValues?,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(812916284)
    var modifier1 = modifier
    var arrangement = verticalArrangement
    var alignment = horizontalAlignment
    // The constant 6 marks the modifier slot as static. The content lambda (slot 4) is not
    // compared, so its bits come only from the caller.
    var dirty = changed or 6
    val defaultArrangement = defaults and 2
    // Bit 2 of defaults means the arrangement was omitted. 0x36 marks both the modifier and
    // arrangement slots as static.
    if (defaultArrangement != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(arrangement)) 32 else 16)
    }
    val defaultAlignment = defaults and 4
    // Bit 4 means the alignment was omitted, and bit 8 below means the padding was omitted. Each
    // omitted argument marks its slot static instead of being compared.
    if (defaultAlignment != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 256 else 128)
    }
    val defaultPadding = defaults and 8
    val dirty1: Int
    if (defaultPadding != 0) {
        dirty1 = dirty or 0xc00
    } else {
        dirty1 = dirty or (if (composer.changed(contentPadding)) 2048 else 1024)
    }
    val padding1: PaddingValues?
    val alignment1: Alignment.Horizontal?
    val arrangement1: VerticalArrangement?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x2493) != 9362)) {
        if (defaultArrangement != 0) {
            arrangement = Arrangements.Top
        }
        if (defaultAlignment != 0) {
            alignment = Alignments.Start
        }
        if (defaultPadding != 0) {
            // An omitted padding is replaced by paddingValuesDefault(3, 0.0f).
            padding1 = PaddingModifiers.paddingValuesDefault(3, 0.0f)
        } else {
            padding1 = contentPadding
        }
        val base = Modifier
        // The order is full width, clip to the card shape, card background, then inner padding, so
        // the content sits inside the coloured area.
        val cardModifier = PaddingModifiers.padding(
            FoundationModifiers.background(
                ClipModifiers.clip(
                    SizeModifiers.fillMaxWidth(base, 1.0f),
                    (composer.consume(ThemeLocals.LocalShapes) as ShapeScheme).card,
                ),
                (composer.consume(ThemeLocals.LocalColors) as ColorScheme).card, ShapeDefaults.Rectangle,
            ),
            padding1,
        )
        // The arrangement and alignment slots (bits 4 to 9) move down three bits into the policy's
        // first two slots. Example: both omitted give 0x1b0, which becomes 0x36 after the shift
        // and the 0x7e mask.
        val measurePolicy = ColumnLayout.columnMeasurePolicy(
            arrangement, alignment, composer, ((dirty1 and 0x3f0) shr 3) and 0x7e,
        )
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, cardModifier)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        ComposeUtils.setNodeValue(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
        ComposeUtils.setCompositeKeyHash(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, UiNodeOps.ApplyOnDeactivated)
        ComposeUtils.setNodeValue(composer, materialized, UiNodeOps.SetModifier)
        // The caller's content is emitted inside the column node before it closes.
        ContentGroups.invokeContent(6, composer, content, true)
        modifier1 = base
        alignment1 = alignment
        arrangement1 = arrangement
    } else {
        composer.skipToGroupEnd()
        // When skipped, the restart lambda keeps the caller's own padding. Because defaults are
        // replayed too, an omitted padding is resolved again on the next run.
        padding1 = contentPadding
        arrangement1 = arrangement
        alignment1 = alignment
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SettingsCardRecompose(
            modifier1, arrangement1, alignment1, padding1, content, changed, defaults,
        ))
    }
}

/**
 * Draws one tappable settings row: a title, an optional trailing value, a forward icon, and an
 * optional divider below.
 */
fun PushNotificationTopicSettingItem(
    title: String,
    onClick: (Any?) -> Unit,
    modifier: Modifier?,
    showDivider: Boolean,
    value: String?,
    route: String?,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1317733614)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot is fixed at 0x180 (static). showDivider is compared in slot 3 only when
    // the caller left it undecided.
    var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(showDivider)) 2048 else 1024)
    }
    val defaultValue = defaults and 0x10
    var value1: String?
    if (defaultValue != 0) {
        dirty1 = dirty1 or 0x6000
        value1 = value
    } else if ((changed and 0x6000) == 0) {
        value1 = value
        dirty1 = dirty1 or (if (composer.changed(value)) 16384 else 8192)
    } else {
        value1 = value
    }
    val defaultRoute = defaults and 0x20
    var route1: String?
    if (defaultRoute != 0) {
        dirty1 = dirty1 or 0x30000
        route1 = route
    } else if ((0x30000 and changed) == 0) {
        route1 = route
        dirty1 = dirty1 or (if (composer.changed(route)) 131072 else 65536)
    } else {
        route1 = route
    }
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x12493) != 74898)) {
        if (defaultValue != 0) {
            value1 = null
        }
        if (defaultRoute != 0) {
            route1 = null
        }
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val base = Modifier
        val columnModifier = ComposedModifiers.materialize(composer, base)
        val factory = UiNodeOps.Constructor
        // The outer column holds the row and the divider, and is closed by the last endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
        ComposeUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeOps.SetResolvedCompositionLocals
        ComposeUtils.setNodeValue(composer, localMap, setLocals)
        val setKeyHash = UiNodeOps.SetCompositeKeyHash
        ComposeUtils.setCompositeKeyHash(composer, keyHash, setKeyHash)
        val applyDeactivated = UiNodeOps.ApplyOnDeactivated
        ComposeUtils.reconcile(composer, applyDeactivated)
        val setModifier = UiNodeOps.SetModifier
        ComposeUtils.setNodeValue(composer, columnModifier, setModifier)
        val rowBase = SizeModifiers.fillMaxWidth(base, 1.0f)
        val titleChanged = dirty1 and 0xe
        // The click action captures route, onClick and title. It is rebuilt when onClick (32),
        // route (131072 in slot 5) or title (4) changed.
        val clickKeys = ((dirty1 and 0x70) == 32) or ((dirty1 and 0x70000) == 131072) or (titleChanged == 4)
        var click = composer.rememberedValue()
        if (clickKeys || click === Composer.Empty) {
            click = ClickAction(route1, onClick, title, 7)
            composer.updateRememberedValue(click)
        }
        // The row becomes clickable before it is padded, so taps on the padding area also run the
        // action.
        val rowModifier = PaddingModifiers.paddingSymmetric(
            FoundationModifiers.clickable(15, null, click as () -> Unit, rowBase, false),
            AppTheme.spacing(composer).large, AppTheme.spacing(composer).xLarge,
        )
        val spaceBetween = Arrangements.SpaceBetween
        val centerVertically = Alignments.CenterVertically
        // The row spreads the title and the trailing group apart, both centred vertically.
        val rowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer, rowLocalMap, setLocals)
        NodeKeys.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeactivated)
        ComposeUtils.setNodeValue(composer, rowMaterialized, setModifier)
        // titleChanged or 0x30 passes the title's own bits as the text's slot 0 and marks its
        // modifier static.
        Texts.text(
            title, PaddingModifiers.paddingDefault(base, 0.0f, 0.0f, 16.0f, 0.0f, 11),
            AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
            AppTheme.typography(composer).label.regular, composer, titleChanged or 0x30, 0, 131064,
        )
        val trailingPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
        val trailingKeyHash = composer.compositeKeyHashCode.hashCode()
        val trailingLocalMap = composer.currentCompositionLocalMap
        val trailingModifier = ComposedModifiers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, trailingPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer, trailingLocalMap, setLocals)
        NodeKeys.applyKeyHash(trailingKeyHash, composer, setKeyHash, composer, applyDeactivated)
        ComposeUtils.setNodeValue(composer, trailingModifier, setModifier)
        // The value text appears only for a non-null, non-empty string. The empty replace group in
        // the other branch keeps the group structure the same in both cases.
        if (value1 != null && value1.length != 0) {
            composer.startReplaceGroup(1552634991)
            // The weight is fixed at 1, so this check never throws.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val valueModifier = PaddingModifiers.paddingDefault(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f, AppTheme.spacing(composer).large, 0.0f, 11,
            )
            val valueColor = AppTheme.colors(composer).textSecondary
            val valueStyle = AppTheme.typography(composer).label.regular
            // (dirty1 shr 12) and 0xe moves value's slot (bits 13 to 15) into slot 0. Example: a
            // changed value gives 16384, and 16384 shr 12 is 4.
            Texts.text(
                value1, valueModifier, valueColor, 0L, 0L, TextAlign(6), 0L, 2, false, 1, 0, valueStyle, composer,
                (dirty1 shr 12) and 0xe, 24960, 109560,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1553151606)
            composer.endReplaceGroup()
        }
        val forwardIcon = PainterResources.painterResource(R.drawable.ic_forward, 0, composer)
        val iconTint = AppTheme.colors(composer).textPrimary
        Icons.icon(forwardIcon, null, SizeModifiers.wrapSize(base), iconTint, composer, 440, 0)
        // The first endNode closes the trailing row and the second closes the clickable row. The
        // column stays open for the divider.
        composer.endNode()
        composer.endNode()
        // The divider is padded by the theme's large spacing on one side only.
        if (showDivider) {
            composer.startReplaceGroup(-1186388684)
            Components.divider(
                PaddingModifiers.paddingDefault(base, AppTheme.spacing(composer).large, 0.0f, 0.0f, 0.0f, 14),
                composer, 0, 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1186256066)
            composer.endReplaceGroup()
        }
        composer.endNode()
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Replays the resolved value and route together with the original defaults bits, so any
        // omitted argument resolves to null again.
        restartScope.updateScope(SettingRowRecompose(title, onClick, modifier1, showDivider, value1, route1, changed, defaults))
    }
}

/**
 * Resolves the dialog's view model for the given state, turns its flow into a state, and draws
 * PushNotificationsDialog with a stable event callback.
 */
fun PushNotificationsDialogHost(
    state: f5_2,
    openSources: () -> Unit,
    viewModel: PushNotificationsDialogViewModel?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(849042728)
    // The constant 0x80 marks the viewModel slot as unchanged. state and openSources are not
    // compared here, so their bits come only from the caller.
    val dirty = changed or 0x80
    var viewModel1: PushNotificationsDialogViewModel?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val empty = Composer.Empty
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            viewModel1 = viewModel
        } else {
            // state.toString() is passed to j4.O as the key, next to the owner, the scope and the
            // extras.
            val key = state.toString()
            val stateChanged = composer.changed(state)
            var initializerValue = composer.rememberedValue()
            if (stateChanged || initializerValue === empty) {
                // Keyed on state, so the initializer always carries the state the key was built
                // from.
                initializerValue = ValueLambda(7, state)
                composer.updateRememberedValue(initializerValue)
            }
            val initializer = initializerValue as (Any?) -> Any?
            val owner = OwnerLocal.current(composer)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Taken from the owner, and passed to j4.O together with the key.
            val koinScope = ComposeSupport.currentScope(owner, composer)
            // The remembered initializer is added to the owner's default extras, or to empty
            // extras when the owner provides none.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                ExtrasBuilder.withInitializer(owner.defaultViewModelCreationExtras, initializer)
            } else {
                ExtrasBuilder.withInitializer(EmptyCreationExtras.INSTANCE, initializer)
            }
            viewModel1 = j4.O(
                PushNotificationsDialogViewModel::class, owner, key, koinScope, extras, composer,
            ) as PushNotificationsDialogViewModel
        }
        composer.endDefaults()
        // Reads .value from what f5_2.h returns for the view model's uiState, so every new state
        // recomposes this host.
        val uiState = f5_2.h(viewModel1!!.uiState, null, composer, 7).value as PushNotificationsDialogUiState
        val viewModelChanged = composer.changedInstance(viewModel1)
        var onEvent = composer.rememberedValue()
        if (viewModelChanged || onEvent === empty) {
            // A bound reference is built once per view model instance. Because it is identical
            // across passes, the dialog's changedInstance check on onEvent can stay false and let
            // it skip.
            val reference = viewModel1::onEvent
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        // 384 marks openSources as static in the dialog's slot 2, so the dialog never compares it.
        // uiState and onEvent are compared there.
        PushNotificationsDialog(
            uiState, onEvent as (PushNotificationsDialogEvent) -> Unit, openSources, null, composer, 384,
        )
    } else {
        composer.skipToGroupEnd()
        viewModel1 = viewModel
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(DialogHostRecompose(state, openSources, viewModel1, changed, 8))
    }
}

/**
 * Draws the scrollable dialog body: a header with a title and close icon, the section for the
 * current push type, then a confirm button and a second button.
 */
fun PushNotificationsDialogContent(
    uiState: PushNotificationsDialogUiState,
    onEvent: (PushNotificationsDialogEvent) -> Unit,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(842280797)
    // uiState is always compared, whatever the caller's bits. onEvent is compared only when its
    // slot was left undecided.
    val dirty = changed or (if (composer.changed(uiState)) 4 else 2)
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
        val base = Modifier
        val widthModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val background = AppTheme.colors(composer).background
        val rectangle = ShapeDefaults.Rectangle
        // The order is full width, background, padding by the theme's large spacing, then vertical
        // scroll, so the padding scrolls together with the content.
        val columnModifier = FoundationModifiers.verticalScroll(
            PaddingModifiers.paddingAll(
                FoundationModifiers.background(widthModifier, background, rectangle), AppTheme.spacing(composer).large,
            ),
            FoundationModifiers.rememberScrollState(composer), true,
        )
        val centerHorizontally = Alignments.CenterHorizontally
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
        ComposeUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeOps.SetResolvedCompositionLocals
        ComposeUtils.setNodeValue(composer, localMap, setLocals)
        val setKeyHash = UiNodeOps.SetCompositeKeyHash
        ComposeUtils.setCompositeKeyHash(composer, keyHash, setKeyHash)
        val applyDeactivated = UiNodeOps.ApplyOnDeactivated
        ComposeUtils.reconcile(composer, applyDeactivated)
        val setModifier = UiNodeOps.SetModifier
        ComposeUtils.setNodeValue(composer, columnMaterialized, setModifier)
        val spaceBetween = Arrangements.SpaceBetween
        val headerModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        // The header row places the title at the start and the close icon at the end, both aligned
        // to the top.
        val headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, Alignments.Top, composer, 6)
        val headerKeyHash = composer.compositeKeyHashCode.hashCode()
        val headerLocalMap = composer.currentCompositionLocalMap
        val headerMaterialized = ComposedModifiers.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.setNodeValue(composer, headerPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composer, headerLocalMap, setLocals)
        NodeKeys.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyDeactivated)
        ComposeUtils.setNodeValue(composer, headerMaterialized, setModifier)
        val type = uiState.type
        val groupKey: Int
        val titleRes: Int
        // A GeneralPushes type picks the general push title and RecommendationPushes picks the
        // recommendations title. Any other type throws through GroupHelpers.noBranchMatched.
        if (type is GeneralPushes) {
            groupKey = -1064003604
            titleRes = R.string.push_notifications
        } else {
            if (type !is RecommendationPushes) {
                throw GroupHelpers.noBranchMatched(-1142703845, composer, false)
            }
            groupKey = -1063859268
            titleRes = R.string.push_notifications_recommendations
        }
        val title = GroupHelpers.groupedStringResource(composer, groupKey, titleRes, composer, false)
        val titleStyle = AppTheme.typography(composer).headline.emphasized
        Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070)
        val closeIcon = PainterResources.painterResource(R.drawable.ic_close_rounded, 0, composer)
        val closeLabel = StringResources.stringResource(R.string.general_close, composer)
        val closeTint = ColorValues.White
        val onEventChanged = dirty1 and 0x70
        // The close action captures onEvent only, so it is rebuilt only when onEvent changed (slot
        // 1 equals 32).
        val closeKeys = onEventChanged == 32
        var close = composer.rememberedValue()
        val empty = Composer.Empty
        if (closeKeys || close === empty) {
            close = InvokeAction(onEvent, 17)
            composer.updateRememberedValue(close)
        }
        // The close icon is tinted white, uses the close label as its description, and is
        // clickable.
        Icons.icon(
            closeIcon, closeLabel, FoundationModifiers.clickable(15, null, close as () -> Unit, base, false), closeTint,
            composer, 3080, 0,
        )
        // Closes the header row. Further children go into the outer column.
        composer.endNode()
        Components.verticalSpacer(AppTheme.spacing(composer).small, null, composer, 0, 2)
        val sectionType = uiState.type
        // The section follows the same type check as the title. dirty1 and 0x7e passes the uiState
        // and onEvent bits unchanged, since the child takes them in the same order.
        if (sectionType is GeneralPushes) {
            composer.startReplaceGroup(158287364)
            PushNotificationTopicSettings(uiState, onEvent, null, composer, dirty1 and 0x7e)
            composer.endReplaceGroup()
        } else {
            if (sectionType !is RecommendationPushes) {
                throw GroupHelpers.noBranchMatched(-2073106256, composer, false)
            }
            composer.startReplaceGroup(158495808)
            PushNotificationRecommendations(uiState, onEvent, null, composer, dirty1 and 0x7e)
            composer.endReplaceGroup()
        }
        Components.verticalSpacer(AppTheme.spacing(composer).small, null, composer, 0, 2)
        val confirmColors = ButtonDefaults.buttonColors(
            AppTheme.colors(composer).onBrand, AppTheme.colors(composer).surface, composer,
        )
        // The confirm button is clipped to the card shape and filled with onBrand before being
        // widened to full width.
        val confirmModifier = SizeModifiers.fillMaxWidth(
            FoundationModifiers.background(
                ClipModifiers.clip(base, AppTheme.shapes(composer).card), AppTheme.colors(composer).onBrand, rectangle,
            ),
            1.0f,
        )
        val confirmKeys = onEventChanged == 32
        var confirm = composer.rememberedValue()
        if (confirmKeys || confirm === empty) {
            // Like the close action, this captures only onEvent, but with its own remembered slot
            // and trailing number.
            confirm = InvokeAction(onEvent, 18)
            composer.updateRememberedValue(confirm)
        }
        Buttons.button(
            confirm as () -> Unit, confirmModifier, false, null, confirmColors, null, null, PushRowLambda, composer,
            805306368, 492,
        )
        Components.verticalSpacer(AppTheme.spacing(composer).small, null, composer, 0, 2)
        val laterColors = ButtonDefaults.buttonColors(ColorValues.Transparent, AppTheme.colors(composer).surface, composer)
        // The second button has a transparent container over the accent colour at 20% alpha.
        val laterModifier = SizeModifiers.fillMaxWidth(
            FoundationModifiers.background(
                ClipModifiers.clip(base, AppTheme.shapes(composer).card),
                ColorValues.withAlpha(0.2f, AppTheme.colors(composer).accent), rectangle,
            ),
            1.0f,
        )
        // This action captures both uiState and onEvent, so it is rebuilt when either changed.
        val laterKeys = (onEventChanged == 32) or ((dirty1 and 0xe) == 4)
        var later = composer.rememberedValue()
        if (laterKeys || later === empty) {
            later = PushToggleAction(uiState, onEvent)
            composer.updateRememberedValue(later)
        }
        Buttons.button(
            later as () -> Unit, laterModifier, false, null, laterColors, null, null, PushFooterLambda, composer,
            805306368, 492,
        )
        // Closes the outer column opened at the start of the body.
        composer.endNode()
        modifier1 = base
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The trailing 2 makes the replay reach this function, while 0 and 1 reach the topic and
        // recommendation sections.
        restartScope.updateScope(PushSectionRecompose(uiState, onEvent, modifier1, changed, 2))
    }
}
