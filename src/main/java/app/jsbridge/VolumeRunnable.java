package app.jsbridge;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.Semaphore;

import androidx.media3.common.PlaybackParameters;

/**
 * Second stage of a two-step playback speed change.
 * Sets the playback parameters on the player and releases the semaphore.
 */
public final class VolumeRunnable implements Runnable {

    /** The ExoPlayer instance to update. */
    public final Object player;

    /** The semaphore to release after completion. */
    public final Semaphore semaphore;

    /** The playback speed to set. */
    public final float volume;

    /**
     * Creates a new playback speed runnable.
     *
     * @param player The ExoPlayer instance.
     * @param semaphore The release signal.
     * @param volume The playback speed to set.
     */
    public VolumeRunnable(
        final Object player,
        final Semaphore semaphore,
        final float volume
    ) {
        this.player = player;
        this.semaphore = semaphore;
        this.volume = volume;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        // Any player that is not an ExoPlayer fails this cast with a ClassCastException. The
        // finally block still gives the permit back.
        try {
            ((ExoPlayer) player).setPlaybackParameters(
                new PlaybackParameters(volume)
            );
        } finally {
            // The permit was taken by AcquireAndPostRunnable. It is released even if the call
            // above throws, so later acquirers are not left blocked.
            semaphore.release();
        }
    }
}
