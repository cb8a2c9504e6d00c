/*
 * Records given consent on click, which in turn starts App Center through the consent observer.
 */
package de.norrazo.ui.main.appcenter

import android.content.DialogInterface

class GiveConsentClickListener(private val wrapper: AppCenterWrapper) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        wrapper.useCase.updateConsentWasGiven(true)
    }
}
