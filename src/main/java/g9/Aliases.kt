package g9

/** The short name of the media source type that ExoPlayerElement holds. */
typealias d0_2 = androidx.media3.exoplayer.source.MediaSource
