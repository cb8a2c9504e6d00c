/*
 * Blocks on the shared semaphore, then posts a PlayerSetupTask to the handler with the same
 * semaphore, which that task releases when done. Action 0 posts 0, which resets the video size
 * limits; any other value posts 1, which prepares the player.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class PostSetupTask implements Runnable {

    /** The release semaphore.*/
    public final Semaphore semaphore;

    /** The handler the task is posted to.*/
    public final Handler handler;

    /** Player unit.*/
    public final Object player;

    /** Ordered action.*/
    public final int action;

    public PostSetupTask(
        Semaphore sem,
        Handler handler,
        Object playerObj,
        int action
    ) {
        this.semaphore = sem;
        this.handler = handler;
        this.player = playerObj;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                Semaphore semaphore2 = this.semaphore;
                try {
                    // The permit stays taken until the posted task's finally block runs on the
                    // handler thread.
                    semaphore2.acquire();

                    handler.post(
                        new PlayerSetupTask(
                            player,
                            semaphore2,
                            0
                        )
                    );
                } catch (final InterruptedException e) {
                    // An interrupted wait is rethrown unchecked, nothing is posted and no permit
                    // is held.
                    throw sneakyThrow(e);
                }
                break;
            }
            default: {
                Semaphore semaphore3 = this.semaphore;
                try {
                    semaphore3.acquire();

                    handler.post(
                        new PlayerSetupTask(
                            player,
                            semaphore3,
                            1
                        )
                    );
                } catch (final InterruptedException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /** Rethrows the given throwable unchanged, even if it is checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The cast is erased at runtime, so the checked exception passes through as it is.
        throw (T) throwable;
    }
}
