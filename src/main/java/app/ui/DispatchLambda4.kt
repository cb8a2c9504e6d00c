/*
 * Packs five unrelated one-argument callbacks into one Function1 class. Each public constructor
 * stores a case number, a Boolean and up to four captured objects, and invoke casts those slots
 * back to the types its branch needs. The branches style a graphics layer, register a playback
 * lifecycle observer, forward a navigation entry, handle a press on a text field, or add list
 * items. Slot positions do not follow constructor parameter order, so a constructor and its branch
 * in invoke must be changed together.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import animation.AnimationValue
import animation.VisibleTransition
import app.article3.PlaybackLifecycleObserver
import app.dispatch.NavEntry
import app.ui.sections.SectionContentLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composition.ComposableContent
import effects.DisposableCallback
import focus.FocusHandle
import geometry.PressEvent
import graphics.LayerOrigin
import graphics.LayerScope
import input.ClipEntry
import input.Density
import kotlin.jvm.internal.Ref
import labels.LabeledActionContent
import lists.ComposeScope
import navigation.BundleSaver
import navigation.NavSurface
import platform.KeyboardSession
import playback.PlayerViewModel
import selection.ClipMode
import selection.Closeable2
import text.TextRanges
import widgets.ActionRowContent
import widgets.ClipHost

/**
 * caseIndex picks the branch of invoke and is fixed by whichever constructor ran. enabled is the
 * one Boolean that every case reads. secondary, owner, target and extra are untyped slots whose
 * meaning depends on caseIndex, so each branch casts them back, and a wrong type fails with
 * ClassCastException.
 */
