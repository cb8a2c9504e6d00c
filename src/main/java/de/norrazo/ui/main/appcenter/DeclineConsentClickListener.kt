/*
 * Records declined consent when the dialog button this listener is attached to is clicked.
 */
package de.norrazo.ui.main.appcenter

import android.content.DialogInterface

class DeclineConsentClickListener(private val wrapper: AppCenterWrapper) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        wrapper.useCase.updateConsentWasGiven(false)
    }
}
