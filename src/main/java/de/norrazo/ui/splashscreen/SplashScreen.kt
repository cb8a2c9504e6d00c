/*
 * Splash activity that waits on the config feed's force-update flag. When the flag is true, it
 * shows a dialog the user cannot dismiss. When it is false, it registers the AppCenterWrapper's
 * lifecycle observer. startAppAfterDelay runs at most once per instance: it counts the launch and
 * opens MainActivity after a short pause.
 */
package de.norrazo.ui.splashscreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import de.norrazo.interactor.ConfigFeedUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.ui.force_update_dialog.ForceUpdateDialogFragment
import de.norrazo.ui.main.MainActivity
import de.norrazo.ui.main.appcenter.AppCenterWrapper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SplashScreen : AppCompatActivity() {

    private val configFeedUseCase: ConfigFeedUseCase by inject()
    private val settingsUseCase: SettingsUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentContext = this
        configFeedUseCase.showForceUpdateDialog.observe(this) {
            if (it) {
                // With isCancelable false, back presses and outside taps cannot close the dialog,
                // so the user stays on it.
                ForceUpdateDialogFragment().apply { isCancelable = false }
                    .show(supportFragmentManager, "pushDialog")
            } else {
                val appCenterWrapper = get<AppCenterWrapper> { parametersOf(currentContext) }
                // The observer is attached to the lifecycle of the wrapper's own activity, not
                // necessarily to this one.
                appCenterWrapper.activity.lifecycle.addObserver(appCenterWrapper.lifecycleObserver)
            }
        }
    }

    private var startAppAfterDelayTriggered = false

    fun startAppAfterDelay() {
        // Repeat calls return here, so the counters are bumped and MainActivity is scheduled only
        // once.
        if (startAppAfterDelayTriggered) return
        startAppAfterDelayTriggered = true

        // A null counter counts as 0, so null becomes 1 and 5 becomes 6.
        settingsUseCase.settingsRepository.appStarts.value =
            (settingsUseCase.settingsRepository.appStarts.value ?: 0) + 1
        settingsUseCase.settingsRepository.appStartsAfterUpdate320.value =
            (settingsUseCase.settingsRepository.appStartsAfterUpdate320.value ?: 0) + 1

        val startAppIntent = Intent(this, MainActivity::class.java)
        // After 800 ms on the main thread, this opens MainActivity and finishes the splash, so
        // back does not return to it.
        Handler(Looper.getMainLooper()).postDelayed({ startActivity(startAppIntent); finish() }, 800L)
    }

}
