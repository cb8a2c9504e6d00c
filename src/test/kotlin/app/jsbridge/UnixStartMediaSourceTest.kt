/*
 * Tests that UnixStartTimeline moves a live window's default position to the gap between the
 * window's start time and a unix start time. It also tests that UnixStartMediaSourceFactory wraps
 * an item in UnixStartMediaSource only when the item's metadata extras hold a positive
 * "startTimeSinceUnixEpochMs". The timeline cases build a single-period window directly, and the
 * factory cases wrap a DefaultMediaSourceFactory under Robolectric.
 */
package app.jsbridge

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stream that names a unix start time starts that far into its live window. */
@RunWith(RobolectricTestRunner::class)
class UnixStartMediaSourceTest {

    private val item = MediaItem.fromUri("https://localhost/live.mp4")

    private fun window(live: Boolean, windowStartTimeMs: Long): Timeline {
        val liveConfiguration = if (live) MediaItem.LiveConfiguration.Builder().build() else null
        // A seekable sixty-second window whose own default position is 7 µs; it is dynamic, with a
        // live configuration, only when live is true.
        return SinglePeriodTimeline(
            0L, windowStartTimeMs, 0L, 60_000_000L, 60_000_000L, 0L, 7L,
            true, live, false, null, item, liveConfiguration,
        )
    }

    /**
     * Reads window 0's default position, in microseconds.
     */
    private fun defaultPositionUs(timeline: Timeline): Long =
        timeline.getWindow(0, Timeline.Window()).defaultPositionUs

    @Test
    fun liveWindowStartsAtTheUnixStartTime() {
        // The window starts at 3,000 ms and the start time is 5,000 ms, so playback starts 2,000
        // ms in, which is 2,000,000 µs.
        assertEquals(2_000_000L, defaultPositionUs(UnixStartTimeline(window(true, 3_000L), 5_000L)))
        // A start time before the window begins starts at the window's beginning.
        assertEquals(0L, defaultPositionUs(UnixStartTimeline(window(true, 3_000L), 2_000L)))
        // Windows that are not live keep their own default position.
        assertEquals(7L, defaultPositionUs(UnixStartTimeline(window(false, 3_000L), 5_000L)))
    }

    @Test
    fun onlyItemsWithAPositiveStartTimeAreWrapped() {
        val factory = UnixStartMediaSourceFactory(DefaultMediaSourceFactory(RuntimeEnvironment.getApplication()))
        fun withStart(startMs: Long?): MediaItem {
            val extras = Bundle()
            // A null start leaves the key absent rather than set to zero.
            if (startMs != null) extras.putLong("startTimeSinceUnixEpochMs", startMs)
            return item.buildUpon().setMediaMetadata(MediaMetadata.Builder().setExtras(extras).build()).build()
        }
        assertTrue(factory.createMediaSource(withStart(5_000L)) is UnixStartMediaSource)
        // Zero is not positive, so the item keeps the inner factory's source.
        assertFalse(factory.createMediaSource(withStart(0L)) is UnixStartMediaSource)
        assertFalse(factory.createMediaSource(withStart(null)) is UnixStartMediaSource)
    }
}
