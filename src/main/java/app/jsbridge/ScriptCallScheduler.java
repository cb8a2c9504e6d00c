/*
 * Waits for a semaphore permit on the calling thread, then posts a TrackSelectionTask with the
 * stored name, argument, player and wrapper to a Handler. The mode given at construction only
 * picks the posted task's mode, which is always 0 or 1.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class ScriptCallScheduler implements Runnable {

    public final String name;
    public final String argument;
    public final Object playerRef;
    public final ExoPlayerWrapper ctx;
    public final Semaphore semaphore;
    public final Handler handler;
    public final int mode;

    public ScriptCallScheduler(Semaphore semaphore, Handler handler, Object player, String name, String argument, ExoPlayerWrapper ctx, int mode) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.playerRef = player;
        this.name = name;
        this.argument = argument;
        this.ctx = ctx;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Any mode other than 0 falls to the default branch, so mode 5 posts a task with mode 1.
        switch (mode) {
            case 0 -> {
                try {
                    semaphore.acquire();

                    handler.post(new TrackSelectionTask(playerRef, semaphore, name, argument, ctx, 0));
                } catch (InterruptedException e) {
                    // rethrow never returns; the throw lets the compiler treat the branch as ended
                    // while InterruptedException escapes run(), which cannot declare it.
                    throw rethrow(e);
                }
            }
            default -> {
                try {
                    semaphore.acquire();

                    handler.post(new TrackSelectionTask(playerRef, semaphore, name, argument, ctx, 1));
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
