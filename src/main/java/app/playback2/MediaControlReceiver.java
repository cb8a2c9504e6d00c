/*
 * Turns media control broadcasts back into player actions. createPendingIntent builds a broadcast
 * whose extra carries a numeric action code. onReceive reads that code and either calls the
 * session's callback or seeks the session's player directly. Each code is a single-bit value, and
 * both sides must use the same extra key and action name.
 */
package app.playback2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.util.Checks;

public final class MediaControlReceiver extends BroadcastReceiver {

    public final EldeRioMediaSession session;        // reference to MediaSession Wrapper
    public final String logTag = "[MediaControlReceiver]";
    public final String intentActionName = "MediaControlAction";
    public final String actionExtraKey = "ACTION";

    public MediaControlReceiver(final EldeRioMediaSession session) {
        this.session = session;
    }

    /* generate pendingIntent for MediaAction */
    public final PendingIntent createPendingIntent(final Context context, final long action) {
        // the action doubles as request code
        final var intentTarget = new Intent(intentActionName).putExtra(actionExtraKey, action);
        // Using the action as request code gives each action its own PendingIntent. For example,
        // play (4) and pause (2) become two separate intents rather than one whose extras get
        // overwritten. FLAG_IMMUTABLE keeps the stored extra fixed.
        return PendingIntent.getBroadcast(context, (int) action, intentTarget, PendingIntent.FLAG_IMMUTABLE);
    }

    /* handle broadcast by checking extra */
    @Override
    public final void onReceive(final Context context, final Intent receivedIntent) {
        // A null intent is ignored without logging.
        if (receivedIntent != null) {
            // A missing extra reads as 0. That matches no branch and is logged as unknown.
            long action = receivedIntent.getLongExtra(actionExtraKey, 0L);
            final var callback = session.sessionCallback;
            Log.v("[MDP]".concat(logTag), "received media control broadcast, action: " + action);
            if (action == 4L) { // play
                callback.onPlay();
            } else if (action == 2L) { // pause
                callback.onPause();
            } else if (action == 1L) { // stop
                callback.onStop();
            } else if (action == 8L) { // rewind
                final var player = session.getPlayer();
                if (player != null) {
                    final var current = session.getPlayer();
                    // Rewind seeks 10 seconds back, clamped at 0. At 4.5 s it seeks to 0.0; at 30
                    // s it seeks to 20.
                    player.seekTo(Math.max(0.0, current != null ? current.getCurrentTime() - 10 : 0.0));
                }
            } else if (action == 64L) { // fast forward
                final var player = session.getPlayer();
                if (player != null) {
                    final var current = session.getPlayer();
                    // Fast forward adds 10 seconds with no upper clamp here. At 95 s it asks the
                    // player for 105, so any limit is up to seekTo.
                    player.seekTo(current != null ? current.getCurrentTime() + 10 : 0.0);
                }
            } else if (action == 32L) { // skip to next
                callback.onSkipToNext();
            } else if (action == 16L) { // skip to previous
                callback.onSkipToPrevious();
            } else {
                // Codes outside the seven handled values only produce an error log.
                Log.e("[MDP]".concat(logTag), Checks.concat("unknown action received: ", String.valueOf(action)), null);
            }
        }
    }
}
