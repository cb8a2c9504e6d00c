/*
 * Once the dialog is shown, colours both its positive and negative buttons with colorText.
 */
package de.norrazo.ui.main.appcenter

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.norrazo.R

class DialogShowListener(private val wrapper: AppCenterWrapper) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // AlertDialog buttons exist only after the dialog is shown, which is why this runs in
        // onShow; wrapper.dialog must already hold an AlertDialog.
        val negativeButton = (wrapper.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
        val positiveButton = (wrapper.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        negativeButton.setTextColor(ContextCompat.getColor(wrapper.activity, R.color.colorText))
        positiveButton.setTextColor(ContextCompat.getColor(wrapper.activity, R.color.colorText))
    }
}
