/*
 * Runs VideoDataStore and LegalTextStore against a NewsServer that serves files from a data
 * directory. The stores reach it because the server's URL is put into the ApiHosts system
 * property. Each test starts a server through serve, triggers a fetch, then polls a store field
 * with waitFor, since the results come in on other threads. stop() clears the server, the property
 * and the shared dataCollection after each test, because VideoDataStore keeps that state between
 * tests.
 */
package de.norrazo.tv.services

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import de.norrazo.tv.utils.SharedPreferences
import java.io.File
import java.nio.file.Files
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.NewsServer

/** The TV program's feed and legal texts, fetched from the stand-in server through the setting. */
@RunWith(RobolectricTestRunner::class)
class TvServerTest {

    /**
     * This is nullable so that stop() can run even after a test that never started a server.
     */
    private var server: NewsServer? = null

    private fun serve(data: File = File("stubs/server/data")) {
        server = NewsServer(data).start()
        System.setProperty(ApiHosts.PROPERTY, server!!.url)
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(ApiHosts.PROPERTY)
        VideoDataStore.dataCollection = null
    }

    /**
     * Polls every 20 ms for up to 60 seconds, then asserts the condition once more, so a timeout
     * fails the test instead of falling through.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun feedFillsTheLanesWithBroadcastDetailsAndSubtitles() {
        serve()
        VideoDataStore.fetchVideos()
        waitFor { VideoDataStore.fetchingState == FetchingState.SUCCESS }
        val data = VideoDataStore.dataCollection!!
        assertEquals(listOf("Neue Brücke über den Rhein eröffnet", "Wintereinbruch im Süden"), data.currentVideos.map { it.title })
        assertEquals(1, data.ressorts.size)
        assertEquals("livestream", data.currentBroadcasts.first().type)
        assertEquals(2, data.currentBroadcasts.size)
        assertEquals("Nachrichten um 20 Uhr", data.currentBroadcasts[1].title)
        // The first video's subtitles come in afterwards.
        waitFor { data.currentVideos[0].subtitleUri != null }
        assertEquals("${server!!.url}/www.norrazo.de/media/bruecke.xml", data.currentVideos[0].subtitleUri.toString())
    }

    @Test
    fun theBroadcastsLaneIsCompleteOnceTheFeedIsRead() {
        serve()
        val feed = File("stubs/server/data/www.norrazo.de/api/multimedia/video/ondemand100_type-video.json").readText()
        // The raw feed file carries {{server}} placeholders. They are replaced with the running
        // server's URL, then the JSON is parsed directly without any fetch.
        val broadcasts = VideoDataStore.videoDataCollectionFromJson(feed.replace("{{server}}", server!!.url)).currentBroadcasts
        assertEquals(listOf("livestream", "broadcast"), broadcasts.map { it.type })
    }

    @Test
    fun aLivestreamWithoutImagesStillFillsTheLanes() {
        val data = Files.createTempDirectory("tv").toFile()
        File("stubs/server/data").copyRecursively(data)
        val feed = File(data, "www.norrazo.de/api/multimedia/video/ondemand100_type-video.json")
        val withImages = feed.readText()
        // The regex removes the rest of the line after "images": [ when the next line opens
        // mediadata with adaptivestreaming. It leaves "images": [] in its place, and $1 puts that
        // mediadata line back unchanged.
        feed.writeText(withImages.replace(Regex("\"images\": \\[[^\n]*\n(\\s+\"mediadata\": \\[\\{\"adaptivestreaming\")"), "\"images\": [],\n$1"))
        // Without this check, a regex that matched nothing would let the test pass on the
        // unchanged feed.
        assertTrue(feed.readText() != withImages)
        serve(data)
        VideoDataStore.fetchVideos()
        waitFor { VideoDataStore.fetchingState == FetchingState.SUCCESS }
        assertEquals("livestream", VideoDataStore.dataCollection!!.currentBroadcasts.first().type)
        data.deleteRecursively()
    }

    @Test
    fun imprintLosesItsTagsAndKeepsItsHeadingBold() {
        val preferences = SharedPreferences(RuntimeEnvironment.getApplication())
        serve()
        LegalTextStore.fetchImprint(preferences)
        waitFor { LegalTextStore.imprint != null }
        val imprint = LegalTextStore.imprint!!
        // The plain text must match exactly, including the blank lines after the heading and at
        // the end. The bold StyleSpan must be the only one and cover just "Impressum".
        assertEquals("Impressum\n\nRedaktion\nMusterstraße 1\n12345 Musterstadt\n\n", imprint.toString())
        val bold = (imprint as Spanned).getSpans(0, imprint.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Impressum", imprint.subSequence(imprint.getSpanStart(bold), imprint.getSpanEnd(bold)).toString())
    }

    @Test
    fun anImprintRequestThatFailsKeepsTheCachedImprint() {
        val preferences = SharedPreferences(RuntimeEnvironment.getApplication())
        serve()
        LegalTextStore.fetchImprint(preferences)
        // Waits until the preference holds a value starting with "{", that is, until the fetched
        // imprint body has been cached.
        waitFor { preferences.getImprint().startsWith("{") }
        val cached = preferences.getImprint()
        server!!.stop()
        // The new server serves an empty directory under the same property key, so the second
        // fetch gets a not-found answer.
        serve(Files.createTempDirectory("empty").toFile())
        LegalTextStore.fetchImprint(preferences)
        // The server's "not found" answer has long come in two seconds later.
        Thread.sleep(2_000)
        assertEquals(cached, preferences.getImprint())
    }
}
