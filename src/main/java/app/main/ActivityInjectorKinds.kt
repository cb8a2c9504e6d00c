/*
 * Fills an activity's fields from its component once Android reports a context, running each body
 * at most once per activity. Each body marks the activity injected before reading any provider, so
 * later callbacks leave the fields as they are. The values come from the activity's component,
 * cast to ActivityComponent, and the app component it holds.
 */
package app.main

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.dependency.ActivityComponent
import app.events.DeepLinkIntentFactory
import app.events.EventBus
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import de.norrazo.ui.MainActivity

/*
 * The kinds of the merged injector that the app constructs (0: MainActivity, else
 * ArdVideoPlayerActivity), their bodies as ActivityInjector.java holds them.
 */
class ActivityInjector(@JvmField val f0: ComponentActivity, @JvmField val classId: Int) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        val activityHolder = this.f0
        when (this.classId) {
            0 -> {
                val mainActivity = activityHolder as MainActivity
                // The flag is set before any provider or cast runs, so if one of them throws, the
                // next callback does not retry the injection.
                if (!mainActivity.injected) {
                    mainActivity.injected = true
                    // The generated component must be an ActivityComponent, or this throws
                    // ClassCastException.
                    val appComponent = (mainActivity.component() as ActivityComponent).component
                    mainActivity.eventBus = appComponent.eventBusProvider.get() as EventBus
                    mainActivity.navigator = appComponent.playerEventsProvider.get() as PlayerEvents
                    mainActivity.analytics = appComponent.playerTrackingProvider.get() as PlayerTracking
                    mainActivity.deepLinkHandler = appComponent.deepLinkIntentFactoryProvider.get() as DeepLinkIntentFactory
                }
            }
            else -> {
                // Every classId other than 0 takes this branch; f0 must then be an
                // ArdVideoPlayerActivity, or this cast throws ClassCastException.
                val ardVideoPlayerActivity = activityHolder as de.norrazo.ui.elderio.ArdVideoPlayerActivity
                if (!ardVideoPlayerActivity.injected) {
                    ardVideoPlayerActivity.injected = true
                    val activityComponent = ardVideoPlayerActivity.component() as ActivityComponent
                    // The player factory comes from the activity component's own presenters
                    // provider, while the controller, like MainActivity's navigator, comes from
                    // the app component's player events provider.
                    ardVideoPlayerActivity.playerFactory = activityComponent.presenters.get() as app.dependency.InstanceHolder
                    ardVideoPlayerActivity.eldeRioController = activityComponent.component.playerEventsProvider.get() as PlayerEvents
                }
            }
        }
    }
}
