/*
 * Runs one player command on the handler's thread, chosen by action. Action 0 clears subtitle
 * selection, 1 pauses, 2 resumes, 3 stops and saves the position, and any other value attaches or
 * clears the host's video surface. Every branch releases the semaphore in a finally block, so the
 * permit taken before posting comes back even when a player call throws. Actions 1 to 3 share the
 * controller's stopped flag and stoppedPositionMs. Action 3 sets them, action 1 does nothing while
 * the flag is set, and action 2 clears the flag and replays the item from the saved position.
 */
package app.jsbridge;

import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import app.player2.MediaEvent;

import java.util.concurrent.Semaphore;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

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

    /**
     * obj is cast to ExoPlayer inside each branch's try block, so a wrong type still releases the
     * permit.
     */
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
                    // subtitleId is emptied before the parameter check, so it is cleared even when
                    // the player's parameters stay as they are.
                    this.controller.subtitleId = "";

                    ExoPlayer player = player2;
                    TrackSelectionParameters params = player.getTrackSelectionParameters();
                    params.getClass();
                    // New parameters are built only when there are overrides or text is not
                    // disabled; otherwise nothing is set on the player.
                    if (!params.overrides.isEmpty() || !params.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)) {
                        // The builder starts from the current parameters, so only the text
                        // settings below change; audio and video choices carry over.
                        TrackSelectionParameters.Builder builder = params.buildUpon();
                        builder.setPreferredTextLanguage(null);
                        builder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
                        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);

                        player.setTrackSelectionParameters(
                                builder.build()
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
                    // While stopped, a pause request neither touches the player nor sends PAUSE.
                    // Otherwise playWhenReady is turned off before the event goes out.
                    if (!controller.stopped) {
                        player3.setPlayWhenReady(false);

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
                    // position action 3 saved, or at 0 when it is live; play() runs either way.
                    if (this.controller.stopped) {
                        this.controller.stopped = false;
                        MediaItem mediaItem = this.controller.mediaItem;
                        if (mediaItem != null) {
                            ExoPlayerWrapper controller2 = this.controller;
                            Player player5 = player4;
                            // Liveness is read before setMediaItem replaces the item. A saved
                            // 42,000 ms on a non-live item restarts at 42,000; a live item
                            // restarts at 0.
                            long positionMs = player5.isCurrentMediaItemLive() ? 0L : controller2.stoppedPositionMs;
                            player5.setMediaItem(mediaItem, positionMs);
                            // A player stopped by action 3 must be prepared again before play can
                            // load media.
                            player4.prepare();
                        }
                    }
                    // If no media item is held, play is called on the stopped player without
                    // preparing it.
                    player4.play();
                } finally {
                    this.semaphore.release();
                }
                break;
            }
            case 3: {
                try {
                    ExoPlayer player6 = (ExoPlayer) this.player;
                    ExoPlayerWrapper controller3 = this.controller;
                    controller3.stopped = true;
                    // The position is read before stop() so that action 2 can resume from the
                    // point reached at stop time.
                    controller3.stoppedPositionMs =
                            player6.getCurrentPosition();

                    player6.stop();
                } finally {
                    this.semaphore.release();
                }
                break;
            }
            default: {
                Semaphore semaphore4 = this.semaphore;
                try {
                    ExoPlayer player11 = (ExoPlayer) this.player;
                    // Nothing is done unless the player can set a video surface.
                    if (player11.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                        // The host supplies the surface on every run, so a surface that has gone
                        // away is cleared rather than kept.
                        Surface surface = this.controller.host.getCurrentVideoSurface$lib_release();
                        // A null surface clears the video surface; otherwise it is set.
                        if (surface == null) {
                            player11.clearVideoSurface();
                        } else {
                            player11.setVideoSurface(surface);
                        }
                    }
                } finally {
                    semaphore4.release();
                }
            }
        }
    }
}
