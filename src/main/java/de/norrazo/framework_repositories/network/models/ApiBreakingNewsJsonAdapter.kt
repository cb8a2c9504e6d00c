/*
 * Converts between a JSON object and ApiBreakingNews, where all three fields are optional and
 * nullable. fromJson walks the keys through the options table, so an absent key and a JSON null
 * both leave the field null. toJson writes all three names in a fixed order through one shared
 * string adapter.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBreakingNewsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBreakingNews>() {
    private val options = JsonReader.Options.of("externalId", "text", "details")

    /**
     * One nullable String adapter serves all three fields because they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    override fun fromJson(reader: JsonReader): ApiBreakingNews {
        var externalId: String? = null
        var text: String? = null
        var details: String? = null

        reader.beginObject()

        // No field is required, so there is no missing-property check after the loop; an empty
        // object {} yields an instance with three nulls.
        while (reader.hasNext()) {
            val selection = reader.selectName(options)

            when (selection) {
                0 -> externalId = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> details = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key drops both its name and its value, so extra fields from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiBreakingNews(
            externalId,
            text,
            details
        )
    }

    override fun toJson(writer: JsonWriter, news: ApiBreakingNews?) {
        if (news == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("externalId")
        // A null field goes through the nullable adapter as JSON null; whether the pair is kept
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, news.externalId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, news.text)
        writer.name("details")
        nullableStringAdapter.toJson(writer, news.details)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiBreakingNews)"
    }
}
