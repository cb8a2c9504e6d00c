/*
 * Fills the injected fields of an activity once its context becomes available, taking each
 * dependency from the activity's dependency component. The $r8$classId chosen at construction
 * decides whether the held activity is treated as MainActivity (0) or ArdVideoPlayerActivity (any
 * other value), and the activity must be of that class or the cast fails. Each branch checks and
 * sets the activity's injected flag before assigning anything, so repeated context callbacks
 * inject only once.
 */
package app.main;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.dependency.ActivityComponent;
import app.dependency.AppComponent;
import app.dependency.InstanceHolder;
import app.events.DeepLinkIntentFactory;
import app.events.EventBus;
import app.sync2.PlayerEvents;
import app.sync2.PlayerTracking;
import de.norrazo.ui.MainActivity;
import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

public final /* synthetic */ class ActivityInjector implements OnContextAvailableListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ComponentActivity f$0;

    public /* synthetic */ ActivityInjector(ComponentActivity activityHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = activityHolder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity activityHolder = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) activityHolder;
                // The flag is set before the provider calls, so if one of them throws, later
                // callbacks do not retry the injection.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The generated component must be an ActivityComponent, or this throws
                    // ClassCastException.
                    AppComponent appComponent = ((ActivityComponent) mainActivity.component()).component;
                    // Each field comes from a provider on the app-level component. Whether get()
                    // hands back a shared or a new instance is decided by that provider.
                    mainActivity.eventBus = (EventBus) appComponent.eventBusProvider.get();
                    mainActivity.navigator = (PlayerEvents) appComponent.playerEventsProvider.get();
                    mainActivity.analytics = (PlayerTracking) appComponent.playerTrackingProvider.get();
                    mainActivity.deepLinkHandler = (DeepLinkIntentFactory) appComponent.deepLinkIntentFactoryProvider.get();
                }
                return;
            default:
                ArdVideoPlayerActivity ardVideoPlayerActivity = (ArdVideoPlayerActivity) activityHolder;
                if (!ardVideoPlayerActivity.injected) {
                    ardVideoPlayerActivity.injected = true;
                    ActivityComponent activityComponent = (ActivityComponent) ardVideoPlayerActivity.component();
                    // Unlike the MainActivity branch, playerFactory comes from the activity
                    // component's own presenters entry. Only the player events provider is taken
                    // from the app-level component here.
                    ardVideoPlayerActivity.playerFactory = (InstanceHolder) activityComponent.presenters.get();
                    ardVideoPlayerActivity.eldeRioController = (PlayerEvents) activityComponent.component.playerEventsProvider.get();
                }
                return;
        }
    }
}
