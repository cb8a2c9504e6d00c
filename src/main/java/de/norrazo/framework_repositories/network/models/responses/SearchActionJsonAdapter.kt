/*
 * Converts SearchAction to and from a JSON object with the keys SearchActionText and eventText.
 * Reading collects each known value into a nullable local and skips unknown names. It builds the
 * object only after the whole JSON object is consumed. Writing emits both keys in that fixed
 * order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BooleanLiteralArgument", "SpellCheckingInspection")
class SearchActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAction>() {
    /**
     * selectName returns 0 for SearchActionText, 1 for eventText and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SearchActionText", "eventText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "SearchActionText")

    override fun fromJson(reader: JsonReader): SearchAction {
        var SearchActionText: String? = null
        var eventText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; a repeated key overwrites the earlier value.
                0 -> SearchActionText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("SearchActionText", "SearchActionText", reader)

                1 -> eventText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eventText", "eventText", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input throws here, e.g. {"eventText":"x"} fails on
        // SearchActionText.
        return SearchAction(
                SearchActionText = SearchActionText ?: throw
                        Util.missingProperty("SearchActionText", "SearchActionText", reader),
                eventText = eventText ?: throw Util.missingProperty("eventText", "eventText",
                        reader)
        )
    }

    /**
     * Null input throws; callers wanting null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SearchAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SearchActionText")
        stringAdapter.toJson(writer, value.SearchActionText)
        writer.name("eventText")
        stringAdapter.toJson(writer, value.eventText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchAction)"
}
