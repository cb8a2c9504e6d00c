/*
 * Blocks on a semaphore permit, then posts a TrackEventTask to a Handler with the player, the same
 * semaphore, the track count and the track index. The wait happens on whatever thread calls run(),
 * so no task is posted until a permit is free.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

import app.tracks.TrackEventTask;

public final class EventDispatchScheduler implements Runnable {

    public final Object playerRef;
    public final Semaphore semaphore;
    public final Handler handler;
    public final int trackIndex;
    public final int trackCount;

    public EventDispatchScheduler(Semaphore semaphore, Handler handler, Object player, int trackCount, int trackIndex) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.playerRef = player;
        this.trackIndex = trackIndex;
        this.trackCount = trackCount;
    }

    @Override
    public final void run() {
        try {
            // The permit taken here is not given back in this class; the semaphore travels on with
            // the posted task.
            semaphore.acquire();

            handler.post(new TrackEventTask(playerRef, semaphore, trackCount, trackIndex));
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
