package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

/**
 * First stage of a two-step playback speed change.
 * Acquires the semaphore, then posts the second stage to the given handler.
 */
public final class AcquireAndPostRunnable implements Runnable {

    /** Semaphore acquired here and released by the second stage. */
    public final Semaphore semaphore;

    /** The handler the second stage is posted to. */
    public final Handler handler;

    /** The ExoPlayer instance to update. */
    public final Object player;

    /** The playback speed to set. */
    public final float volume;

    /**
     * Creates a new acquire-and-post runnable.
     *
     * @param semaphore The release signal.
     * @param handler The target handler for the second stage.
     * @param player The ExoPlayer instance.
     * @param volume The playback speed to set.
     */
    public AcquireAndPostRunnable(
        final Semaphore semaphore,
        final Handler handler,
        final Object player,
        final float volume
    ) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.player = player;
        this.volume = volume;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        // The acquire call blocks this thread until a permit is free. The permit then belongs to
        // the posted VolumeRunnable, which releases it, so this method never releases it itself.
        try {
            semaphore.acquire();
            handler.post(
                new VolumeRunnable(player, semaphore, volume)
            );
        } catch (final InterruptedException e) {
            // An interrupt while waiting leaves no permit held and nothing posted. The exception
            // is rethrown unchanged even though run declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the given throwable unchanged, even if it is checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The unchecked cast erases to Throwable, so the original exception escapes without
        // wrapping. The RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
