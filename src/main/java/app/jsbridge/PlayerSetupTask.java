package app.jsbridge;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.Semaphore;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Handler-thread side of PostSetupTask. Action 0 rebuilds the track selection parameters, and
 * every other value prepares the player; the permit is released either way.
 */
public final class PlayerSetupTask implements Runnable {

    /** Ordered action.*/
    public final int action;

    /** The player unit.*/
    public final Object player;

    /** The release semaphore.*/
    public final Semaphore semaphore;

    public PlayerSetupTask(Object obj, Semaphore semaphore, int action) {
        this.action = action;
        this.player = obj;
        this.semaphore = semaphore;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                Semaphore semaphore2 = this.semaphore;
                try {
                    ExoPlayer exoPlayer = (ExoPlayer) this.player;
                    TrackSelectionParameters param = exoPlayer.getTrackSelectionParameters();
                    param.getClass();
                    TrackSelectionParameters.Builder builder = param.buildUpon();
                    // The minimum video size goes to 0 and the maximum is cleared on a builder
                    // created from the current parameters. Every other field keeps its value.
                    builder.setMinVideoSize(0, 0);
                    builder.clearVideoSizeConstraints();

                    exoPlayer.setTrackSelectionParameters(
                            builder.build()
                    );
                } finally {
                    semaphore2.release();
                }
                break;
            }
            default: {
                Semaphore semaphore3 = this.semaphore;
                try {
                    ((ExoPlayer) this.player).prepare();
                } finally {
                    semaphore3.release();
                }
            }
        }
    }
}
