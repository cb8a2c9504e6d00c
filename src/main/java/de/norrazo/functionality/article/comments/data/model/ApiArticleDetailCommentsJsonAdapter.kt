/*
 * Converts ApiArticleDetailComments to and from JSON with Moshi, using one String adapter for both
 * fields. Reading walks the object's keys, matches them by position in the options list, keeps the
 * two strings, skips any other key, and builds the object only after the closing brace, failing if
 * either field is missing or null. Writing emits both fields in fixed order.
 */
package de.norrazo.functionality.article.comments.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiArticleDetailCommentsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiArticleDetailComments>() {
    /**
     * Index 0 is count and 1 is detailsWeb; selectName returns these positions, or -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("count", "detailsWeb")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): ApiArticleDetailComments {
        var count: String? = null
        var detailsWeb: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once rather than counting as missing.
                0 -> count = stringAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
                1 -> detailsWeb = stringAdapter.fromJson(reader) ?: throw unexpectedNull("detailsWeb", "detailsWeb", reader)
                -1 -> {
                    // Unknown keys are consumed so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object arrives here as null and fails with missingProperty.
        return ApiArticleDetailComments(
            count = count ?: throw missingProperty("count", "count", reader),
            detailsWeb = detailsWeb ?: throw missingProperty("detailsWeb", "detailsWeb", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiArticleDetailComments?) {
        // Nullable values must go through nullSafe(), which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)

        writer.name("detailsWeb")
        stringAdapter.toJson(writer, value_.detailsWeb)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiArticleDetailComments)"
    }
}
