package de.norrazo.tv

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import de.norrazo.tv.services.FetchingState
import de.norrazo.tv.services.VideoDataStore
import java.io.File
import java.nio.file.Files
import java.time.Duration
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.NewsServer

/** Starts the TV program from its manifest against the stand-in server: intro, feed rows, legal texts, keys. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: NewsServer

    private fun start(data: File = File("stubs/server/data"), until: () -> Boolean = { VideoDataStore.isInitialized }): MainActivity {
        server = NewsServer(data).start()
        System.setProperty(ApiHosts.PROPERTY, server.url)
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "de.norrazo.com.squareup.picasso")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The player's clock keeps pace with the real one; a feed that comes in after the loading
        // loop began is seen when the 15-second connection timer swaps the playlist; on a busy machine
        // the looper's 45 seconds take longer than the wall clock's.
        val end = System.currentTimeMillis() + 45_000
        var steps = 0
        while (!until() && (steps++ < 900 || System.currentTimeMillis() < end)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return activity
    }

    @After
    fun reset() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
        VideoDataStore.isInitialized = false
        VideoDataStore.dataCollection = null
    }

    @Test
    fun introEndsInTheFeedRowsAndTheLegalTexts() {
        val activity = start()
        assertTrue(VideoDataStore.isInitialized)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splashScreenVideoView).visibility)
        assertEquals("livestream", VideoDataStore.currentlyPlaying!!.type)

        val videos = activity.findViewById<RecyclerView>(R.id.currentVideosRow)
        assertEquals(2, videos.adapter!!.itemCount)
        videos.measure(0, 0)
        videos.layout(0, 0, 1920, 400)
        val tile = videos.getChildAt(0)
        assertEquals("Neue Brücke über den Rhein eröffnet", tile.findViewById<TextView>(R.id.videoTileTitle).text)
        assertEquals("16.12.2026", tile.findViewById<TextView>(R.id.videoTileDate).text)

        activity.findViewById<View>(R.id.imprintButton).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.legalTextScrollView).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.legalTextView).text.startsWith("Impressum\n\nRedaktion"))
        // Back closes the legal text.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.legalTextScrollView).visibility)
    }

    @Test
    fun feedThatFailsKeepsTheIntroLooping() {
        val activity = start(Files.createTempDirectory("empty").toFile()) { VideoDataStore.fetchingState == FetchingState.FAILED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(VideoDataStore.isInitialized)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.splashScreenVideoView).visibility)
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.currentVideosRow).adapter)
    }

    @Test
    fun mediaKeysSkipWithinTheLaneAndFallThroughWhereTheyCant() {
        val activity = start()
        val lane = VideoDataStore.dataCollection!!.currentVideos
        activity.onVideoTileClick(lane[0])

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT, null))
        assertEquals(lane[1], VideoDataStore.currentlyPlaying)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null))
        assertEquals(lane[0], VideoDataStore.currentlyPlaying)
        // The first video steps back to the livestream, which has no previous one.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null))
        assertEquals("livestream", VideoDataStore.currentlyPlaying!!.type)
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null))
        // The livestream can't pause: the key goes on to the system.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, null))
    }
}
