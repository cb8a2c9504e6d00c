package de;

import android.os.Handler;

import app.player2.ThreadedPlayer;

import java.util.concurrent.Semaphore;

/**
 * A threaded player's reconfiguration, run on the shared pool: it waits for a work permit and the
 * player's gate, then reconfigures the player on its handler and releases both.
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
                player.reconfigure(crash);
            } finally {
                gate.release();
                workPermits.release();
            }
        });
    }
}
