/*
 * Parses and writes ApiHtmlEmbedContent as a JSON object with two optional string keys, "service"
 * and "url". A single String adapter from Moshi serves both keys. The "service" passed when it is
 * created is only the field name Moshi uses in lookup error messages. Keys may arrive in any
 * order, and both properties default to null.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiHtmlEmbedContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHtmlEmbedContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("service", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "service")

    override fun fromJson(reader: JsonReader): ApiHtmlEmbedContent {
        reader.beginObject()
        var service: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // The index follows the order given to Options.of: 0 is "service" and 1 is "url".
            // Reordering those names would swap the branches below.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> service = stringAdapter.fromJson(reader)
                // For example, {"url":"u"} yields service = null and url = "u".
                1 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiHtmlEmbedContent(
            service = service,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHtmlEmbedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output always lists service before url, whatever order the input used.
        writer.name("service")
        stringAdapter.toJson(writer, value.service)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiHtmlEmbedContent)"
}
