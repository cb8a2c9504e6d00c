/*
 * Parses commute playlist bodies with Moshi and maps them through ApiMappingContinuation into
 * audio items. The parse and the map run back to back, with no coroutine machinery beyond an empty
 * completion. The tests check which items survive, how their fields carry over, and that a body
 * without a channel fails to parse.
 */
package app.mapping

import app.registry.TrackingTypeRegistry
import audio.item.AudioItem
import com.squareup.moshi.Moshi
import de.norrazo.functionality.audio.commute.playlist.data.model.ApiCommutePlaylistResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The commute playlist as the home screen loads it: the body parsed by the generated Moshi adapters,
 * then mapped to the audio items by the mapper the home state builds (kind 23).
 */
class CommutePlaylistMappingTest {

    /**
     * The tracking types are registered on the builder so the "tracking" field of each item can be
     * parsed.
     */
    private val adapter = Moshi.Builder().add(TrackingTypeRegistry.trackingTypes).build().adapter(ApiCommutePlaylistResponse::class.java)

    /**
     * A null duration is written as a JSON null, and any other duration as a quoted string. Item
     * "a" thus gets "duration":"120" and item "b" "duration":null.
     */
    private fun item(guid: String, duration: String?, enclosures: String) = """
        {"episodeType":"full","author":"News","title":"Title $guid","link":"https://x.example/$guid",
         "pubDate":"2024-03-01T06:30","duration":${duration?.let { "\"$it\"" } ?: "null"},
         "enclosures":$enclosures,"dcDate":null,"guid":"$guid",
         "teaserImage":{"copyright":"c","alttext":"a","imageVariants":null,"title":"t","type":"image"},
         "tracking":null}"""

    @Suppress("UNCHECKED_CAST")
    private fun map(response: ApiCommutePlaylistResponse): List<AudioItem> {
        // The completion ignores its result. map reads the list straight from invoke's return
        // value, so the cast holds only when the mapping returns without suspending.
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        return ApiMappingContinuation(2, null, 23).invoke(response, completion) as List<AudioItem>
    }

    @Test
    fun mapsItemsAndDropsOneWithoutEnclosures() {
        // Three items: "a" has an mp3 enclosure and a duration, "b" has no enclosures, and "c" has
        // no duration and a livestream enclosure.
        val body = """{"type":"playlist","channel":{"items":[
            ${item("a", "120", """[{"url":"https://cdn.example/a.mp3","type":"audio/mpeg","length":null}]""")},
            ${item("b", null, "[]")},
            ${item("c", null, """[{"url":"https://cdn.example/live","type":"audio-livestream","length":null}]""")}]}}"""
        val items = map(adapter.fromJson(body)!!)

        // "b" is dropped because it has no enclosure, and the order of the other two is kept.
        assertEquals(listOf("a", "c"), items.map { it.guid })
        val first = items[0]
        assertEquals(120, first.durationSec)
        assertEquals("https://cdn.example/a.mp3", first.audioUrl)
        assertEquals("Title a", first.title)
        assertFalse(first.isLivestream)
        assertNull(first.dcDate)
        // No duration and a livestream enclosure: the item is a livestream.
        assertTrue(items[1].isLivestream)
        assertNull(items[1].durationSec)
    }

    @Test(expected = com.squareup.moshi.JsonDataException::class)
    fun bodyWithoutChannelIsRejected() {
        // "channel" is required, so a body with only "type" makes the adapter throw
        // JsonDataException.
        adapter.fromJson("""{"type":"playlist"}""")
    }
}
