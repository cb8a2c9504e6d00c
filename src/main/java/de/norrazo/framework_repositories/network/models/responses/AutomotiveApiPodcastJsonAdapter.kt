/*
 * Converts a podcast JSON object to and from AutomotiveApiPodcast with Moshi's streaming API.
 * fromJson reads keys in any order and routes each, by its options index, to the string,
 * episode-list or teaser-image adapter. It skips unknown keys and builds the object after the
 * closing brace. toJson writes all eight keys in a fixed order. A repeated key keeps its last
 * value.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutomotiveApiPodcastJsonAdapter(moshi: Moshi) : JsonAdapter<AutomotiveApiPodcast>() {

    /**
     * Positions 0 to 7 here are the when indices in fromJson; adding or reordering a name means
     * changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sophoraId", "externalId", "topline", "title", "episodes", "teaserImage", "publishDate", "type")
    /**
     * One string adapter is shared by all six string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sophoraId")
    /**
     * Builds the type List<AutomotivePodcastEpisode> so Moshi hands back a list adapter whose
     * elements go through the episode adapter.
     */
    private val nullableListOfAutomotivePodcastEpisodeAdapter: JsonAdapter<List<AutomotivePodcastEpisode>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, AutomotivePodcastEpisode::class.java
            ),
            emptySet(),
            "episodes"
        )
    private val nullableApiTeaserImageAutomotiveAdapter: JsonAdapter<ApiTeaserImageAutomotive?> =
        moshi.adapter(ApiTeaserImageAutomotive::class.java, emptySet(), "teaserImage")

    override fun fromJson(reader: JsonReader): AutomotiveApiPodcast? {
        var sophoraId: String? = null
        var externalId: String? = null
        var topline: String? = null
        var title: String? = null
        var episodes: List<AutomotivePodcastEpisode>? = null
        var teaserImage: ApiTeaserImageAutomotive? = null
        var publishDate: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sophoraId = nullableStringAdapter?.fromJson(reader)
                1 -> externalId = nullableStringAdapter?.fromJson(reader)
                2 -> topline = nullableStringAdapter?.fromJson(reader)
                3 -> title = nullableStringAdapter?.fromJson(reader)
                4 -> episodes = nullableListOfAutomotivePodcastEpisodeAdapter?.fromJson(reader)
                5 -> teaserImage = nullableApiTeaserImageAutomotiveAdapter?.fromJson(reader)
                6 -> publishDate = nullableStringAdapter?.fromJson(reader)
                7 -> type = nullableStringAdapter?.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader on the next key, so extra
                    // fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor order. A key never seen stays
        // null: an object with only "title" yields a podcast whose other seven fields are null.
        return AutomotiveApiPodcast(
            sophoraId,
            externalId,
            topline,
            title,
            episodes,
            teaserImage,
            publishDate,
            type
        )
    }

    override fun toJson(writer: JsonWriter, value: AutomotiveApiPodcast?) {
        if (value == null) {
            // Writing a null podcast throws; callers that may pass null need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sophoraId")
        nullableStringAdapter?.toJson(writer, value.sophoraId)
        writer.name("externalId")
        nullableStringAdapter?.toJson(writer, value.externalId)
        writer.name("topline")
        nullableStringAdapter?.toJson(writer, value.topline)
        writer.name("title")
        nullableStringAdapter?.toJson(writer, value.title)
        writer.name("episodes")
        nullableListOfAutomotivePodcastEpisodeAdapter?.toJson(writer, value.episodes)
        writer.name("teaserImage")
        nullableApiTeaserImageAutomotiveAdapter?.toJson(writer, value.teaserImage)
        writer.name("publishDate")
        nullableStringAdapter?.toJson(writer, value.publishDate)
        writer.name("type")
        nullableStringAdapter?.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomotiveApiPodcast)"
}
