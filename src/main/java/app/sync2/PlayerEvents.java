/*
 * Player-side tracking sink: it takes the current clip and progress, sends single or batched
 * tracking events, hears start, end, error and reset, and exposes two StateFlows of player state.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.audioprogress.AudioProgressItem;

import kotlinx.coroutines.flow.StateFlow;

public interface PlayerEvents {
    AudioProgressItem findClip(String id);

    StateFlow getPlayerState();

    StateFlow getState();

    void onEnd();

    void onError();

    void onStart();

    void reset();

    void sendEvent(String category, String action, List options);

    void sendEvents(ArrayList tracking, AudioProgressItem clip);

    void setClip(AudioProgressItem clip);

    void setProgress(double progress, boolean buffering, boolean playing);
}
