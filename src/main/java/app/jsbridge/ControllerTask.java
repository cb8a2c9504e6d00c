package app.jsbridge;

import java.util.concurrent.Semaphore;

/**
 * Runs one of two controller operations picked by action. Action 0 clears images, and every other
 * value releases the player.
 */
public final class ControllerTask implements Runnable {

    /** Task to perform. */
    public final int action;

    /** Task semaphore. */
    public final Semaphore semaphore;

    /** App controller. */
    public final ExoPlayerWrapper controller;

    /**
     * Creates a new controller task.
     *
     * @param semaphore The task semaphore.
     * @param controller The controller.
     * @param action The task to perform.
     */
    public ControllerTask(
        final Semaphore semaphore,
        final ExoPlayerWrapper controller,
        final int action
    ) {
        this.action = action;
        this.semaphore = semaphore;
        this.controller = controller;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        try {
            switch (action) {
                case 0: {
                    // Action 0 takes its own permit and gives it back around the clear, so it
                    // waits until the current holder finishes.
                    semaphore.acquire();
                    try {
                        controller.images.clear();
                    } finally {
                        semaphore.release();
                    }
                    break;
                }
                default: {
                    try {
                        // This branch releases a permit it never acquired. The caller must already
                        // hold one, or the permit count grows by one.
                        controller.releasePlayer();
                    } finally {
                        semaphore.release();
                    }
                }
            }
        } catch (final InterruptedException e) {
            // Only action 0 can be interrupted, while it waits for the permit, and nothing has
            // been cleared at that point.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the given throwable unchanged, even if it is checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
