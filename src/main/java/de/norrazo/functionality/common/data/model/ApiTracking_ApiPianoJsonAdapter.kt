/*
 * Moshi JSON adapter for ApiTracking.ApiPiano, mapping eighteen JSON keys whose names carry
 * prefixes such as "a:s:", "b:", "d:" and "s:" to nullable model properties. Three delegate
 * adapters are resolved once in init: a List<String> adapter shared by the two "a:s:" keys, a
 * Boolean adapter for the single "b:" key, and a String adapter for the remaining fifteen.
 * fromJson collects values into locals and calls the constructor once at the end. toJson writes
 * every key back in the same table order, so output from this adapter can be read by it again.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ApiTracking_ApiPianoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiPiano>() {
    /**
     * Keys are matched verbatim, colon-separated prefixes included; each key's position is the
     * index selectName returns, and the branches 0 to 17 in fromJson depend on this order.
     */
    private val options1: JsonReader.Options = JsonReader.Options.of("a:s:tgp_content_external_tags", "a:s:tgp_content_keywords", "b:tgp_content_broadcast_reference",
        "d:tgp_content_last_editorial_update", "d:tgp_content_publication_time", "s:tgp_content_broadcast_station", "s:tgp_content_content_type", "s:tgp_content_creator_institution",
        "s:tgp_content_creator", "s:tgp_content_external_id", "s:tgp_content_id", "s:tgp_content_object_type", "s:tgp_content_teaser_image_url",
        "s:tgp_content_url_path", "s:tgp_content_online_since", "s:tgp_content_show", "s:tgp_content_show_id", "s:tgp_content_creator_state"
    )
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val jsonAdapter: JsonAdapter<List<String>?>
    private val stringAdapter: JsonAdapter<String?>

    init {
        // MutableList::class.java is java.util.List, so this builds the type List<String>, which
        // Moshi serves with a collection adapter for JSON arrays of strings; it is reused for both
        // the tags and the keywords key.
        val listMember: Type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        this.jsonAdapter = moshi.adapter<List<String>?>(listMember, emptySet(), "tgpContentExternalTags")
        // javaObjectType selects the boxed java.lang.Boolean rather than primitive boolean,
        // matching the nullable Boolean? property so a JSON null reads as null.
        this.booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "tgpContentBroadcastReference")
        this.stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "tgpContentLastEditorialUpdate")
    }

    /**
     * Reads one object: an absent key leaves its local null and a repeated key keeps its last
     * value. Nothing is checked beyond what the delegates reject, so a wrong JSON type, such as a
     * string under the "b:" key, makes that delegate throw.
     */
    override fun fromJson(reader: JsonReader): ApiTracking.ApiPiano? {
        reader.beginObject()
        // The locals are declared alphabetically; only the constructor call at the end decides
        // which value goes to which parameter.
        var tgpContentBroadcastReference1: Boolean? = null
        var tgpContentBroadcastStation: String? = null
        var tgpContentContentType: String? = null
        var tgpContentCreator: String? = null
        var tgpContentCreatorInstitution: String? = null
        var tgpContentCreatorState: String? = null
        var tgpContentExternalId: String? = null
        var tgpContentExternalTags: List<String>? = null
        var tgpContentId: String? = null
        var tgpContentKeywords1: List<String>? = null
        var tgpContentLastEditorialUpdate: String? = null
        var tgpContentObjectType: String? = null
        var tgpContentOnlineSince: String? = null
        var tgpContentPublicationTime: String? = null
        var tgpContentShow: String? = null
        var tgpContentShowId: String? = null
        var tgpContentTeaserImageUrl: String? = null
        var tgpContentUrlPath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options1)) {
                -1 -> {
                    // The key is not in the table: its name and entire value are consumed so the
                    // reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()

                }
                // Indices 0 and 1 read JSON arrays through the shared list adapter, 2 reads a
                // boolean, and 3 through 17 read strings.
                0 -> tgpContentExternalTags = this.jsonAdapter.fromJson(reader)
                1 -> tgpContentKeywords1 = this.jsonAdapter.fromJson(reader)
                2 -> tgpContentBroadcastReference1 = this.booleanAdapter.fromJson(reader)
                3 -> tgpContentLastEditorialUpdate = this.stringAdapter.fromJson(reader)
                4 -> tgpContentPublicationTime = this.stringAdapter.fromJson(reader)
                5 -> tgpContentBroadcastStation = this.stringAdapter.fromJson(reader)
                6 -> tgpContentContentType = this.stringAdapter.fromJson(reader)
                7 -> tgpContentCreatorInstitution = this.stringAdapter.fromJson(reader)
                8 -> tgpContentCreator = this.stringAdapter.fromJson(reader)
                9 -> tgpContentExternalId = this.stringAdapter.fromJson(reader)
                10 -> tgpContentId = this.stringAdapter.fromJson(reader)
                11 -> tgpContentObjectType = this.stringAdapter.fromJson(reader)
                12 -> tgpContentTeaserImageUrl = this.stringAdapter.fromJson(reader)
                13 -> tgpContentUrlPath = this.stringAdapter.fromJson(reader)
                14 -> tgpContentOnlineSince = this.stringAdapter.fromJson(reader)
                15 -> tgpContentShow = this.stringAdapter.fromJson(reader)
                16 -> tgpContentShowId = this.stringAdapter.fromJson(reader)
                17 -> tgpContentCreatorState = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments follow table order, which must match ApiPiano's constructor parameters
        // position by position; two swapped String parameters there would still compile but put
        // the values into the wrong properties.
        return ApiTracking.ApiPiano(tgpContentExternalTags, tgpContentKeywords1, tgpContentBroadcastReference1, tgpContentLastEditorialUpdate, tgpContentPublicationTime, tgpContentBroadcastStation,
            tgpContentContentType, tgpContentCreatorInstitution, tgpContentCreator, tgpContentExternalId, tgpContentId, tgpContentObjectType, tgpContentTeaserImageUrl, tgpContentUrlPath, tgpContentOnlineSince,
            tgpContentShow, tgpContentShowId, tgpContentCreatorState)
    }

    /**
     * Emits all eighteen prefixed keys. Null properties are still passed to their delegates, and
     * the writer's serializeNulls setting decides whether those keys are written as null or left
     * out.
     */
    override fun toJson(writer: JsonWriter, value: ApiTracking.ApiPiano?) {
        if (value != null) {
            writer.beginObject()
            writer.name("a:s:tgp_content_external_tags")
            // The list adapter is held in a local and used for both array keys; the string adapter
            // is cached the same way further down for the fifteen string keys.
            val jsonAdapter = this.jsonAdapter
            val listTgpContentExternalTags = value.tgpContentExternalTags
            jsonAdapter.toJson(writer, listTgpContentExternalTags)
            writer.name("a:s:tgp_content_keywords")
            val listTgpContentKeywords = value.tgpContentKeywords
            jsonAdapter.toJson(writer, listTgpContentKeywords)
            writer.name("b:tgp_content_broadcast_reference")
            val booleanTgpContentBroadcastReference = value.tgpContentBroadcastReference
            this.booleanAdapter.toJson(writer, booleanTgpContentBroadcastReference)
            writer.name("d:tgp_content_last_editorial_update")
            val stringAdapter = this.stringAdapter
            val sTgpContentLastEditorialUpdate = value.tgpContentLastEditorialUpdate
            stringAdapter.toJson(writer, sTgpContentLastEditorialUpdate)
            writer.name("d:tgp_content_publication_time")
            val sTgpContentPublicationTime = value.tgpContentPublicationTime
            stringAdapter.toJson(writer, sTgpContentPublicationTime)
            writer.name("s:tgp_content_broadcast_station")
            val sTgpContentBroadcastStation = value.tgpContentBroadcastStation
            stringAdapter.toJson(writer, sTgpContentBroadcastStation)
            writer.name("s:tgp_content_content_type")
            val sTgpContentContentType = value.tgpContentContentType
            stringAdapter.toJson(writer, sTgpContentContentType)
            writer.name("s:tgp_content_creator_institution")
            val sTgpContentCreatorInstitution = value.tgpContentCreatorInstitution
            stringAdapter.toJson(writer, sTgpContentCreatorInstitution)
            writer.name("s:tgp_content_creator")
            val sTgpContentCreator = value.tgpContentCreator
            stringAdapter.toJson(writer, sTgpContentCreator)
            writer.name("s:tgp_content_external_id")
            val sTgpContentExternalId = value.tgpContentExternalId
            stringAdapter.toJson(writer, sTgpContentExternalId)
            writer.name("s:tgp_content_id")
            val sTgpContentId = value.tgpContentId
            stringAdapter.toJson(writer, sTgpContentId)
            writer.name("s:tgp_content_object_type")
            val sTgpContentObjectType = value.tgpContentObjectType
            stringAdapter.toJson(writer, sTgpContentObjectType)
            writer.name("s:tgp_content_teaser_image_url")
            val sTgpContentTeaserImageUrl = value.tgpContentTeaserImageUrl
            stringAdapter.toJson(writer, sTgpContentTeaserImageUrl)
            writer.name("s:tgp_content_url_path")
            val sTgpContentUrlPath = value.tgpContentUrlPath
            stringAdapter.toJson(writer, sTgpContentUrlPath)
            writer.name("s:tgp_content_online_since")
            val sTgpContentOnlineSince = value.tgpContentOnlineSince
            stringAdapter.toJson(writer, sTgpContentOnlineSince)
            writer.name("s:tgp_content_show")
            val sTgpContentShow = value.tgpContentShow
            stringAdapter.toJson(writer, sTgpContentShow)
            writer.name("s:tgp_content_show_id")
            val sTgpContentShowId = value.tgpContentShowId
            stringAdapter.toJson(writer, sTgpContentShowId)
            writer.name("s:tgp_content_creator_state")
            val sTgpContentCreatorState = value.tgpContentCreatorState
            stringAdapter.toJson(writer, sTgpContentCreatorState)
            writer.endObject()
            return
        }
        // Only a null top-level value reaches here; nullable writes need nullSafe() around this
        // adapter.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 42 equals the label's length: 21 for "GeneratedJsonAdapter(", 20 for
        // "ApiTracking.ApiPiano" and 1 for ")".
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiTracking.ApiPiano")
        sb.append(')')
        return sb.toString()
    }
}
