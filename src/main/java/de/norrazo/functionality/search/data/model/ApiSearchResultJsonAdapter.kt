/*
 * Reads and writes ApiSearchResult as a JSON object for Moshi. fromJson walks the keys once, maps
 * each through options to an index and fills a local with a string, list or Integer adapter. It
 * skips unknown keys and leaves missing ones null. toJson writes the five names in the same order
 * as options.
 */
package de.norrazo.functionality.search.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import app.text.CachedValueFactory

class ApiSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchResult>() {

    /**
     * Each name's position is the index the when in fromJson matches, so this list and those
     * branches must change together.
     */
    private val options =
        JsonReader.Options.of("details", "searchText", "searchResults", "resultPage", "totalItemCount")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "details")
    private val listAdapter =
        moshi.adapter<List<ApiTeaserType>?>(Types.newParameterizedType(List::class.java, ApiTeaserType::class.java), emptySet(), "searchResults")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so JSON null can be read into
     * resultPage and totalItemCount, which a primitive int adapter would not accept.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "resultPage")

    override fun fromJson(reader: JsonReader): ApiSearchResult {
        var details: String? = null
        var searchText: String? = null
        var searchResults: List<ApiTeaserType>? = null
        var resultPage: Int? = null
        var totalItemCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is left unread, so the -1 branch must skip both the
            // name and its value to keep the reader in step.
            when (reader.selectName(options)) {
                0 -> details = stringAdapter.fromJson(reader)
                1 -> searchText = stringAdapter.fromJson(reader)
                2 -> searchResults = listAdapter.fromJson(reader)
                // A fractional number such as 2.5 in resultPage or totalItemCount is rejected by
                // the Integer adapter with a JsonDataException.
                3 -> resultPage = integerAdapter.fromJson(reader)
                4 -> totalItemCount = integerAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, so {"searchText":"x"} yields a result whose only
        // non-null property is searchText.
        return ApiSearchResult(
            details = details,
            searchText = searchText,
            searchResults = searchResults,
            resultPage = resultPage,
            totalItemCount = totalItemCount
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSearchResult?) {
        // A null ApiSearchResult is refused instead of being written as JSON null; wrapping the
        // adapter with nullSafe handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        stringAdapter.toJson(writer, value.details)

        writer.name("searchText")
        stringAdapter.toJson(writer, value.searchText)

        writer.name("searchResults")
        listAdapter.toJson(writer, value.searchResults)

        writer.name("resultPage")
        integerAdapter.toJson(writer, value.resultPage)

        writer.name("totalItemCount")
        integerAdapter.toJson(writer, value.totalItemCount)
        writer.endObject()
    }

    override fun toString(): String {
        return CachedValueFactory.literal(37, "GeneratedJsonAdapter(ApiSearchResult)")
    }
}
