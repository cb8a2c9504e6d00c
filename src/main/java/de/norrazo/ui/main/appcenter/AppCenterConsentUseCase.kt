/*
 * Turns the stored App Center consent setting into SDK state and reports whether the user should
 * be asked. Whenever consent becomes GIVEN, the SDK starts with crash reporting and is enabled;
 * any other value disables it. The user's answer is posted back into the same setting, which feeds
 * both the observer in init and shouldAskForConsent.
 */
package de.norrazo.ui.main.appcenter

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.utils.async.DefaultAppCenterFuture
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.interactor.GiveConsentUseCase
import de.norrazo.interactor.SettingsUseCase

class AppCenterConsentUseCase(
    val context: Context,
    val settingsUseCase: SettingsUseCase,
    val appCenterConfig: AppCenterConfig
) : GiveConsentUseCase {

    /**
     * Re-evaluated when consent or the crash flag changes. True only after a recorded crash while no decision
     * has been made yet.
     */
    override val shouldAskForConsent: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(settingsUseCase.appCenterConsent) { consent ->
            value = settingsUseCase.hadCrash.value == true && consent == AppCenterConsent.NOT_DECIDED
        }
        // Both sources recompute the same condition, so the result stays current whichever of the
        // two values changes first.
        addSource(settingsUseCase.hadCrash) { crashed ->
            value = crashed == true && settingsUseCase.appCenterConsent.value == AppCenterConsent.NOT_DECIDED
        }
    }

    val logLevel = 8

    init {
        // observeForever is tied to no lifecycle, so this observer stays registered for as long as
        // the setting is alive.
        settingsUseCase.appCenterConsent.observeForever {
            when (it) {
                AppCenterConsent.GIVEN -> {
                    AppCenter.setLogLevel(logLevel)
                    DefaultAppCenterFuture<Boolean>().complete(true)
                    AppCenter.start(context.applicationContext as Application, appCenterConfig.secret, Crashes::class.java)
                    AppCenter.setEnabled(true)
                }
                else ->
                    AppCenter.setEnabled(false)
            }
        }
    }

    override fun updateConsentWasGiven(given: Boolean) {
        // postValue can be called from any thread, and observers see the new value later on the
        // main thread.
        settingsUseCase.appCenterConsent.postValue(
                if (given) {
                    AppCenterConsent.GIVEN
                } else {
                    AppCenterConsent.DECLINED
                }
        )
    }
}
