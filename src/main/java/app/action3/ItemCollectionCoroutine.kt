/*
 * Both suspending extensions build a flow with Snapshot.snapshotFlow and collect it into a
 * CollectorAdapter holding the item; they differ only in what feeds the flow.
 */
package app.action3

import app.actions.ActionFunction
import app.checkbox.serial.DisplayNodeRadioShow
import app.layout.ItemFlow
import app.player.ui.SettingsStateLambda
import app.player.ui.SettingsViewModel
import app.runtime.Snapshot
import app.ui.CollectorAdapter

suspend fun SettingsViewModel.collectItemState(
    flow: ItemFlow,
    item: DisplayNodeRadioShow
) {
    Snapshot.snapshotFlow(ActionFunction(12, flow))
        .collect(CollectorAdapter(14, this, item))
}

suspend fun SettingsViewModel.collectItemStateFromHolder(
    flow: ItemFlow,
    item: DisplayNodeRadioShow
) {
    // Here the roles are swapped: the view model feeds the flow and the item flow goes to the
    // collector.
    Snapshot.snapshotFlow(SettingsStateLambda(this, 1))
        .collect(CollectorAdapter(15, flow, item))
}
