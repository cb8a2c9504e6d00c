/*
 * Decodes the web player's EPG message with SharedSerializers.sharedSerializer. One test checks a
 * full message against EPGData built by hand, and a message with only isSeeking against the
 * defaults. The other checks that a missing required field throws MissingFieldException.
 */
package app.model

import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The web player's EPG message, read with the app's shared Json as the player bridge reads it. */
class EpgMessageTest {
    /**
     * The app's shared Json instance, so its settings apply exactly as in the bridge.
     */
    private val json = SharedSerializers.sharedSerializer

    @Test
    fun aMessageReadsIntoTheProgrammeAndTheClip() {
        // The full message fills both nested objects. An explicit null for imageTitle stays null.
        val data = json.decodeFromString(
            EPGData.serializer(),
            """{"isSeeking":false,
               "epg":{"title":"News","subtitle":"at eight","synopsis":"Today","image":"epg.jpg","imageTitle":null},
               "clip":{"title":"Clip","type":"vod","image":"clip.jpg","imageTitle":"Clip image"}}"""
        )
        assertEquals(
            EPGData(
                false,
                EPG("News", "at eight", "Today", "epg.jpg", null),
                Clip("Clip", "vod", "clip.jpg", "Clip image")
            ),
            data
        )
        // Only isSeeking is given, and the result equals EPGData(true) built with every other
        // field at its default.
        assertEquals(EPGData(true), json.decodeFromString(EPGData.serializer(), """{"isSeeking":true}"""))
    }

    @Test
    fun aMessageWithoutARequiredFieldIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            // isSeeking is missing, and a null epg does not make up for it.
            json.decodeFromString(EPGData.serializer(), """{"epg":null}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // The clip lacks imageTitle, so that field is required in Clip even though its value
            // may be null.
            json.decodeFromString(EPGData.serializer(), """{"isSeeking":false,"clip":{"title":"Clip","type":"vod","image":null}}""")
        }
    }
}
