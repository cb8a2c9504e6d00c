package app.sync2;

import vw.j1_2;
import vw.l1_2;

/**
 * Playback state flows and controls for the current clip.
 */
public interface PlayerTracking {
    j1_2 getBuffering();

    vw.i_2 getSession();

    l1_2 getPlaying();

    void pause();

    void resume();

    void setContent(String clipId, boolean isAudio, boolean active);

    void stop();
}
