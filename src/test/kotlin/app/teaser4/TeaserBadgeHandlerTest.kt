/*
 * Checks that TeaserBadgeHandler turns a badge into the matching action: an audio badge starts
 * playback through AudioProgressRepository, a video badge posts a full-screen navigation target on
 * the EventBus, and a gallery badge posts a route. The repository looks up stored positions in an
 * in-memory Room database, so playback state arrives later and is awaited on its state flow.
 * Navigation results are read one by one from the bus's events channel, so each receive must match
 * the order of the calls before it.
 */
package app.teaser4

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.events.EventBus
import app.events.NavigationTarget
import app.events.Route
import app.link.VideoFullScreen
import app.media2.TopMedium
import app.playback3.Playing
import app.progress.AudioProgressStore
import app.sync2.AudioProgressRepository
import app.sync2.PlayerTrackingImpl
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.teaser.entities.Badge
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A teaser's badge opens what it names: the audio plays, the video opens full screen, the gallery opens. */
@RunWith(RobolectricTestRunner::class)
class TeaserBadgeHandlerTest {
    /**
     * In memory and allowed on the main thread, so the repository's position lookups need no disk
     * and no background looper; the database is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudioProgressDatabase::class.java)
        .allowMainThreadQueries().build()
    private val player = AudioProgressRepository(
        AudioProgressStore(app.progressdata.AudioProgressDatabase(database)), PlayerTrackingImpl(), Dispatchers.Unconfined,
    )
    private val bus = EventBus()
    /**
     * The handler and the repository each get their own PlayerTrackingImpl, but they share this
     * bus, which is the one the test reads from.
     */
    private val handler = TeaserBadgeHandler(bus, PlayerTrackingImpl(), player)

    @After
    fun close() = database.close()

    private fun image(ratio: ImageAspectRatio, url: String) = TeaserImage(null, null, null, mapOf(ratio to url))

    @Test
    fun eachBadgeOpensItsMediumAndAMediumOfAnotherKindNothing() = runBlocking {
        val audio = TopMedium.Audio("Der Podcast", null, image(ImageAspectRatio._1x1.big, "https://img.example/pod.jpg"), emptyList(), "Folge 1", "https://audio.example/pod.mp3", 300)
        val video = TopMedium.Video(
            null, null, "Das Video", null, image(ImageAspectRatio._16x9.big, "https://img.example/video.jpg"), emptyList(), null, null,
            Streams(null, "https://video.example/m.mp4", null, "https://video.example/xl.mp4"), null, null, null, 90,
        )

        // A video badge on an audio medium opens nothing.
        handler.openBadgeTarget(null, null, Badge.Video, audio)
        // tryReceive fails when nothing is queued, so this proves that the mismatched badge sent
        // no event.
        assertTrue(bus.events.tryReceive().isFailure)

        handler.openBadgeTarget(null, null, Badge.Audio, audio)
        // The player looks up the stored position first, off this thread.
        val playing = (withTimeout(60_000) { player.getState().first { it is Playing } } as Playing).playbackInfo
        assertEquals("https://audio.example/pod.mp3", playing.id)
        assertEquals("Der Podcast", playing.title)
        assertEquals("https://img.example/pod.jpg", playing.imageUrl)

        handler.openBadgeTarget(null, null, Badge.Video, video)
        // This takes the first event queued since the failed tryReceive; any event from the audio
        // badge would come first and fail this cast.
        val target = (bus.events.receive() as NavigationTarget).target as VideoFullScreen
        // The best stream of the medium, its big 16:9 image as the poster.
        assertEquals("https://video.example/xl.mp4", target.videoUrl)
        assertEquals("https://img.example/video.jpg", target.imageUrl)
        assertEquals("Das Video", target.title)

        val images = listOf(image(ImageAspectRatio._16x9.big, "https://img.example/1.jpg"))
        handler.openBadgeTarget(null, images, Badge.ImageGallery, null)
        // ImageGalleryRoute is compared by equality, so the route must carry the same image list
        // that was passed in.
        assertEquals(ImageGalleryRoute(images), (bus.events.receive() as Route).route)
    }
}
