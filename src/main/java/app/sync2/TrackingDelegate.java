/*
 * PlayerDelegate that only stores its enabled flag, callback and clip id; the AtomicBoolean is the
 * same object its TrackingFactory holds, not a copy.
 */
package app.sync2;

import app.player2.PlayerDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackingDelegate implements PlayerDelegate {
    public final AtomicBoolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final String clipId;

    public TrackingDelegate(AtomicBoolean enabled, kotlin.jvm.functions.Function1 callback, String clipId) {
        this.enabled = enabled;
        this.callback = callback;
        this.clipId = clipId;
    }

}
