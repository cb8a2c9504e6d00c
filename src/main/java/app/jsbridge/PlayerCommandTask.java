package app.jsbridge;

import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import app.tasks.ExoPlayerImpl;

import app.player2.MediaEvent;

import java.util.concurrent.Semaphore;

import r6.MediaItem;
import r6.TrackSelectionParameters;
import r6.g_2;

import r7.i_2;
import r7.j_2;

/**
 * Runs one command on the handler's thread and always releases the permit the posting task
 * acquired, even if the command throws. Action 0 clears the subtitle, 1 pauses and sends PAUSE, 2
 * resumes, 3 marks the controller stopped, and any other value updates the surface.
 */
public final class PlayerCommandTask implements Runnable {

    /** Ordered action.*/
    public final int action;

    /** The player unit.*/
    public final Object player;

    /** The release semaphore.*/
    public final Semaphore semaphore;

    /** Log tag. */
    private static final String TAG = "[VDX]".concat("[JSExoWrapper][SUB]");

    /** Controller.*/
    public final ExoPlayerWrapper controller;

    public PlayerCommandTask(
            Object obj,
            Semaphore semaphore,
            ExoPlayerWrapper wrapper,
            int action
    ) {
        this.action = action;
        this.player = obj;
        this.semaphore = semaphore;
        this.controller = wrapper;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                final Semaphore semaphore2 = this.semaphore;
                try {
                    ExoPlayer player2 = (ExoPlayer) this.player;
                    Log.v(TAG, "clear subtitle");
                    // The id is emptied before the track check, so it is cleared even when the
                    // parameter update is skipped.
                    this.controller.subtitleId = "";

                    ExoPlayerImpl player = (ExoPlayerImpl) player2;
                    TrackSelectionParameters params = player.N();
                    params.getClass();
                    // New parameters are built only when t is non-empty or z lacks 3; otherwise
                    // nothing is set on the player.
                    if (!params.t.isEmpty() || !params.z.contains(3)) {
                        i_2 builder = new i_2((j_2) params);
                        builder.k(null);
                        builder.b(3);
                        builder.n(3, true);

                        player.c0(
                                builder.a()
                        );
                    } else {
                        Log.v(TAG,"-> selection already clear, skipping param update");
                    }
                } finally {
                    semaphore2.release();
                }
                break;
            }
            case 1:
            {
                ExoPlayerWrapper controller = this.controller;
                try {
                    ExoPlayer player3 = (ExoPlayer) this.player;
                    // A stopped controller gets no calls and no PAUSE event, but the permit is
                    // still released.
                    if (!controller.stopped) {
                        ((ExoPlayerImpl) player3).m0();

                        ((ExoPlayerImpl) player3).j0(1, false);

                        controller.sendEvent(
                                MediaEvent.PAUSE,
                                null,
                                true
                        );
                    }
                } finally {
                    this.semaphore.release();
                }
                break;
            }
            case 2:
            {
                try {
                    ExoPlayer player4 = (ExoPlayer) this.player;
                    // The flag is cleared first. If a media item remains, it is set again at the
                    // position action 3 saved, or at 0 when h() returns true; k() runs either way.
                    if (this.controller.stopped) {
                        this.controller.stopped = false;
                        MediaItem mediaItem = this.controller.mediaItem;
                        if (mediaItem != null) {
                            ExoPlayerWrapper controller2 = this.controller;
                            g_2 player5 = (g_2) player4;
                            long positionMs = player5.h() ? 0L : controller2.stoppedPositionMs;
                            player5.q(mediaItem, positionMs);
                            ((ExoPlayerImpl) player4).T();
                        }
                    }
                    ((g_2) player4).k();
                } finally {
                    this.semaphore.release();
                }
                break;
            }
            case 3: {
                try {
                    ExoPlayer player6 = (ExoPlayer) this.player;
                    ExoPlayerWrapper controller3 = this.controller;
                    // The flag is set before the position is read. The saved value is what action
                    // 2 later restores.
                    controller3.stopped = true;
                    controller3.stoppedPositionMs =
                            ((ExoPlayerImpl) player6).C();

                    ((ExoPlayerImpl) player6).g0();
                } finally {
                    this.semaphore.release();
                }
                break;
            }
            default: {
                Semaphore semaphore4 = this.semaphore;
                try {
                    ExoPlayer player11 = (ExoPlayer) this.player;
                    // Nothing is done unless f(27) returns true.
                    if (((g_2) player11).f(27)) {
                        Surface surface = this.controller.host.getCurrentVideoSurface$lib_release();
                        // A null surface takes the single-call path. Otherwise the four calls
                        // below run in this order.
                        if (surface == null) {
                            ((ExoPlayerImpl) player11).s();
                        } else {
                            ((ExoPlayerImpl) player11).m0();
                            ((ExoPlayerImpl) player11).W();
                            ((ExoPlayerImpl) player11).d0(surface);
                            ((ExoPlayerImpl) player11).S(-1, -1);
                        }
                    }
                } finally {
                    semaphore4.release();
                }
            }
        }
    }
}
