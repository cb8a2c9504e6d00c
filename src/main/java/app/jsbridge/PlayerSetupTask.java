package app.jsbridge;

import app.tasks.ExoPlayerImpl;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.Semaphore;

import r6.TrackSelectionParameters;

import r7.i_2;
import r7.j_2;

/**
 * Handler-thread side of PostSetupTask. Action 0 rebuilds the track selection parameters, and
 * every other value calls T(); the permit is released either way.
 */
public final class PlayerSetupTask implements Runnable {

    /** Ordered action.*/
    public final int action;

    /** The player unit.*/
    public final Object player;

    /** The release semaphore.*/
    public final Semaphore semaphore;

    public PlayerSetupTask(Object obj, Semaphore semaphore, int action) {
        this.action = action;
        this.player = obj;
        this.semaphore = semaphore;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                Semaphore semaphore2 = this.semaphore;
                try {
                    ExoPlayer exoPlayer = (ExoPlayer) this.player;
                    TrackSelectionParameters param2 = ((ExoPlayerImpl) exoPlayer).N();

                    j_2 param = (j_2) param2;
                    param.getClass();
                    i_2 builder = new i_2(param);
                    // e and f are set to 0 on a builder created from the current parameters. Every
                    // other field keeps the value it had before.
                    builder.e = 0;
                    builder.f = 0;
                    builder.c();

                    ((ExoPlayerImpl) exoPlayer).c0(
                            builder.a()
                    );
                } finally {
                    semaphore2.release();
                }
                break;
            }
            default: {
                Semaphore semaphore3 = this.semaphore;
                try {
                    ((ExoPlayerImpl) (ExoPlayer) this.player).T();
                } finally {
                    semaphore3.release();
                }
            }
        }
    }
}
