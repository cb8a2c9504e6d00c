/*
 * Composable body for the list item that shows the settings panel. On each run it reads the
 * callback held in panelCallbackState, then builds or reuses three MapDisplay wrappers around
 * sharedState, panelState and panelDetailState. It passes them, with its other constructor values,
 * to SettingsComposables.SettingsPanel. The item scope argument is never read. When the composer
 * lets it skip, the earlier output is kept instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.article3

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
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
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: androidx.compose.runtime.Composer, flags: Int) {
        // The mask 17 keeps bit 0 and bit 4 of flags. With flags = 16 the first argument is false,
        // so shouldExecute may skip; with flags = 0 or 17 it is true and the body runs.
        if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
            val value = panelCallbackState.value
            @Suppress("UNCHECKED_CAST")
            val onClickLambda = value as Function1<Any?, Unit>

            // Each state setter is remembered and rebuilt only when its state changes.
            val moduleToggle = composer.changed(sharedState)
            // The three rememberedValue and updateRememberedValue pairs below are matched to
            // remembered slots by call order. They must keep this order and all run in every
            // composition that executes the body.
            var onSelectLambda: Any? = composer.rememberedValue()
            // The stored setter is replaced only when composer.g reports a change for sharedState
            // or the slot holds androidx.compose.runtime.Composer.Empty. Otherwise the earlier one is reused.
            if (moduleToggle || onSelectLambda === androidx.compose.runtime.Composer.Empty) {
                onSelectLambda = MapDisplay(sharedState, 9)
                composer.updateRememberedValue(onSelectLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = onSelectLambda as Function1<Any?, Unit>

            // Unlike the three wrappers, this object is not remembered: it is built again on every
            // run from sharedRef and the fixed argument 2.
            val log = androidx.room.c_2(sharedRef, 2)

            val openWebView = composer.changed(panelState)
            var onDismissLambda: Any? = composer.rememberedValue()
            if (openWebView || onDismissLambda === androidx.compose.runtime.Composer.Empty) {
                onDismissLambda = MapDisplay(panelState, 10)
                composer.updateRememberedValue(onDismissLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = onDismissLambda as Function1<Any?, Unit>

            val updateModule = composer.changed(panelDetailState)
            var onBackLambda: Any? = composer.rememberedValue()
            if (updateModule || onBackLambda === androidx.compose.runtime.Composer.Empty) {
                onBackLambda = MapDisplay(panelDetailState, 11)
                composer.updateRememberedValue(onBackLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = onBackLambda as Function1<Any?, Unit>

            SettingsComposables.SettingsPanel(imageUtils, linkedCache, actionSink, playerEvents, onSharedAction, onClickLambda, context,
                onSelect, log, onDismiss, onBack, onPanelAction, null, composer, 0)
        } else {
            // Skipping keeps the SettingsPanel output from the earlier composition, so
            // panelCallbackState is not read again until the body runs.
            composer.skipToGroupEnd()
        }
    }
}
