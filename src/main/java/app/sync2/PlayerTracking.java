/*
 * Playback tracking controls: pause, resume, stop and setContent, plus buffering and playing
 * StateFlows and a session Flow.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface PlayerTracking {
    StateFlow getBuffering();

    Flow getSession();

    StateFlow getPlaying();

    void pause();

    void resume();

    void setContent(String clipId, boolean isAudio, boolean active);

    void stop();
}
