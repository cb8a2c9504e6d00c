/*
 * Do-nothing implementation of PlayerCommunicationService, used through the single INSTANCE:
 * playback commands are ignored and each query returns a fixed value created once when the class
 * loads. Buffering reads as false, playing reads as InitialPlayerState, and the session is an
 * empty stream.
 */
package app.sync2;

import android.util.Log;

import flow.EmptyStream;
import flow.Flow;
import flow.FlowKt;
import flow.MutableObservableValue;
import flow.ObservableValue;

import playback.InitialPlayerState;

public final class NoOpPlayerCommunicationService implements PlayerCommunicationService {

    public static final NoOpPlayerCommunicationService INSTANCE = new NoOpPlayerCommunicationService();
    public static final MutableObservableValue isConnected;
    public static final MutableObservableValue connectionState;
    public static final EmptyStream emptyState;

    static {
        // Runs once, on first class load, so the warning appears once no matter how many callers
        // use INSTANCE.
        Log.w("NoOpEldeRioCommunicationService", "No EldeRioCommunicationService provided");
        isConnected = FlowKt.stateOf(Boolean.FALSE);
        connectionState = FlowKt.stateOf(InitialPlayerState.INSTANCE);
        emptyState = EmptyStream.INSTANCE;
    }

    @Override
    public final Flow getSession() {
        return emptyState;
    }

    @Override
    public final void stop() {
        // no op
    }

    @Override
    public final MutableObservableValue getPlaying() {
        // Always the same initial player state; nothing in this class writes to it afterwards.
        return connectionState;
    }

    @Override
    public final void pause() {
        // no op
    }

    @Override
    public final ObservableValue getBuffering() {
        // Buffering is the fixed false value, since no player exists to report otherwise.
        return isConnected;
    }

    @Override
    public final void setContent(String content, boolean forceLoadFromUrl, boolean forcePlay) {
        // no op
    }

    @Override
    public final void resume() {
        // no op
    }
}
