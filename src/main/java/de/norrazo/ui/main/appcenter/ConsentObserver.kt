package de.norrazo.ui.main.appcenter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import de.norrazo.R
import de.norrazo.ui.splashscreen.SplashScreen

/**
 * Asks for consent to crash reports when the use case says so, with one dialog at a time; its
 * buttons record the answer and its dismissal starts the app. Without the question the app starts
 * at once.
 */
class ConsentObserver(private val activityWrapper: AppCenterWrapper) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != true) {
            (activityWrapper.activity as? SplashScreen)?.startAppAfterDelay()
            return
        }
        if (activityWrapper.dialog != null) return
        activityWrapper.dialog = AlertDialog.Builder(activityWrapper.activity)
            .setTitle(R.string.app_center_consent_title)
            .setMessage(R.string.app_center_consent_text)
            .setPositiveButton(R.string.app_center_consent_give, GiveConsentClickListener(activityWrapper))
            .setNegativeButton(R.string.app_center_consent_decline, DeclineConsentClickListener(activityWrapper))
            .setCancelable(false)
            .create().apply {
                setOnShowListener(DialogShowListener(activityWrapper))
                setOnDismissListener(DialogDismissListener(activityWrapper))
                show()
            }
    }
}
