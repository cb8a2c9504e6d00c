package app.jsbridge;

import app.tasks.l0_2;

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
                        if (((r6.g_2) player).h()) {
                            final r6.g_2 basePlayer = (r6.g_2) player;
                            // -9223372036854775807L marks an unset time
                            if (basePlayer.c() == -9223372036854775807L) {
                                // With no offset, the target is the requested milliseconds minus
                                // the window position read from ctx.
                                final long v = (long) (seconds * 1000) - ExoPlayerWrapper.readWindowPosition(ctx);
                                ((r6.g_2) player).m(5, v);
                            } else {
                                // Positioned Seek
                                final l0_2 playerImpl = (l0_2) player;
                                // Live seek with a known offset: the target is the live position
                                // minus an offset plus the requested time, clamped at 0. For
                                // example, C()=5000, offset=2000 and seconds=10 give 13000 ms.
                                final long offset = playerImpl.H() - (basePlayer.c() - ExoPlayerWrapper.readWindowPosition(ctx));
                                final long seekPositionSafe = Math.max(0L, playerImpl.C() - offset + (long) (seconds * 1000));
                                ((r6.g_2) player).m(5, seekPositionSafe);
                            }
                        } else {
                            final long v = (long) (seconds * 1000);
                            ((r6.g_2) player).m(5, v);
                        }
                    } else {
                        // Seek while in stopped state: only the position is remembered
                        if (!((r6.g_2) player).h()) {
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
                    if (((r6.g_2) player).h()) {
                        final double currentUnixTime = ctx.getCurrentUnixTime();

                        // A unix time of 0 or less means none is known, and no seek is made.
                        if (currentUnixTime > 0) {
                            // For example, a target of 1000 s, a current time of 990 s and
                            // C()=60000 give 70000 ms.
                            final long v = ((l0_2) player).C() + (long) ((seconds - currentUnixTime) * 1000);

                            ((r6.g_2) player).m(5, v);
                        }
                    }
                } finally {
                    semaphore.release();
                }
            }
        }
    }
}
