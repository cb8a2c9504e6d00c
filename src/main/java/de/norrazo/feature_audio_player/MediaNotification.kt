package de.norrazo.feature_audio_player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import de.norrazo.feature_common.utils.PendingIntentExt

/**
 * The audio notification for the session's current item: its title and text, a tap that opens the
 * app, and a media style whose compact view shows the first actions, as many as
 * maxActionsForPreview (at most three).
 */
fun from(
    context: Context,
    mediaSession: MediaSessionCompat,
    maxActionsForPreview: Int,
    startApp: Intent
): NotificationCompat.Builder {
    val description = mediaSession.controller.metadata?.description
    val compactActions = IntArray(maxActionsForPreview.coerceIn(0, 3)) { it }
    return NotificationCompat.Builder(context, "backgroundAudio")
        .setContentTitle(description?.title)
        .setContentText(description?.subtitle)
        .setSubText(description?.description)
        .setContentIntent(PendingIntent.getActivity(context, 0, startApp, PendingIntentExt.pendingIntentFlagUpdateCurrent))
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken).setShowActionsInCompactView(*compactActions))
}
