/*
 * Composable body for the list item that shows the top share bar. After recording whether the item
 * scope changed, it reads toolbarVisibleState through SettingsComposables.readBoolean and builds a
 * ToolbarClick. It then calls SettingsComposables.TopNewsShareBar with the remaining constructor
 * values.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.article3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.images.AppImageUtils
import app.ui.ToolbarClick

class ToolbarSlot(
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
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: androidx.compose.runtime.Composer, flags: Int) {
        var changedFlags = flags

        // Record whether the item scope changed when the caller did not say.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(item)) 4 else 2
        }

        // The mask 19 keeps bits 0, 1 and 4. Flags 16 with an unchanged item becomes 18, the test
        // is false, and shouldExecute may skip. A changed item gives 20, and 20 and 19 is 16, so
        // the body runs.
        if (composer.shouldExecute((changedFlags and 19) != 18, changedFlags and 1)) {
            val isVisible = SettingsComposables.readBoolean(toolbarVisibleState)
            val modifier = item.c()
            // This handler is built on every run without remember, so TopNewsShareBar gets a new
            // handler object each time.
            val clickHandler = ToolbarClick(sharedRef, onRefUpdate, sharedState, 13)

            SettingsComposables.TopNewsShareBar(isVisible, imageUtils, onToolbarAction, primaryOption, secondaryOption,
                tertiaryOption, clickHandler, onSharedAction, modifier, toolbarOption, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
