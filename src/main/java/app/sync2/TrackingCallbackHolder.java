/*
 * PlayerDelegateHolder that only carries a one-argument Kotlin callback and never calls it itself.
 */
package app.sync2;

import app.player2.PlayerDelegateHolder;

public final class TrackingCallbackHolder implements PlayerDelegateHolder {
    public final kotlin.jvm.functions.Function1 callback;

    public TrackingCallbackHolder(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
