package app.playback2

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * The building blocks an embedding app may hand the player; while one is null the player builds
 * its default.
 */
object PlayerFactories {
    var renderersFactory: RenderersFactory? = null
    var mediaSourceFactory: MediaSource.Factory? = null
    var loadControl: LoadControl? = null
    var audioAttributes: AudioAttributes? = null

    /** Whether the player itself takes and gives up audio focus. */
    var handleAudioFocus: Boolean = true

    /** Builds the media item for a source URL in place of the player's own. */
    var mediaItemMapper: ((String) -> MediaItem?)? = null
}
