/*
 * Loads a new media source into the ExoPlayer held in player, then releases semaphore so that a
 * caller blocked on it can continue. run marks the host live or not, resets the session's
 * subtitlesRequested and mediaLoaded flags, and refreshes the artwork and notification. It then
 * builds a MediaItem with the pending subtitles, title and start time, reports the current video
 * and surface sizes as events, stores the item on the session and empties the pending list.
 */
package app.jsbridge

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import app.playback2.PlayerGlobals
import com.google.common.collect.ImmutableList
import java.util.concurrent.Semaphore

class MediaUriSetter
    (
    private val player: Any,

    private val semaphore: Semaphore,

    private val mediaUri: String,

    private val mimeType: String?,

    private val session: ExoPlayerWrapper,

    private val startTimeSeconds: Double,

    private val live: Boolean,

    private val mediaId: String?
) :
    Runnable {

    override fun run() {
        var mimeType = mimeType
        val images = session.images
        val host = session.host
        val subtitles = session.pendingSubtitles
        try {
            val exo = player as ExoPlayer
            Log.v(
                "[MDX]" + "[JSExoWrapper][MEDIA]",
                "impl set media uri " + mediaUri + " - " + mimeType + " (" + subtitles.size + " subtitles, start at " + startTimeSeconds + ", live: " + live + ")"
            )
            host.setLive(live)
            session.subtitlesRequested = false
            session.mediaLoaded = false
            // HLS playlists are given one mime type before the item is built, whether they are
            // detected by the Apple mime type or by an .m3u8 suffix.
            if (mimeType == "application/vnd.apple.mpegurl" || mediaUri.endsWith(".m3u8")) {
                mimeType = "application/x-mpegURL"
            }
            val mediaSession = host.mediaSession
            // Artwork comes from the value under the first key of images; an empty map passes
            // null.
            mediaSession.loadArtwork(images.keys.firstOrNull()?.let(images::get), false)
            mediaSession.updateNotification()
            val mapper = PlayerGlobals.mediaItemMapper
            val builder = mapper?.invoke(mediaUri)?.buildUpon() ?: MediaItem.Builder()
                .setUri(if (mediaUri != null) Uri.parse(mediaUri) else null)
                .setMimeType(mimeType)
                .setSubtitleConfigurations(ImmutableList.copyOf(subtitles))
            val metadata = MediaMetadata.Builder()
                .setTitle(mediaId)
            // Live streams keep the start as an absolute time in milliseconds in the metadata
            // extras, so 1.5 seconds becomes 1500; a zero or negative start adds no extras.
            if (live && startTimeSeconds > 0) {
                metadata.setExtras(Bundle().apply {
                    putLong(
                        "startTimeSinceUnixEpochMs",
                        (startTimeSeconds * 1e3).toLong()
                    )
                })
            }
            builder.setMediaMetadata(metadata.build())
            val mediaItem = builder.build()
            // Only non-live items start at a given position: a start of 12.25 seconds sets 12250
            // ms, and any other case uses the default position.
            if (!live && startTimeSeconds > 0) {
                exo.setMediaItem(mediaItem, (startTimeSeconds * 1000).toLong())
            } else {
                exo.setMediaItem(mediaItem)
            }
            val videoSize = exo.videoSize
            session.emitEvent(
                PlayerEvent.VIDEO_SIZE_CHANGE,
                "{width: ${videoSize.width}, height: ${videoSize.height}}",
                true
            )
            val surfaceSize = exo.surfaceSize
            session.emitEvent(
                PlayerEvent.SURFACE_SIZE_CHANGE,
                "{width: ${surfaceSize.width}, height: ${surfaceSize.height}}",
                true
            )
            session.mediaItem = mediaItem
            // ImmutableList.copyOf gave the item its own subtitle list, so clearing the pending
            // list leaves the item intact and the next load starts from empty.
            subtitles.clear()
        } finally {
            // The release sits in finally so that a waiter is not left blocked when the cast or
            // the building throws.
            semaphore.release()
        }
    }
}
