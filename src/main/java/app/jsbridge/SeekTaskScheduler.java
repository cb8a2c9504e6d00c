/*
 * Waits for a semaphore permit, then posts a SeekTask to a Handler, where the seek runs and the
 * task's finally block releases the permit. Mode 0 asks for a seek to a time in seconds (a stopped
 * wrapper only stores the position); any other mode asks for a live seek to an absolute unix time.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class SeekTaskScheduler implements Runnable {

    public final Object playerRef;
    public final ExoPlayerWrapper ctx;
    public final double seconds;
    public final Semaphore semaphore;
    public final Handler handler;
    public final int mode;

    public SeekTaskScheduler(Semaphore semaphore, Handler handler, Object player, ExoPlayerWrapper ctx, double seconds, int mode) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.playerRef = player;
        this.ctx = ctx;
        this.seconds = seconds;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                try {
                    // acquire blocks while no permit is free; since the release runs in a task on
                    // the handler's thread, calling run() on that same thread then would block it
                    // for good.
                    semaphore.acquire();

                    handler.post(new SeekTask(playerRef, semaphore, ctx, seconds, 0));
                } catch (InterruptedException e) {
                    throw rethrow(e);
                }
            }
            default -> {
                try {
                    semaphore.acquire();

                    handler.post(new SeekTask(playerRef, semaphore, ctx, seconds, 1));
                } catch (InterruptedException e) {
                    throw rethrow(e);
                }
            }
        }
    }

    // Rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
