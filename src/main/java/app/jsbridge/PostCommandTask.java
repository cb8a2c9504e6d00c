/*
 * Caller-side half of a two-thread handoff for player commands. Each run blocks on the shared
 * semaphore until a permit is free. It then posts a PlayerCommandTask to the handler with the same
 * semaphore, and that task releases the permit once its player call ends. Actions 0 to 3 pass
 * through unchanged; any other value becomes 4, which PlayerCommandTask handles as the
 * video-surface command. If the wait is interrupted, nothing is posted and no permit is held.
 */
package app.jsbridge;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class PostCommandTask implements Runnable {

    /** Task action.*/
    public final int action;

    /** Release semaphore.*/
    public final Semaphore semaphore;

    /** The handler the command is posted to.*/
    public final Handler handler;

    /** Player.*/
    public final Object player;

    /** Wrapper controller.*/
    public final ExoPlayerWrapper controller;

    public PostCommandTask(
        Semaphore semaphore,
        Handler handler,
        Object playerUnit,
        ExoPlayerWrapper wrapper,
        final int action
    ) {
        this.action = action;
        this.semaphore = semaphore;
        this.handler = handler;
        this.player = playerUnit;
        this.controller = wrapper;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                Semaphore semaphore2 = this.semaphore;
                try {
                    // The permit is held from here until the posted task's finally block, so a
                    // later command waits for this one to finish on the handler thread.
                    semaphore2.acquire();

                    handler.post(
                        new PlayerCommandTask(
                            player,
                            semaphore2,
                            controller,
                            0
                        )
                    );
                } catch (final InterruptedException e) {
                    // run cannot declare InterruptedException, so it is rethrown unchecked.
                    // acquire failed, so no permit has to be given back.
                    throw sneakyThrow(e);
                }
                break;
            }
            case 1: {
                Semaphore semaphore3 = this.semaphore;
                try {
                    semaphore3.acquire();
                    Handler handler2 = this.handler;
                    Object player2 = this.player;

                    handler2.post(
                        new PlayerCommandTask(
                            player2,
                            semaphore3,
                            this.controller,
                            1
                        )
                    );
                } catch (final InterruptedException e) {
                    throw sneakyThrow(e);
                }
                break;
            }
            case 2: {
                Semaphore semaphore4 = this.semaphore;
                try {
                    semaphore4.acquire();
                    Handler handler3 = this.handler;
                    Object player3 = this.player;
                    ExoPlayerWrapper controller3 = this.controller;
                    // The controller goes with the command because actions 1 to 3 read and write
                    // its stopped state.
                    handler3.post(
                        new PlayerCommandTask(
                            player3,
                            semaphore4,
                            controller3,
                            2
                        )
                    );
                } catch (final InterruptedException e) {
                    throw sneakyThrow(e);
                }
                break;
            }
            case 3: {
                Semaphore semaphore5 = this.semaphore;

                try {
                    semaphore5.acquire();
                    Handler handler4 = this.handler;
                    Object player4 = this.player;
                    ExoPlayerWrapper controller4 = this.controller;
                    handler4.post(
                        new PlayerCommandTask(
                            player4,
                            semaphore5,
                            controller4,
                            3
                        )
                    );
                } catch (final InterruptedException e) {
                    throw sneakyThrow(e);
                }
                break;
            }
            // Any value other than 0 to 3, negatives included, posts action 4.
            default: {
                Semaphore semaphore7 = this.semaphore;

                try {
                    semaphore7.acquire();
                    Handler handler6 = this.handler;
                    Object player6 = this.player;

                    handler6.post(
                        new PlayerCommandTask(
                            player6,
                            semaphore7,
                            this.controller,
                            4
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
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) throwable;
    }
}
