package app.tasks

import androidx.core.splashscreen.SplashScreen
import de.norrazo.ui.MainActivity

/**
 * Small callbacks in one class; [kind] picks what it does with [target]: 21 runs the target
 * runnable, 25 keeps the splash screen up while the target activity is still active.
 */
class ClickHandler(private val kind: Int, private val target: Any?) : Runnable, SplashScreen.KeepOnScreenCondition {
    override fun run() {
        (target as Runnable).run()
    }

    override fun shouldKeepOnScreen(): Boolean = (target as MainActivity).active
}
