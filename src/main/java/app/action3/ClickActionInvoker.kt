/*
 * Runs a click on an item: with toggle set, it flips the view model's selectedName between the
 * item's id and "none"; otherwise it dispatches a CLICK event for the item.
 */
package app.action3

import app.checkbox.serial.DisplayNodeRadioShow
import app.checkbox.serial.EventDispatcher
import app.checkbox.serial.EventType
import app.player.ui.SettingsViewModel

class ClickActionInvoker(
    val toggle: Boolean,
    val stateHolder: SettingsViewModel,
    val item: DisplayNodeRadioShow,
) : () -> Unit {

    override fun invoke() {
        when {
            toggle -> stateHolder.selectedName.value.apply {
                val itemId = item.id
                stateHolder.selectedName.value = when {
                    // Clicking the item that is already selected clears the selection.
                    itemId == this -> "none"
                    else -> itemId
                }
            }
            else -> EventDispatcher.dispatch(item, EventType.CLICK)
        }
    }

}
