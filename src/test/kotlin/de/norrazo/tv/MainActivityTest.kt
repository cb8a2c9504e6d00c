package de.norrazo.tv

import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import de.norrazo.tv.services.VideoDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun feedLoaded() {
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java, "de.norrazo.com.squareup.picasso")
        val json = javaClass.getResource("/tv/videos.json")!!.readText()
        VideoDataStore.dataCollection = VideoDataStore.videoDataCollectionFromJson(json)
        VideoDataStore.isInitialized = true
    }

    @After
    fun reset() {
        VideoDataStore.isInitialized = false
        VideoDataStore.dataCollection = null
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun startShowsTheRowsAndPlaysTheLivestream() {
        val activity = start()
        val videos = activity.findViewById<RecyclerView>(R.id.currentVideosRow)
        // the video without an image is left out of its lane
        assertEquals(2, videos.adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.ressortsRow).adapter!!.itemCount)
        assertEquals("livestream", VideoDataStore.currentlyPlaying!!.type)
        assertEquals("http://localhost:1/live.m3u8", VideoDataStore.currentlyPlaying!!.videoUrl)

        videos.measure(0, 0)
        videos.layout(0, 0, 1920, 400)
        val tile = videos.getChildAt(0)
        assertEquals("Erstes Video", tile.findViewById<TextView>(R.id.videoTileTitle).text)
        assertEquals("16.12.2026", tile.findViewById<TextView>(R.id.videoTileDate).text)
        assertEquals("18:30 UHR", tile.findViewById<TextView>(R.id.videoTileTime).text)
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
        // the first video steps back to the livestream, which has no previous one
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null))
        assertEquals("livestream", VideoDataStore.currentlyPlaying!!.type)
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null))
        // the livestream can't pause: the key goes on to the system
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, null))
    }
}
