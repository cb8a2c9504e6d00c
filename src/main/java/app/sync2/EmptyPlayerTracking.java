package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.audioprogress.AudioProgressItem;
import app.playback3.NoPlayback;

import vw.j1_2;
import vw.l1_2;

/**
 * PlayerEvents that ignores every command. findClip always returns null, and nothing in this class
 * ever changes either flow.
 */
public final class EmptyPlayerTracking implements PlayerEvents {
    /**
     * getState starts at null, so anything collecting it must accept a null value.
     */
    public final l1_2 playingFlow = vw.m_2.c(null);
    public final l1_2 stateFlow = vw.m_2.c(NoPlayback.INSTANCE);

    @Override // app.sync2.PlayerEvents
    public void setClip(AudioProgressItem clip) {
    }

    @Override // app.sync2.PlayerEvents
    public void setProgress(double progress, boolean buffering, boolean playing) {
    }

    @Override // app.sync2.PlayerEvents
    public j1_2 getPlayerState() {
        return this.stateFlow;
    }

    @Override // app.sync2.PlayerEvents
    public j1_2 getState() {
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
