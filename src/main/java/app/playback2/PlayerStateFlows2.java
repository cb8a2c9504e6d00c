/*
 * Exposes the player's state holder flows through the PlayerStateFlows interface. The constructor
 * reads each flow once from the holder: it wraps four as read-only StateFlows and keeps three as
 * the holder's mutable flows. Field and getter names do not line up, so trace each getter through
 * the constructor. For example, getPositionFlow returns holder.isPrepared and getDurationFlow
 * returns holder.durationSeconds.
 */
package app.playback2;

import app.jsbridge.ExoPlayerElement;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PlayerStateFlows2 implements PlayerStateFlows {

    public final StateFlow playingState;
    public final StateFlow bufferingState;
    public final StateFlow positionState;
    public final StateFlow durationState;
    public final MutableStateFlow seekState;
    public final MutableStateFlow volumeState;
    public final MutableStateFlow speedState;


    public PlayerStateFlows2(final ExoPlayerElement player) {
        var holder = player.getStateHolder();
        // asStateFlow gives a read-only view, so values still come from whatever updates the
        // holder.
        playingState = FlowKt.asStateFlow(holder.isPlaying);
        bufferingState = FlowKt.asStateFlow(holder.isBuffering);
        positionState = FlowKt.asStateFlow(holder.durationSeconds);
        // bufferingState and durationState both wrap holder.isBuffering, so getBufferedFlow and
        // getErrorFlow emit the same values.
        durationState = FlowKt.asStateFlow(holder.isBuffering);
        // These three keep the holder's own mutable flows without a read-only wrapper.
        seekState = holder.mediaIdFlow;
        volumeState = holder.isPrepared;
        speedState = holder.hasQueue;
    }

    @Override
    public final Flow getPositionFlow() {
        return volumeState;
    }

    @Override
    public final StateFlow getDurationFlow() {
        return positionState;
    }

    @Override
    public final StateFlow getBufferedFlow() {
        return bufferingState;
    }

    @Override
    public final Flow getVideoSizeFlow() {
        return seekState;
    }

    @Override
    public final StateFlow isPlaying() {
        return playingState;
    }

    @Override
    public final StateFlow getErrorFlow() {
        return durationState;
    }

    @Override
    public final Flow getTrackFlow() {
        return speedState;
    }
}
