package app.player2;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of the players' shared pool; they are daemons, so a pending task does not keep
 * the process alive.
 */
public final class PlayerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "player-worker");
        thread.setDaemon(true);
        return thread;
    }
}
