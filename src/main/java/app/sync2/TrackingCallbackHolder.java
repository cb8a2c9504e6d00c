package app.sync2;

import app.player2.PlayerDelegateHolder;

/**
 * Delegate holder that keeps only the callback, with no enabled flag or clip id.
 */
public final class TrackingCallbackHolder implements PlayerDelegateHolder {
    public final rt.l callback;

    public TrackingCallbackHolder(rt.l callback) {
        this.callback = callback;
    }
}
