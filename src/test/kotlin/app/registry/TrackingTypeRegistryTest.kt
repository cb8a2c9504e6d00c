/*
 * Builds a Moshi instance holding only the registry's trackingTypes factory and asks it for an
 * adapter of List<ApiTracking>. The adapter is typed as List<Any> so that entries can be cast to
 * subtypes or compared with the fallback object. JSON arrays are read through it, and each element
 * is checked for the subtype its "type" field names, for its mapped fields, and for the inputs
 * that must fail.
 */
package app.registry

import app.tabs2.TrackingFallback
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiTracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The "tracking" list of an API body, read through the registry's factory and the generated adapters. */
class TrackingTypeRegistryTest {
    private val adapter = Moshi.Builder().add(TrackingTypeRegistry.trackingTypes).build()
        .adapter<List<Any>>(Types.newParameterizedType(List::class.java, ApiTracking::class.java))

    @Test
    fun eachEntryBecomesTheSubtypeThatItsLabelNames() {
        // The extra "unknown" key is ignored. Prefixed keys such as "s:tgp_content_id" and
        // "n:av_content_duration" land on plainly named properties, and nested objects become
        // nested types.
        val list = adapter.fromJson(
            """[{"type":"av-agf","playerID":"p1","clipData":{"assetid":"a1","length":"90"},"unknown":1},
               {"type":"piano","s:tgp_content_id":"c1","a:s:tgp_content_keywords":["k1","k2"]},
               {"type":"av-piano","isEnabled":true,"avContent":{"n:av_content_duration":120,"atiTagConfig":{"site":7}}}]"""
        )!!

        val agf = list[0] as ApiTracking.ApiAgf
        assertEquals("p1", agf.playerID)
        assertEquals("av-agf", agf.type)
        assertEquals("90", agf.clipData?.length)
        val piano = list[1] as ApiTracking.ApiPiano
        assertEquals("c1", piano.tgpContentId)
        assertEquals(listOf("k1", "k2"), piano.tgpContentKeywords)
        val avPiano = list[2] as ApiTracking.ApiAVPiano
        assertEquals(true, avPiano.isEnabled)
        // The JSON number 120 is read into a Long property, while site below compares as the Int
        // 7.
        assertEquals(120L, avPiano.avContent?.avContentDuration)
        assertEquals(7, avPiano.avContent?.atiTagConfig?.site)
    }

    @Test
    fun anUnknownLabelReadsAsTheFallbackWhileAMissingLabelOrAWrongValueTypeFails() {
        // The label "nielsen" names no subtype, so that entry becomes the shared fallback object.
        // A piano entry with no other keys still parses, with its fields left null.
        val list = adapter.fromJson("""[{"type":"nielsen","assetid":"x"},{"type":"piano"}]""")!!
        assertSame(TrackingFallback.instance, list[0])
        assertEquals(null, (list[1] as ApiTracking.ApiPiano).tgpContentId)

        // An entry without a "type" label cannot be mapped, so reading fails. Likewise 1.5 for the
        // integer site fails instead of being truncated.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""[{"playerID":"p1"}]""") }
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""[{"type":"av-piano","avContent":{"atiTagConfig":{"site":1.5}}}]""")
        }
    }
}
