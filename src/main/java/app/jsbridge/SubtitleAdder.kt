/*
 * Turns one subtitle description into a SubtitleConfiguration and appends it to the session's
 * pending subtitle list, holding semaphore while it does so. MediaUriSetter later copies that list
 * into the media item and clears it.
 */
package app.jsbridge

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import java.util.concurrent.Semaphore

internal class SubtitleAdder
    (

    private val semaphore: Semaphore,

    private val extension: String,

    private val language: String,

    private val label: String,

    private val role: String,

    private val uri: String,

    private val session: ExoPlayerWrapper
) : Runnable {

    override fun run() {
        semaphore.acquire()
        try {
            // An unknown extension maps to text/ plus the extension, so "srt" gives "text/srt".
            val mimeType = when {
                extension == "mp4vtt" -> "application/x-mp4-vtt"
                extension == "vtt" -> "text/vtt"
                extension == "ebutt" -> "application/ttml+xml"
                else -> "text/$extension"
            }
            Log.v(
                "[MDX]" + "[JSExoWrapper][SUB]",
                "add subtitle $language ($extension) - $label - $role => $uri"
            )
            val subtitles = session.pendingSubtitles
            // Only the exact roles "closed-captions" and "forced" set flags, role 1024 and
            // selection 2; any other role leaves both at 0.
            val config =
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(uri))
                    .setMimeType(mimeType)
                    .setLanguage(language)
                    .setLabel(label)
                    .setRoleFlags(if (role == "closed-captions") 1024 else 0)
                    .setSelectionFlags(if (role == "forced") 2 else 0)
            subtitles.add(config.build())
        } finally {
            semaphore.release()
        }
    }
}
