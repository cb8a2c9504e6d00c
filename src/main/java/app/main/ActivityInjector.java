package app.main;

import activity.ComponentHost;
import app.galveren.PlayerMarker;
import app.dependency.ActivityComponent;
import app.dependency.AppComponent;
import app.dependency.InstanceHolder;
import app.events.DeepLinkIntentFactory;
import app.events.EventBus;
import app.sync2.PlayerEvents;
import app.sync2.PlayerTracking;
import de.norrazo.ui.MainActivity;
import de.norrazo.ui.elderio.ArdVideoPlayerActivity;
import host.ActivityHolder;
import listeners.ContextAvailableListener;

/**
 * Fills injected fields once the context is available. 0 handles MainActivity; other values handle
 * ArdVideoPlayerActivity.
 */
public final /* synthetic */ class ActivityInjector implements ContextAvailableListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ActivityHolder f$0;

    public /* synthetic */ ActivityInjector(ActivityHolder activityHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = activityHolder;
    }

    @Override // listeners.ContextAvailableListener
    public final void onContextAvailable(ComponentHost componentHost) {
        ActivityHolder activityHolder = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) activityHolder;
                // The injected flag makes this run once per activity instance, even if the
                // listener fires again.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The generated component must cast to VideoListLoader and then
                    // ActivityComponent, or this throws ClassCastException.
                    AppComponent appComponent = ((ActivityComponent) (VideoListLoader) mainActivity.generatedComponent()).component;
                    mainActivity.viewModelFactory = (EventBus) appComponent.eventBusProvider.get();
                    mainActivity.navigator = (PlayerEvents) appComponent.playerEventsProvider.get();
                    mainActivity.analytics = (PlayerTracking) appComponent.playerTrackingProvider.get();
                    // All four fields come from the app component's providers, each fetched once
                    // here.
                    mainActivity.deepLinkHandler = (DeepLinkIntentFactory) appComponent.deepLinkIntentFactoryProvider.get();
                }
                return;
            default:
                ArdVideoPlayerActivity ardVideoPlayerActivity = (ArdVideoPlayerActivity) activityHolder;
                if (!ardVideoPlayerActivity.injected) {
                    ardVideoPlayerActivity.injected = true;
                    ActivityComponent activityComponent = (ActivityComponent) (PlayerMarker) ardVideoPlayerActivity.generatedComponent();
                    // The factory comes from the activity component's presenters; the controller
                    // comes from the app component it wraps.
                    ardVideoPlayerActivity.playerFactory = (InstanceHolder) activityComponent.presenters.get();
                    ardVideoPlayerActivity.eldeRioController = (PlayerEvents) activityComponent.component.playerEventsProvider.get();
                }
                return;
        }
    }
}
