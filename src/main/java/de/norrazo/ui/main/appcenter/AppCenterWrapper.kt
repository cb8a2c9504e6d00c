/*
 * Ties the consent question to an activity's lifecycle. On each resume it observes
 * shouldAskForConsent through a ConsentObserver, and on destroy it dismisses any dialog still held
 * in the shared dialog field.
 */
package de.norrazo.ui.main.appcenter

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.norrazo.interactor.GiveConsentUseCase

class AppCenterWrapper(
                val activity: AppCompatActivity,
                val useCase: GiveConsentUseCase
) {
    /**
     * Read by DialogShowListener and cleared by DialogDismissListener.
     */
    var dialog: AlertDialog? = null

    val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onActivityCreate() {
            val consentObserver = ConsentObserver(activityWrapper = this@AppCenterWrapper)

            useCase.shouldAskForConsent.observe(activity, consentObserver)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            dialog?.dismiss()
        }
    }
}
