package de;

import android.os.Handler;

import app.player2.ThreadedPlayer;

import java.util.concurrent.Semaphore;

/**
 * A threaded player's destruction, run on the shared pool: it waits for a work permit and the
 * player's gate, then on the player's handler marks it destroyed, so later requests are only
 * logged, runs its destroy implementation and releases both.
 */
public final class PlayerTask implements Runnable {
    private final Semaphore gate;
    private final Semaphore workPermits;
    private final Handler handler;
    private final ThreadedPlayer player;
    private final boolean crash;
    private final int kind;

    public PlayerTask(Semaphore gate, Semaphore workPermits, Handler handler, ThreadedPlayer player,
            boolean crash, int kind) {
        this.gate = gate;
        this.workPermits = workPermits;
        this.handler = handler;
        this.player = player;
        this.crash = crash;
        this.kind = kind;
    }

    @Override
    public void run() {
        workPermits.acquireUninterruptibly();
        gate.acquireUninterruptibly();
        handler.post(() -> {
            try {
                player.destroyed = true;
                player.destroyImpl(crash);
            } finally {
                gate.release();
                workPermits.release();
            }
        });
    }
}
