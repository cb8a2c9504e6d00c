/*
 * Clears the wrapper's dialog reference when the dialog closes, then continues starting the app;
 * the wrapper's activity must be a SplashScreen.
 */
package de.norrazo.ui.main.appcenter

import android.content.DialogInterface
import de.norrazo.ui.splashscreen.SplashScreen

class DialogDismissListener(private val wrapper: AppCenterWrapper) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        wrapper.dialog = null

        (wrapper.activity as SplashScreen).startAppAfterDelay()
    }
}
