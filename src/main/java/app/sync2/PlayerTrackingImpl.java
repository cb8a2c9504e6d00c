/*
 * Keeps tracking state in two MutableStateFlows and stop signals in a channel. pause and resume
 * write one Boolean flag, which getBuffering exposes read-only. setContent writes an audio.player
 * state for a clip, which getPlaying exposes. stop sends Unit into the channel, which getSession
 * hands out as a Flow.
 */
package app.sync2;

import audio.player.Active;
import audio.player.Idle;
import audio.player.Stopped;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerTrackingImpl implements PlayerTracking {
    public final MutableStateFlow playingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read-only view of playingState, so callers of getBuffering see what pause and resume write
     * but cannot change the flag.
     */
    public final StateFlow bufferingState = FlowKt.asStateFlow(this.playingState);
    public final MutableStateFlow contentState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Idle.INSTANCE);
    /**
     * The same object as contentState, not a copy, so getPlaying returns the writable flow that
     * setContent updates.
     */
    public final MutableStateFlow playingFlow = this.contentState;
    /**
     * A capacity of Integer.MAX_VALUE makes the channel unlimited, so space never limits buffered
     * stop signals; receiveAsFlow hands each signal to just one collector.
     */
    public final kotlinx.coroutines.channels.Channel tracker = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow session = FlowKt.receiveAsFlow(this.tracker);

    @Override // app.sync2.PlayerTracking
    public kotlinx.coroutines.flow.Flow getSession() {
        return this.session;
    }

    @Override // app.sync2.PlayerTracking
    public void pause() {
        MutableStateFlow state;
        Object current;
        // retry the compare-and-set until the new value sticks
        do {
            state = this.playingState;
            current = state.getValue();
        } while (!state.compareAndSet(current, Boolean.TRUE));
    }

    @Override // app.sync2.PlayerTracking
    public void resume() {
        MutableStateFlow state;
        Object current;
        do {
            // The reverse of pause: the flag goes back to FALSE, and a repeat call emits nothing
            // because StateFlow skips a value equal to the current one.
            state = this.playingState;
            current = state.getValue();
        } while (!state.compareAndSet(current, Boolean.FALSE));
    }

    @Override // app.sync2.PlayerTracking
    public StateFlow getBuffering() {
        return this.bufferingState;
    }

    @Override // app.sync2.PlayerTracking
    public StateFlow getPlaying() {
        return this.playingFlow;
    }

    @Override // app.sync2.PlayerTracking
    public void setContent(String clipId, boolean isAudio, boolean active) {
        MutableStateFlow content = this.contentState;
        // Only three outcomes. An audio clip that is not active becomes Active(clipId), and a
        // non-audio clip that is active becomes Stopped(clipId). Every other case, a null clipId
        // among them, resets to Idle. For example setContent("c1", true, true) ends in Idle.
        if (isAudio && clipId != null && !active) {
            Object current;
            do {
                current = content.getValue();
            } while (!content.compareAndSet(current, new Active(clipId)));
        } else if (!isAudio && clipId != null && active) {
            Object current;
            do {
                current = content.getValue();
            } while (!content.compareAndSet(current, new Stopped(clipId)));
        } else {
            Object current;
            do {
                current = content.getValue();
            } while (!content.compareAndSet(current, Idle.INSTANCE));
        }
    }

    @Override // app.sync2.PlayerTracking
    public void stop() {
        TrackerChannels.offer(this.tracker, kotlin.Unit.INSTANCE);
    }
}
