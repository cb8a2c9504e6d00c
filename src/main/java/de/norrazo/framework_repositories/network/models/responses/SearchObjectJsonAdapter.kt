/*
 * Converts SearchObject to and from a JSON object with four required keys. Reading matches names
 * against a fixed option list and decodes the URL with a string adapter. The three counts share
 * one int adapter. Unknown names are skipped, and the object is constructed only once every key
 * has been seen. Writing emits all four keys in the declared order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BooleanLiteralArgument", "SpellCheckingInspection")
class SearchObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchObject>() {
    /**
     * Order here fixes the selectName indices used below: 0 searchUrl, 1 pageSize, 2 resultPage, 3
     * totalItemCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchUrl", "pageSize", "resultPage",
            "totalItemCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "searchUrl")

    /**
     * Shared by pageSize, resultPage and totalItemCount; it reads through nextInt, so a fractional
     * number or one outside the Int range fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pageSize")

    override fun fromJson(reader: JsonReader): SearchObject {
        var searchUrl: String? = null
        var pageSize: Int? = null
        var resultPage: Int? = null
        var totalItemCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit nulls throw; a repeated key keeps its last value.
                0 -> searchUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchUrl", "searchUrl", reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                2 -> resultPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultPage", "resultPage", reader)
                3 -> totalItemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItemCount", "totalItemCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in parameter order, so with several missing the error names the first,
        // e.g. searchUrl before pageSize.
        return SearchObject(
                searchUrl = searchUrl ?: throw Util.missingProperty("searchUrl", "searchUrl", reader),
                pageSize = pageSize ?: throw    Util.missingProperty("pageSize", "pageSize", reader),
                resultPage = resultPage ?: throw Util.missingProperty("resultPage", "resultPage", reader),
                totalItemCount = totalItemCount ?: throw Util.missingProperty("totalItemCount", "totalItemCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchObject?) {
        // Null input throws; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchUrl")
        stringAdapter.toJson(writer, value.searchUrl)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("resultPage")
        intAdapter.toJson(writer, value.resultPage)
        writer.name("totalItemCount")
        intAdapter.toJson(writer, value.totalItemCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchObject)"
}
