package app.sync2;

import app.player2.PlayerDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * enabled is the factory's AtomicBoolean itself, not a copy, so changes to it show here at once.
 */
public final class TrackingDelegate implements PlayerDelegate {
    public final AtomicBoolean enabled;
    public final rt.l callback;
    public final String clipId;

    public TrackingDelegate(AtomicBoolean enabled, rt.l callback, String clipId) {
        this.enabled = enabled;
        this.callback = callback;
        this.clipId = clipId;
    }

}
