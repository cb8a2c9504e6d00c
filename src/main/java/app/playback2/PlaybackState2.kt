/*
 * Keeps each reported session state's PlaybackStateCompat constant in code, the integer handed to
 * the session.
 */
package app.playback2

import android.support.v4.media.session.PlaybackStateCompat

/**
 * The playback state that the media session reports, with its PlaybackStateCompat code.
 */
enum class PlaybackState2(val code: Int) {
    NONE(PlaybackStateCompat.STATE_NONE),
    STOPPED(PlaybackStateCompat.STATE_STOPPED),
    PAUSED(PlaybackStateCompat.STATE_PAUSED),
    PLAYING(PlaybackStateCompat.STATE_PLAYING),
    /**
     * Ordinal and code part from here on: BUFFERING is ordinal 4 but code 6, so pass code, never
     * ordinal.
     */
    BUFFERING(PlaybackStateCompat.STATE_BUFFERING),
    ERROR(PlaybackStateCompat.STATE_ERROR),
    SKIPPING_TO_PREVIOUS(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS),
    SKIPPING_TO_NEXT(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT),
    SKIPPING_TO_QUEUE_ITEM(PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM),
}