class DispatchLambda4 private constructor(
    val caseIndex: Int,
    val enabled: Boolean,
    val secondary: Any?,
    val owner: Any?,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * dest is stored in owner and mediaEnabled in secondary, which is the layout that case 0 casts
     * back.
     */
    constructor(
        enabled: Boolean,
        dest: VisibleTransition,
        mediaEnabled: MutableState<Any?>,
        tickTimer: AnimationValue,
        alphaAnimation: AnimationValue,
    ) : this(0, enabled, mediaEnabled, dest, tickTimer, alphaAnimation)
    constructor(
        lifecycleOwner: LifecycleOwner,
        eventSink: PlayerViewModel,
        enabled: Boolean,
        playbackPaused: MutableState<Any?>,
        sessionVisible: MutableState<Any?>,
    ) : this(1, enabled, playbackPaused, lifecycleOwner, eventSink, sessionVisible)
    /**
     * The two BooleanRef objects are shared with the caller, so case 2 setting them is visible
     * outside this object. didAdvanceFromStay lands in owner and didAdvanceDueToIncomingMotion in
     * secondary.
     */
    constructor(
        didAdvanceFromStay: Ref.BooleanRef,
        didAdvanceDueToIncomingMotion: Ref.BooleanRef,
        coordinator: BundleSaver,
        enableGestureMutations: Boolean,
        parentNavSurface: NavSurface,
    ) : this(2, enableGestureMutations, didAdvanceDueToIncomingMotion, didAdvanceFromStay, coordinator, parentNavSurface)
    constructor(
        payload: Closeable2,
        cursorRenderTimer: FocusHandle,
        enableContextMenu: Boolean,
        clipboardManager: ClipHost,
        bringRectCalculator: Density,
    ) : this(3, enableContextMenu, cursorRenderTimer, payload, clipboardManager, bringRectCalculator)
    /**
     * All four captured values may be null; the last branch then skips the matching list item
     * instead of failing.
     */
    constructor(
        keyboardHost: (() -> Unit)?,
        softKeyboardActions: (() -> Unit)?,
        onInputEvent: (() -> Unit)?,
        inputProcessor: String?,
        softKeyboardEnabled: Boolean,
    ) : this(4, softKeyboardEnabled, softKeyboardActions, keyboardHost, onInputEvent, inputProcessor)

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // item supplies the Boolean used below. It is read again on each call, so the
                // layer follows its current value.
                val needsTopScrollbar = (owner as VisibleTransition).item
                val mediaEnabled = secondary as MutableState<Any?>
                val scaleValue = target as State<*>
                val alphaValue = extra as State<*>
                val graphicsLayer = value as LayerScope
                // When disabled the animated values are used, otherwise the visibility decides.
                graphicsLayer.scaleX =
                    if (!enabled) {
                        (scaleValue.value as Number).toFloat()
                    } else if (needsTopScrollbar.value as Boolean) {
                        // With enabled true, a true item gives scale 1 and alpha 1. A false item
                        // gives scale 0.8 and alpha 0, so the layer draws at 80% size and fully
                        // transparent.
                        1f
                    } else {
                        0.8f
                    }
                graphicsLayer.scaleY =
                    if (!enabled) {
                        (scaleValue.value as Number).toFloat()
                    } else if (needsTopScrollbar.value as Boolean) {
                        1f
                    } else {
                        0.8f
                    }
                graphicsLayer.alpha =
                    if (!enabled) {
                        (alphaValue.value as Number).toFloat()
                    } else if (needsTopScrollbar.value as Boolean) {
                        1f
                    } else {
                        0f
                    }
                // Set on every call, whatever enabled is, from the packed LayerOrigin held in
                // mediaEnabled.
                graphicsLayer.transformOrigin = (mediaEnabled.value as LayerOrigin).packedValue
            }
            1 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val eventSink = target as PlayerViewModel
                val sessionVisible = extra as MutableState<Any?>
                val pausedBecauseScreenOff = secondary as MutableState<Any?>

                // enabled, sessionVisible and pausedBecauseScreenOff go only to the observer; this
                // branch itself just registers it.
                val observer =
                    PlaybackLifecycleObserver(
                        eventSink,
                        enabled,
                        sessionVisible,
                        pausedBecauseScreenOff,
                    )
                lifecycleOwner.lifecycle.addObserver(observer)
                // The same observer instance that was just added is passed with the owner, so the
                // returned handle refers to exactly what was registered.
                return DisposableCallback(7, lifecycleOwner, observer)
            }
            2 -> {
                val didAdvanceFromStay = owner as Ref.BooleanRef
                val didAdvanceDueToIncomingMotion = secondary as Ref.BooleanRef
                val coordinator = target as BundleSaver
                val parentNavSurface = extra as NavSurface
                val entry = value as NavEntry

                // Both shared flags are set before onEntry runs, so they already read true during
                // that call.
                didAdvanceFromStay.element = true
                didAdvanceDueToIncomingMotion.element = true
                // enabled here carries the enableGestureMutations value from the constructor.
                coordinator.onEntry(entry, enabled, parentNavSurface)
            }
            3 -> {
                val payload = owner as Closeable2
                val cursorRenderTimer = secondary as FocusHandle
                val clipboardManager = target as ClipHost
                val bringRectCalculator = extra as Density
                val bounds = value as PressEvent

                // When the field is unfocused, focus is requested through cursorRenderTimer. When
                // it is already focused, only the keyboard of an existing input session is shown;
                // a null session is skipped.
                if (!payload.isFocused()) {
                    FocusHandle.requestFocus(cursorRenderTimer)
                } else {
                    val session = payload.inputSession
                    if (session != null) {
                        (session as KeyboardSession).show()
                    }
                }

                // isFocused is called again rather than reusing the first result. Nothing below
                // runs while the field is unfocused or while enableContextMenu, stored as enabled,
                // is false.
                if (payload.isFocused() && enabled) {
                    // Outside Selection mode the press moves the cursor. In Selection mode the
                    // press event goes to clipboardManager.select.
                    if (payload.mode() != ClipMode.Selection) {
                        val cursorRect = payload.layoutResult()
                        // Without a layout result the press can't be mapped to a text offset, so
                        // the value is left unchanged.
                        if (cursorRect != null) {
                            val position = bounds.position
                            val valueHolder = payload.valueHolder
                            val onValueChange = payload.onValueChange
                            // Place a collapsed selection at the tapped offset.
                            val offset = bringRectCalculator.toOriginal(cursorRect.offsetFor(true, position))
                            // The new entry is passed to onValueChange rather than written into
                            // valueHolder here.
                            onValueChange.invoke(
                                ClipEntry.copyDefault(
                                    valueHolder.primary as ClipEntry,
                                    null,
                                    TextRanges.of(offset, offset),
                                    5,
                                ),
                            )
                            // Cursor mode is entered only for non-empty text; with empty text the
                            // mode stays as it was.
                            if (payload.textState.current.text.length > 0) {
                                payload.modeState.value = ClipMode.Cursor
                            }
                        }
                    } else {
                        clipboardManager.select(bounds)
                    }
                }
                return Unit
            }
            else -> {
                val keyboardHost = owner as (() -> Unit)?
                val softKeyboardActions = secondary as (() -> Unit)?
                val onInputEvent = target as (() -> Unit)?
                val inputProcessor = extra as String?
                val scope = value as ComposeScope

                // Each present callback adds its own item, always in this fixed order, and each
                // ComposableContent gets its own integer constant.
                if (keyboardHost != null) {
                    val content = ActionRowContent(enabled, keyboardHost)
                    ComposeScope.itemDefault(scope, null, ComposableContent(1430552178, content, true), 3)
                }

                if (softKeyboardActions != null) {
                    val content = SectionContentLambda(6, softKeyboardActions)
                    ComposeScope.itemDefault(scope, null, ComposableContent(617221083, content, true), 3)
                }

                // The labeled action needs both the callback and the label text; if either is
                // null, the item is skipped.
                if (onInputEvent != null && inputProcessor != null) {
                    val definition = LabeledActionContent(inputProcessor, onInputEvent, 1)
                    ComposeScope.itemDefault(scope, null, ComposableContent(-1966467846, definition, true), 3)
                }
                return Unit
            }
        }
        // Cases 0 and 2 reach this line; only case 1 returns something other than Unit.
        return Unit
    }
}
