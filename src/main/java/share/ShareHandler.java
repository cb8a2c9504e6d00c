package share;

import app.events4.EventListener;
import app.tracking2.AnalyticsEvent;

import data.SetWrapper;

/** Hands each analytics event to every tracker of the component's set, in the set's order. */
public final class ShareHandler {
    public final SetWrapper trackers;

    public ShareHandler(SetWrapper trackers) {
        this.trackers = trackers;
    }

    public final void track(AnalyticsEvent event) {
        for (Object tracker : this.trackers.items) {
            ((EventListener) tracker).onEvent(event);
        }
    }
}
