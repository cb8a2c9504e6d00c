package actions

import app.screen.DismissPushDialog
import app.screen.SavePushSettings

/**
 * A push dialog button that hands its event to [handler], told apart by [kind]: 16 the sheet
 * dismissed and 17 the close icon (both the dialog dismissed; the sheet's handler hides it), 18 the
 * confirm button (the settings saved).
 */
class InvokeAction(private val handler: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event: Any = when (kind) {
            16, 17 -> DismissPushDialog.INSTANCE
            18 -> SavePushSettings.INSTANCE
            else -> throw IllegalArgumentException("kind $kind")
        }
        (handler as (Any?) -> Unit).invoke(event)
    }
}
