/*
 * Waits for a semaphore permit on the calling thread, then posts a MediaUriSetter built from the
 * stored URL, label, wrapper, time in seconds, flag and extra string to a Handler. All fields are
 * final and set once, so every run posts a task with the same arguments.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class ScriptLoadScheduler implements Runnable {

    public final double seconds;
    public final String url;
    public final Object playerRef;
    public final String label;
    public final ExoPlayerWrapper ctx;
    /**
     * Holds the constructor's stream argument.
     */
    public final boolean flag;
    public final String extra;
    public final Semaphore semaphore;
    public final Handler handler;


    public ScriptLoadScheduler(Semaphore semaphore, Handler handler, Object player, String url, String label, ExoPlayerWrapper ctx, double seconds, boolean stream, String extra) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.playerRef = player;
        this.url = url;
        this.label = label;
        this.ctx = ctx;
        this.seconds = seconds;
        this.flag = stream;
        this.extra = extra;
    }

    @Override
    public final void run() {
        try {
            semaphore.acquire();

            // The semaphore goes to MediaUriSetter along with the player; nothing here releases
            // the permit.
            handler.post(new MediaUriSetter(playerRef, semaphore, url, label, ctx, seconds, flag, extra));
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
