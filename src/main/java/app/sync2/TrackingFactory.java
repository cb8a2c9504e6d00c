/*
 * Makes TrackingDelegate instances from one fixed enabled flag, callback and clip id.
 */
package app.sync2;

import app.player2.PlayerDelegateFactory;
import app.player2.PlayerDelegateHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackingFactory implements PlayerDelegateFactory {
    public final AtomicBoolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final String clipId;

    public TrackingFactory(AtomicBoolean enabled, kotlin.jvm.functions.Function1 callback, String clipId) {
        this.enabled = enabled;
        this.callback = callback;
        this.clipId = clipId;
    }

    @Override // app.player2.PlayerDelegateFactory
    public PlayerDelegateHolder createDelegate() {
        return new TrackingDelegate(this.enabled, this.callback, this.clipId);
    }
}
