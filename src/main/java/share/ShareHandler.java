package share;

import app.events4.EventListener;
import app.tracking2.AnalyticsEvent;

import app.flow4.ClientHolder;

import data.SetWrapper;

/** Hands each analytics event to every tracker of the component's set, in the set's order. */
public final class ShareHandler {
    public final SetWrapper trackers;
    /** The component's client holder, which hands on the app's build info. */
    public final Object clientHolder;

    public ShareHandler(SetWrapper trackers) {
        this.trackers = trackers;
        this.clientHolder = null;
    }

    public ShareHandler(ClientHolder clientHolder) {
        this.trackers = null;
        this.clientHolder = clientHolder;
    }

    public final void track(AnalyticsEvent event) {
        for (Object tracker : this.trackers.items) {
            ((EventListener) tracker).onEvent(event);
        }
    }
}
