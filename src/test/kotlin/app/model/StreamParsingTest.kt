/*
 * Decodes a Stream with SharedSerializers.sharedSerializer, which reaches StreamMedia through its
 * own serializer. The test checks that fields absent from the JSON take their defaults, and that
 * numbers and strings map to the model's types and enums. It also checks that a StreamMedia
 * written and read back equals the original.
 */
package app.model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A stream of a media collection, read through StreamMedia's hand-written serializer with the app's shared Json. */
class StreamParsingTest {
    /**
     * The same Json instance the app uses, so its settings apply to the decode.
     */
    private val json = SharedSerializers.sharedSerializer

    @Test
    fun aStreamReadsIntoItsMediaAndTheirAudios() {
        val stream = json.decodeFromString(
            Stream.serializer(),
            """{"media":[{"mimeType":"application/vnd.apple.mpegurl","url":"https://example.test/master.m3u8",
               "maxHResolutionPx":1920,"isAdaptiveQualitySelectable":true,
               "audios":[{"kind":"standard","languageCode":"deu","channels":"stereo"}]}]}"""
        )
        // The JSON has no kind, so the stream's default is MAIN.
        assertEquals(VideoTrackKind.MAIN, stream.kind)
        val media = stream.media.single()
        assertEquals("https://example.test/master.m3u8", media.url)
        assertEquals("application/vnd.apple.mpegurl", media.mimeType)
        // maxHResolutionPx is a Double, and the integer 1920 reads as 1920.0, compared with a zero
        // tolerance.
        assertEquals(1920.0, media.maxHResolutionPx!!, 0.0)
        assertEquals(true, media.isAdaptiveQualitySelectable)
        // fallbackGroup is not in the JSON and decodes to null.
        assertNull(media.fallbackGroup)
        // audios is an array, so it is compared element by element. "standard" and "stereo" become
        // ProgramVariant.STANDARD and AudioChannels.STEREO.
        assertArrayEquals(arrayOf(StreamAudioInfo(ProgramVariant.STANDARD, "deu", AudioChannels.STEREO)), media.audios)
        // Written back and read again, the media stay the same.
        assertEquals(media, json.decodeFromString(StreamMedia.serializer(), json.encodeToString(StreamMedia.serializer(), media)))
    }
}
