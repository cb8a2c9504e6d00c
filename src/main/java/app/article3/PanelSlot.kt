package app.article3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.ActionSink
import app.components.LinkedCache
import app.images.AppImageUtils
import app.sync2.PlayerEvents
import app.ui.MapDisplay

class PanelSlot(
    private val imageUtils: AppImageUtils,
    private val linkedCache: LinkedCache,
    private val actionSink: ActionSink,
    private val playerEvents: PlayerEvents,
    private val onSharedAction: Function1<Any?, Unit>,
    private val context: Context,
    private val sharedState: MutableState<Any?>,
    private val panelState: MutableState<Any?>,
    private val panelDetailState: MutableState<Any?>,
    private val onPanelAction: Function1<Any?, Unit>,
    private val panelCallbackState: MutableState<Any?>,
    private val sharedRef: kotlin.jvm.internal.a0_2,
) : Function3<f0.c_2, f1.s_2, Int, Unit> {

    override fun invoke(item: f0.c_2, composer: f1.s_2, flags: Int) {
        // Flags masked by 17 equal to exactly 16 make the second argument false.
        if (composer.S(flags and 1, (flags and 17) != 16)) {
            // Must hold a non-null Function1, or the cast below throws.
            val value = panelCallbackState.value
            @Suppress("UNCHECKED_CAST")
            val onClickLambda = value as Function1<Any?, Unit>

            // Each state setter is remembered and rebuilt only when its state changes.
            val moduleToggle = composer.g(sharedState)
            var onSelectLambda: Any? = composer.N()
            // The stored setter is replaced only when composer.g reports a change for sharedState
            // or the slot holds f1.n_2.a. Otherwise the earlier one is reused.
            if (moduleToggle || onSelectLambda === f1.n_2.a) {
                onSelectLambda = MapDisplay(sharedState, 9)
                composer.m0(onSelectLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = onSelectLambda as Function1<Any?, Unit>

            // Unlike the three setters, this is built anew on every run of the body.
            val log = androidx.room.c_2(sharedRef, 2)

            val openWebView = composer.g(panelState)
            var onDismissLambda: Any? = composer.N()
            // Same rule as above, keyed on panelState.
            if (openWebView || onDismissLambda === f1.n_2.a) {
                onDismissLambda = MapDisplay(panelState, 10)
                composer.m0(onDismissLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = onDismissLambda as Function1<Any?, Unit>

            val updateModule = composer.g(panelDetailState)
            var onBackLambda: Any? = composer.N()
            // Same rule, keyed on panelDetailState.
            if (updateModule || onBackLambda === f1.n_2.a) {
                onBackLambda = MapDisplay(panelDetailState, 11)
                composer.m0(onBackLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = onBackLambda as Function1<Any?, Unit>

            SettingsComposables.SettingsPanel(imageUtils, linkedCache, actionSink, playerEvents, onSharedAction, onClickLambda, context,
                onSelect, log, onDismiss, onBack, onPanelAction, null, composer, 0)
        } else {
            composer.V()
        }
    }
}
