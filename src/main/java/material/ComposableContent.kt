package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.compose
import de.norrazo.R

/**
 * Fixed button labels of the push dialog, told apart by [kind]: 14 the save button's, 15 the
 * ask-later button's. Invoked as a button's row content (scope, composer, flags).
 */
class ComposableContent(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            14 -> R.string.push_notifications_dialog_save
            15 -> R.string.push_notifications_dialog_ask_later
            else -> return Unit
        }
        (composer as Composer).compose { Text(stringResource(label)) }
        return Unit
    }
}
