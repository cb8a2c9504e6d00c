/*
 * Builds an ExoPlayer MediaSource for one VideoData and can merge in a subtitle track. The loading
 * method is DASH, SmoothStreaming, HLS or progressive, inferred from the URL.
 * mediaDataSourceFactory is shared state and must be assigned before any build call, because every
 * source, the subtitle one included, loads through it.
 */
package de.norrazo.tv.services

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import de.norrazo.tv.models.VideoData

class MediaSourceFactory {

    companion object {
        
        /**
         * Set by the caller; while it is null, buildMediaSource throws NullPointerException.
         */
        var mediaDataSourceFactory : DataSource.Factory? = null

        fun buildMediaSource(videoData: VideoData, overrideExtension: String?): MediaSource {
            val factory = mediaDataSourceFactory ?: throw NullPointerException("mediaDataSourceFactory cannot be null")
            val uri : Uri = Uri.parse(videoData.videoUrl)

            var subtitleSource : MediaSource? = null
            if (videoData.subtitleUri != null) {
                // The subtitle is a single TTML sample, marked for default selection, with
                // language "de". C.TIME_UNSET leaves its duration unknown.
                val subtitleFormat: Format = Format.createTextSampleFormat("subtitle", MimeTypes.APPLICATION_TTML, C.SELECTION_FLAG_DEFAULT, "de")
                subtitleSource = SingleSampleMediaSource.Factory(factory).createMediaSource(videoData.subtitleUri!!, subtitleFormat, C.TIME_UNSET)
            }

            // The type comes from the URL's extension unless overrideExtension is given: ".m3u8"
            // gives TYPE_HLS, ".mpd" TYPE_DASH, ".ism" TYPE_SS and ".mp4" TYPE_OTHER.
            val type = Util.inferContentType(uri, overrideExtension)
            val videoSource : MediaSource
            when (type) {
                C.TYPE_DASH -> {
                    videoSource = DashMediaSource.Factory(factory).createMediaSource(uri)
                }
                C.TYPE_SS -> {
                    videoSource = SsMediaSource.Factory(factory).createMediaSource(uri)
                }
                C.TYPE_HLS -> {
                    videoSource = HlsMediaSource.Factory(factory).createMediaSource(uri)
                }
                C.TYPE_OTHER -> {
                    videoSource = ProgressiveMediaSource.Factory(factory).createMediaSource(uri)
                }
                else -> {
                    // Any other inferred type throws instead of returning a source.
                    throw IllegalStateException("Unsupported type: $type")
                }
            }

            // add subtitles if present
            if (subtitleSource != null) {
                // Merging exposes the video and subtitle tracks together, so the player can show
                // the subtitle alongside the stream.
                return MergingMediaSource(videoSource, subtitleSource)
            }
            return videoSource
        }
    }

}
