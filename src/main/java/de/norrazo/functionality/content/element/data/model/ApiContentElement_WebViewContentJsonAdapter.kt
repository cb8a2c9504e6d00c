/*
 * Maps ApiContentElement.WebViewContent to and from a JSON object whose single optional key,
 * "inline", carries a string. fromJson reads that value through the String adapter that Moshi
 * supplies. A null value or an absent key leaves inline null, so no error is raised for empty
 * input such as {}.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiContentElement_WebViewContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiContentElement.WebViewContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inline")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inline")

    override fun fromJson(reader: JsonReader): ApiContentElement.WebViewContent {
        reader.beginObject()
        var inline: String? = null
        while (reader.hasNext()) {
            // Any key other than "inline" is skipped with its whole value, nested objects
            // included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "inline" appears twice, the later value replaces the earlier one.
                0 -> inline = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiContentElement.WebViewContent(inline)
    }

    override fun toJson(writer: JsonWriter, value: ApiContentElement.WebViewContent?) {
        // Null input is rejected instead of being written as JSON null. Callers that need nullable
        // output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inline")
        // The name is always written. With a null inline, the writer's serializeNulls setting
        // decides whether the pair appears in the output.
        stringAdapter.toJson(writer, value.inline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiContentElement.WebViewContent)"
}
