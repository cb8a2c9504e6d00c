/*
 * Reads and writes AutomotiveApiImageUrl as a JSON object with the keys "s", "l" and "m". fromJson
 * walks the object's names in any order, matches each against the options table and hands the
 * value to one shared string adapter. toJson writes the three keys back in a fixed order, null
 * values included.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutomotiveApiImageUrlJsonAdapter(moshi: Moshi) : JsonAdapter<AutomotiveApiImageUrl>() {

    /**
     * Indices 0, 1 and 2 must stay in the same order as the when branches in fromJson, or values
     * land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "l", "m")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "s")
    override fun fromJson(reader: JsonReader): AutomotiveApiImageUrl? {
        var small: String? = null
        var large: String? = null
        var medium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> small = nullableStringAdapter?.fromJson(reader)
                1 -> large = nullableStringAdapter?.fromJson(reader)
                2 -> medium = nullableStringAdapter?.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both the name and its value so reading stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutomotiveApiImageUrl(small, large, medium)
    }

    override fun toJson(writer: JsonWriter, value: AutomotiveApiImageUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s")
        nullableStringAdapter?.toJson(writer, value.s)
        writer.name("l")
        nullableStringAdapter?.toJson(writer, value.l)
        writer.name("m")
        nullableStringAdapter?.toJson(writer, value.m)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomotiveApiImageUrl)"
}
