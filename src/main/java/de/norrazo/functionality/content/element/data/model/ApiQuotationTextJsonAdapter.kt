/*
 * Reads and writes ApiQuotationText as a JSON object with a single optional string key, "text".
 * fromJson walks every key, keeps only "text" and skips the rest. toJson throws on a null value
 * instead of emitting JSON null.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiQuotationTextJsonAdapter(moshi: Moshi) : JsonAdapter<ApiQuotationText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ApiQuotationText {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // -1 means the name is not "text". Its value is skipped whole, so nested content does
            // not break the loop.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // {"text":"a","text":"b"} yields "b". {"text":null} and {} both yield null.
                0 -> text = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiQuotationText(text = text)
    }

    override fun toJson(writer: JsonWriter, value: ApiQuotationText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when text is null. The writer's null handling decides what
        // appears.
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiQuotationText)"
}
