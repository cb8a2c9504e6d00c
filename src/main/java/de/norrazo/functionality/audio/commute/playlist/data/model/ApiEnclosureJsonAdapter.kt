/*
 * Converts ApiEnclosure to and from JSON with a streaming reader and writer. It reads url, type
 * and length into nullable locals, and when the object closes it insists that url and type were
 * present and non-null. Writing emits the same three keys in a fixed order. One String adapter
 * handles both required fields, and a second handles the nullable length.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiEnclosureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEnclosure>() {
    /**
     * Indexes 0, 1 and 2 map to url, type and length in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "length")

    /**
     * Used for both url and type, which share the same non-null String conversion.
     */
    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    /**
     * Separate from urlAdapter only in its nullable declared type, so that a JSON null for length
     * is stored instead of rejected.
     */
    private val lengthAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "length",
        )

    /**
     * For example, {"url":"u","type":"t"} yields an enclosure whose length is null, while
     * {"url":"u","length":"1"} fails because type is missing.
     */
    override fun fromJson(reader: JsonReader): ApiEnclosure {
        var url: String? = null
        var type: String? = null
        var length: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url =
                        urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )
                }

                // type is read with the url adapter, so a JSON null here throws just as it would
                // for url.
                1 -> {
                    type =
                        urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                // length is kept as the raw string from the input; the adapter does not convert it
                // to a number.
                2 -> {
                    length = lengthAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, leaving the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The url check runs before the type check, so when both are missing the error names url.
        return ApiEnclosure(
            url =
                url ?: throw Util.missingProperty(
                    "url",
                    "url",
                    reader,
                ),
            type =
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
            length = length,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiEnclosure?,
    ) {
        // Writing a null enclosure throws unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list: url, type, length.
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("type")
        urlAdapter.toJson(writer, value.type)
        writer.name("length")
        lengthAdapter.toJson(writer, value.length)
        writer.endObject()
    }

    /**
     * The capacity 34 is 21 characters for "GeneratedJsonAdapter(", plus 12 for "ApiEnclosure" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ApiEnclosure").append(')') }
}
