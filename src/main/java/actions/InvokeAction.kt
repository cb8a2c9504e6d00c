package actions

import app.screen.DismissPushDialog
import app.screen.PushDialogDismissed
import app.screen.SavePushSettings

/**
 * A push dialog button that hands its event to [handler], told apart by [kind]: 16 the sheet
 * dismissed (to the sheet's handler, which hides it), 17 the close icon (the dialog dismissed), 18
 * the confirm button (the settings saved).
 */
class InvokeAction(private val handler: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event: Any = when (kind) {
            16 -> PushDialogDismissed.INSTANCE
            17 -> DismissPushDialog.INSTANCE
            18 -> SavePushSettings.INSTANCE
            else -> throw IllegalArgumentException("kind $kind")
        }
        (handler as (Any?) -> Unit).invoke(event)
    }
}
