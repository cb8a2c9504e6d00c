package app.jsbridge;

import androidx.media3.exoplayer.ExoPlayer;

import app.player2.MediaEvent;

import java.util.concurrent.Semaphore;

/**
 * Runs on the handler's thread. Mode 0 seeks to a media time in seconds, and any other mode seeks
 * to an absolute unix time. The permit taken by the scheduler is always released in finally.
 */
public final class SeekTask implements Runnable {

    public final Object playerRef;
    public final Semaphore semaphore;
    public final ExoPlayerWrapper ctx;
    public final double seconds;
    public final int mode;

    public SeekTask(Object player, Semaphore semaphore, ExoPlayerWrapper ctx, double seconds, int mode) {
        this.playerRef = player;
        this.semaphore = semaphore;
        this.ctx = ctx;
        this.seconds = seconds;
        this.mode = mode;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0 -> {
                try {
                    final var player = (ExoPlayer) playerRef;

                    if (!ctx.stopped) {
                        if (player.isCurrentMediaItemLive()) {
                            final ExoPlayer basePlayer = player;
                            // -9223372036854775807L marks an unset time
                            if (basePlayer.getCurrentLiveOffset() == -9223372036854775807L) {
                                // With no offset, the target is the requested milliseconds minus
                                // the window position read from ctx.
                                final long v = (long) (seconds * 1000) - ExoPlayerWrapper.readWindowPosition(ctx);
                                player.seekTo(v);
                            } else {
                                // Positioned Seek
                                final ExoPlayer playerImpl = player;
                                // Live seek with a known offset: the target is the live position
                                // minus an offset plus the requested time, clamped at 0. For
                                // example, position=5000, offset=2000 and seconds=10 give 13000 ms.
                                final long offset = playerImpl.getDuration() - (basePlayer.getCurrentLiveOffset() - ExoPlayerWrapper.readWindowPosition(ctx));
                                final long seekPositionSafe = Math.max(0L, playerImpl.getCurrentPosition() - offset + (long) (seconds * 1000));
                                player.seekTo(seekPositionSafe);
                            }
                        } else {
                            final long v = (long) (seconds * 1000);
                            player.seekTo(v);
                        }
                    } else {
                        // Seek while in stopped state: only the position is remembered
                        if (!player.isCurrentMediaItemLive()) {
                            // While stopped, only a non-live seek is honoured: the position is
                            // stored and SEEKING/SEEKED are sent directly, because the listener
                            // drops callbacks while stopped.
                            final long v = (long) (seconds * 1000);
                            ctx.stoppedPositionMs = v;
                            ctx.dispatch(MediaEvent.SEEKING, null, true);
                            ctx.dispatch(MediaEvent.SEEKED, null, true);
                        }
                    }
                } finally {
                    semaphore.release();
                }
            }
            default -> {
                try {
                    final var player = (ExoPlayer) playerRef;
                    // Seek live media to an absolute unix time
                    if (player.isCurrentMediaItemLive()) {
                        final double currentUnixTime = ctx.getCurrentUnixTime();

                        // A unix time of 0 or less means none is known, and no seek is made.
                        if (currentUnixTime > 0) {
                            // For example, a target of 1000 s, a current time of 990 s and
                            // position=60000 give 70000 ms.
                            final long v = player.getCurrentPosition() + (long) ((seconds - currentUnixTime) * 1000);

                            player.seekTo(v);
                        }
                    }
                } finally {
                    semaphore.release();
                }
            }
        }
    }
}
