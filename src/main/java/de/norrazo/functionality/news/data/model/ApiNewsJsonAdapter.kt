/*
 * Reads and writes ApiNews as a JSON object for Moshi. fromJson walks the object's keys once and
 * matches each against options by index. It hands the value to a shared string or list adapter,
 * skips unknown keys and leaves missing ones null. toJson writes all five names in a fixed order.
 */
package de.norrazo.functionality.news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import app.text.CachedValueFactory

class ApiNewsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNews>() {

    /**
     * The position of each name here is the index the when in fromJson switches on (0 is type, 4
     * is newStoriesCountLink), so reordering one without the other puts values in the wrong
     * fields.
     */
    private val options =
        JsonReader.Options.of("type", "news", "nextPage", "regional", "newStoriesCountLink")

    /**
     * One String adapter serves type, nextPage and newStoriesCountLink, and one list adapter
     * serves news and regional.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")
    private val listAdapter =
        moshi.adapter<List<ApiTeaserType>?>(Types.newParameterizedType(List::class.java, ApiTeaserType::class.java), emptySet(), "news")

    override fun fromJson(reader: JsonReader): ApiNews {
        var type: String? = null
        var news: List<ApiTeaserType>? = null
        var nextPage: String? = null
        var regional: List<ApiTeaserType>? = null
        var newStoriesCountLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 with the name still unread, which is
            // why that branch calls skipName before skipValue; a key given twice keeps its last
            // value.
            when (reader.selectName(options)) {
                0 ->type = stringAdapter.fromJson(reader)
                1 ->news = listAdapter.fromJson(reader)
                2 ->nextPage = stringAdapter.fromJson(reader)
                3 ->regional = listAdapter.fromJson(reader)
                4 ->newStoriesCountLink = stringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} yields ApiNews with all five properties
        // null.
        return ApiNews(
            type = type,
            news = news,
            nextPage = nextPage,
            regional = regional,
            newStoriesCountLink = newStoriesCountLink,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiNews?) {
        // A null ApiNews is refused rather than written as JSON null; callers that need null
        // output wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("news")
        listAdapter.toJson(writer, value.news)

        writer.name("nextPage")
        stringAdapter.toJson(writer, value.nextPage)

        writer.name("regional")
        listAdapter.toJson(writer, value.regional)

        writer.name("newStoriesCountLink")
        stringAdapter.toJson(writer, value.newStoriesCountLink)
        writer.endObject()
    }

    override fun toString(): String {
        return CachedValueFactory.literal(29, "GeneratedJsonAdapter(ApiNews)")
    }
}
