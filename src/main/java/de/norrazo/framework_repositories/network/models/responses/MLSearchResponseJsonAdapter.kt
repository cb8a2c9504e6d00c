/*
 * Reads and writes MLSearchResponse as a JSON object with seven known keys. Parsing stores each
 * key's value in a local chosen by the key's index in the options list. It rejects explicit nulls
 * only for type and MLSearchResponseText, and once the object is closed it fails if either of
 * those two never appeared. The other five fields take whatever the nested adapters from the
 * supplied Moshi return, and they stay null when absent. Writing emits all seven keys in the same
 * fixed order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.framework_repositories.network.models.News

class MLSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MLSearchResponse>() {

    /**
     * This order sets the indexes matched in fromJson; inserting a key shifts every case that
     * follows it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "MLSearchResponseText",
        "searchResults",
        "actions",
        "searchText",
        "actionText",
        "search"
    )

    /**
     * Shared by both required string fields; in the same way, the nullable string adapter serves
     * both searchText and actionText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableListOfNewsAdapter: JsonAdapter<List<News>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, News::class.java), emptySet(),
            "searchResults")

    private val nullableListOfSearchActionAdapter: JsonAdapter<List<SearchAction>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchAction::class.java),
            emptySet(), "actions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "searchText")

    private val nullableSearchObjectAdapter: JsonAdapter<SearchObject?> =
            moshi.adapter(SearchObject::class.java, emptySet(), "search")

    override fun fromJson(reader: JsonReader): MLSearchResponse {
        var type: String? = null
        var MLSearchResponseText: String? = null
        var searchResults: List<News>? = null
        var actions: List<SearchAction>? = null
        var searchText: String? = null
        var actionText: String? = null
        var search: SearchObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null and absence fail at different points: a JSON null throws here, and an
                // absent key throws missingProperty below.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> MLSearchResponseText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MLSearchResponseText", "MLSearchResponseText", reader)
                // The nested lists and the search object are decoded by whatever adapters Moshi
                // holds for News, SearchAction and SearchObject.
                2 -> searchResults = nullableListOfNewsAdapter.fromJson(reader)
                3 -> actions = nullableListOfSearchActionAdapter.fromJson(reader)
                4 -> searchText = nullableStringAdapter.fromJson(reader)
                5 -> actionText = nullableStringAdapter.fromJson(reader)
                6 -> search = nullableSearchObjectAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object that carries only type "x" gets through the loop but throws here
        // because MLSearchResponseText is missing.
        return MLSearchResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                MLSearchResponseText = MLSearchResponseText ?: throw
                Util.missingProperty("MLSearchResponseText", "MLSearchResponseText", reader),
                searchResults = searchResults,
                actions = actions,
                searchText = searchText,
                actionText = actionText,
                search = search
        )
    }

    override fun toJson(writer: JsonWriter, value: MLSearchResponse?) {

        // Callers that write possibly null values must wrap this adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is named even when its value is null; whether nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("MLSearchResponseText")
        stringAdapter.toJson(writer, value.MLSearchResponseText)
        writer.name("searchResults")
        nullableListOfNewsAdapter.toJson(writer, value.searchResults)
        writer.name("actions")
        nullableListOfSearchActionAdapter.toJson(writer, value.actions)
        writer.name("searchText")
        nullableStringAdapter.toJson(writer, value.searchText)
        writer.name("actionText")
        nullableStringAdapter.toJson(writer, value.actionText)
        writer.name("search")
        nullableSearchObjectAdapter.toJson(writer, value.search)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MLSearchResponse)"
}
