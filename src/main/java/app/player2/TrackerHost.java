/*
 * Gives WebView JavaScript a new TrackerBridge on each getTracker call. The bridge is wired to the
 * observer of the current tracker provider, or to no observer when the delegate yields no
 * provider.
 */
package app.player2;

import android.webkit.JavascriptInterface;

import observers.PianoEvent2Observer;

public final class TrackerHost {
    public final TrackerDelegateFactories owner;

    public TrackerHost(TrackerDelegateFactories delegateFactories) {
        this.owner = delegateFactories;
    }

    // called by WebView JavaScript
    @JavascriptInterface
    public final Object getTracker() {
        TrackerBridge tracker = new TrackerBridge();
        TrackerProvider provider = (TrackerProvider) this.owner.trackerProvider.getValue(this.owner, TrackerDelegateFactories.delegateProperties[2]);
        tracker.eventSink = provider != null ? (PianoEvent2Observer) provider.getObserver() : null;
        return tracker;
    }
}
