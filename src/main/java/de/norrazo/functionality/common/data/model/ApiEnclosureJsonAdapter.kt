/*
 * Moshi adapter that turns an enclosure JSON object into ApiEnclosure and back. fromJson matches
 * each key against options, collects the values into locals and only then builds the object.
 * Because of this, keys may arrive in any order, and a repeated key keeps its last value. toJson
 * writes the three fields in a fixed order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiEnclosureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEnclosure>() {
    /**
     * Option indices 0, 1 and 2 must match the when branches in fromJson, so reordering this list
     * silently swaps fields.
     */
    private val options: Options = Options.of("url", "type", "length")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "length")

    /**
     * Capacity 34 is the exact length of the result: the 21-character prefix, the 12-character
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiEnclosure").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiEnclosure {
        var url: String? = null
        var mimeType: String? = null
        var length: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)

                1 -> mimeType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)

                2 -> length = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiEnclosure(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = mimeType ?: throw Util.missingProperty("type", "type", reader),
            length = length
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiEnclosure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value_.length)
        writer.endObject()
    }
}
