package app.sync2;

import audio.player.Active;
import audio.player.Idle;
import audio.player.Stopped;

import vw.j1_2;
import vw.l1_2;
import vw.w0_2;

/**
 * Keeps the clip state and a playing flag in flows. Each write replaces the value whatever it was
 * before.
 */
public final class PlayerTrackingImpl implements PlayerTracking {
    public final l1_2 playingState = vw.m_2.c(Boolean.FALSE);
    public final w0_2 bufferingState = new w0_2(this.playingState);
    public final l1_2 contentState = vw.m_2.c(Idle.INSTANCE);
    /**
     * This is the same object as contentState, so getPlaying sees exactly what setContent writes.
     */
    public final l1_2 playingFlow = this.contentState;
    public final uw.e_2 tracker = pf.b_2.a(Integer.MAX_VALUE, 6, null);
    public final vw.d_2 session = new vw.d_2(this.tracker, false);

    @Override // app.sync2.PlayerTracking
    public vw.i_2 getSession() {
        return this.session;
    }

    @Override // app.sync2.PlayerTracking
    public void pause() {
        l1_2 state;
        Object current;
        // retry the compare-and-set until the new value sticks
        do {
            state = this.playingState;
            current = state.getValue();
        } while (!state.c(current, Boolean.TRUE));
    }

    @Override // app.sync2.PlayerTracking
    public void resume() {
        l1_2 state;
        Object current;
        // Same retry as pause. The written value does not depend on current, so repeated calls
        // leave the same result.
        do {
            state = this.playingState;
            current = state.getValue();
        } while (!state.c(current, Boolean.FALSE));
    }

    @Override // app.sync2.PlayerTracking
    public j1_2 getBuffering() {
        return this.bufferingState;
    }

    @Override // app.sync2.PlayerTracking
    public l1_2 getPlaying() {
        return this.playingFlow;
    }

    @Override // app.sync2.PlayerTracking
    public void setContent(String clipId, boolean isAudio, boolean active) {
        l1_2 content = this.contentState;
        // Only these two flag combinations with a non-null clipId give a clip state. A null clipId
        // always ends in Idle.
        if (isAudio && clipId != null && !active) {
            Object current;
            do {
                current = content.getValue();
            } while (!content.c(current, new Active(clipId)));
        } else if (!isAudio && clipId != null && active) {
            Object current;
            do {
                current = content.getValue();
            } while (!content.c(current, new Stopped(clipId)));
        } else {
            Object current;
            do {
                current = content.getValue();
            } while (!content.c(current, Idle.INSTANCE));
        }
    }

    @Override // app.sync2.PlayerTracking
    public void stop() {
        this.tracker.h(at.b0_2.a);
    }
}
