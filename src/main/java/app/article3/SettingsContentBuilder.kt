/*
 * Holds every value the settings list needs. When invoked with a scope, it hands that scope four
 * pieces of content in a fixed order: a ToolbarSlot, the static item from SettingsComposables, a
 * PanelSlot and a SpacingContent. The constructor arguments are split between the two slot
 * classes. imageUtils, onSharedAction, sharedState and sharedRef go to both, so the toolbar and
 * the panel work on the same objects.
 */
package app.article3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.ActionSink
import app.components.LinkedCache
import app.images.AppImageUtils
import app.sync2.PlayerEvents

class SettingsContentBuilder(
    private val imageUtils: AppImageUtils,
    private val onToolbarAction: Function1<Any?, Unit>,
    private val primaryOption: Boolean,
    private val secondaryOption: Boolean,
    private val tertiaryOption: Boolean,
    private val onSharedAction: Function1<Any?, Unit>,
    private val toolbarOption: Boolean,
    private val toolbarVisibleState: MutableState<Any?>,
    private val sharedRef: kotlin.jvm.internal.a0_2,
    private val onRefUpdate: Function1<Any?, Unit>,
    private val sharedState: MutableState<Any?>,
    private val linkedCache: LinkedCache,
    private val actionSink: ActionSink,
    private val playerEvents: PlayerEvents,
    private val context: Context,
    private val panelState: MutableState<Any?>,
    private val panelDetailState: MutableState<Any?>,
    private val onPanelAction: Function1<Any?, Unit>,
    private val panelCallbackState: MutableState<Any?>,
    private val spacing: Float,
) : Function1<f0.i_2, Unit> {

    /**
     * Each call builds new slot objects from this builder's constructor values, so all four items
     * see the values fixed when the builder was created.
     */
    override fun invoke(scope: f0.i_2) {
        val objRef = sharedRef

        // Four list items: toolbar, fixed item, settings panel, trailing spacing.
        f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-1648803050, true, ToolbarSlot(imageUtils, onToolbarAction, primaryOption, secondaryOption, tertiaryOption,
            onSharedAction, toolbarOption, toolbarVisibleState, objRef, onRefUpdate, sharedState)), 3)
        // Items appear in call order. The fixed item is passed directly, not wrapped with androidx.compose.runtime.internal.ComposableLambda
        // like the others.
        f0.i_2.q(scope, null, SettingsComposables.staticItemContent, 3)
        // Each composableLambdaInstance call has its own fixed integer key. Keeping these keys
        // distinct and unchanged keeps each item's composition identity stable across
        // recompositions.
        f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-1153666482, true, PanelSlot(imageUtils, linkedCache, actionSink, playerEvents, onSharedAction,
            context, sharedState, panelState, panelDetailState, onPanelAction, panelCallbackState, objRef)), 3)
        f0.i_2.q(scope, null, androidx.compose.runtime.internal.composableLambdaInstance(-1741128753, true, SpacingContent(spacing)), 3)
    }
}
