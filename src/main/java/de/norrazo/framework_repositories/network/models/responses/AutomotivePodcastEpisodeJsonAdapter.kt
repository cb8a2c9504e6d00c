/*
 * Converts an episode JSON object to and from AutomotivePodcastEpisode. fromJson matches each key
 * against the options table, reads strings with one shared adapter and the tracking array with a
 * list adapter, then skips unknown keys and constructs the episode. toJson always emits all five
 * keys in order, writing null for missing values.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutomotivePodcastEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<AutomotivePodcastEpisode>() {

    /**
     * This order fixes the indices 0 to 4 checked in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("externalId", "title", "audioUrl", "date", "tracking")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")
    /**
     * Builds List<ApiEpisodeTracking> so Moshi supplies a list adapter that reads each tracking
     * entry with ApiEpisodeTracking's adapter.
     */
    private val nullableListOfApiEpisodeTrackingAdapter: JsonAdapter<List<ApiEpisodeTracking>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ApiEpisodeTracking::class.java
            ),
            emptySet(),
            "tracking"
        )

    override fun fromJson(reader: JsonReader): AutomotivePodcastEpisode? {
        var externalId: String? = null
        var title: String? = null
        var audioUrl: String? = null
        var date: String? = null
        var tracking: List<ApiEpisodeTracking>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalId = nullableStringAdapter?.fromJson(reader)
                1 -> title = nullableStringAdapter?.fromJson(reader)
                2 -> audioUrl = nullableStringAdapter?.fromJson(reader)
                3 -> date = nullableStringAdapter?.fromJson(reader)
                4 -> tracking = nullableListOfApiEpisodeTrackingAdapter?.fromJson(reader)
                -1 -> {
                    // An unrecognised key is dropped together with its value, so an extra
                    // "duration" field leaves the episode unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON are passed as null, so an empty object gives an episode
        // with all five fields null.
        return AutomotivePodcastEpisode(
            externalId,
            title,
            audioUrl,
            date,
            tracking
        )
    }

    override fun toJson(writer: JsonWriter, value: AutomotivePodcastEpisode?) {
        // A null episode is rejected here; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        nullableStringAdapter?.toJson(writer, value.externalId)
        writer.name("title")
        nullableStringAdapter?.toJson(writer, value.title)
        writer.name("audioUrl")
        nullableStringAdapter?.toJson(writer, value.audioUrl)
        writer.name("date")
        nullableStringAdapter?.toJson(writer, value.date)
        writer.name("tracking")
        nullableListOfApiEpisodeTrackingAdapter?.toJson(writer, value.tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomotivePodcastEpisode)"
}
