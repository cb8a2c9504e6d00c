/*
 * PlayerEvents that does nothing: every setter, event sender and lifecycle callback is empty,
 * findClip always returns null, and no method here ever writes the two state flows.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.audioprogress.AudioProgressItem;
import app.playback3.Idle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class EmptyPlayerTracking implements PlayerEvents {
    /**
     * Returned by getState and starts at null, so collectors get null until some other code writes
     * it.
     */
    public final MutableStateFlow playingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Returned by getPlayerState; it holds the Idle object from app.playback3, not the one in
     * audio.player.
     */
    public final MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Idle.INSTANCE);

    @Override // app.sync2.PlayerEvents
    public void setClip(AudioProgressItem clip) {
    }

    @Override // app.sync2.PlayerEvents
    public void setProgress(double progress, boolean buffering, boolean playing) {
    }

    @Override // app.sync2.PlayerEvents
    public StateFlow getPlayerState() {
        return this.stateFlow;
    }

    @Override // app.sync2.PlayerEvents
    public StateFlow getState() {
        return this.playingFlow;
    }

    @Override // app.sync2.PlayerEvents
    public AudioProgressItem findClip(String id) {
        return null;
    }

    @Override // app.sync2.PlayerEvents
    public void sendEvents(ArrayList tracking, AudioProgressItem clip) {
    }

    @Override // app.sync2.PlayerEvents
    public void sendEvent(String category, String action, List options) {
    }

    @Override // app.sync2.PlayerEvents
    public void onStart() {
    }

    @Override // app.sync2.PlayerEvents
    public void onEnd() {
    }

    @Override // app.sync2.PlayerEvents
    public void onError() {
    }

    @Override // app.sync2.PlayerEvents
    public void reset() {
    }
}
