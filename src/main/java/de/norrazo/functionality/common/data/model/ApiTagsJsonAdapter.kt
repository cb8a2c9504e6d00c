/*
 * Moshi adapter that maps a JSON object with one required tag key to ApiTags and back, skipping
 * any other keys while reading.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTags>() {
    private val options: Options = Options.of("tag")

    /**
     * The tagName argument only labels error messages, while the JSON key itself comes from
     * options.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tagName")

    /**
     * Capacity 29 equals the 21-character prefix plus the 7-letter class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiTags").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTags {
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"tag": null} throws here, naming tagName and tag, whereas {} gets
                // through the loop and throws missingProperty below.
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tag",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTags(
            tagName = tag ?: throw Util.missingProperty("tagName", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
