/*
 * Reads and writes a JSON object with one optional "news" array of AutomotiveApiPodcast entries,
 * passing the array to a list adapter obtained from the supplied Moshi.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutomotivePodcastsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutomotivePodcastsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("news")

    /**
     * Each element is decoded by whatever adapter the Moshi instance provides for
     * AutomotiveApiPodcast; the last argument only gives Moshi the property name.
     */
    private val nullableListOfAutomotiveApiPodcastAdapter:
        JsonAdapter<List<AutomotiveApiPodcast>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AutomotiveApiPodcast::class.java),
        emptySet(),
        "news"
    )

    override fun fromJson(reader: JsonReader): AutomotivePodcastsResponse {
        reader.beginObject()
        var news: List<AutomotiveApiPodcast>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and an absent key both leave news null; if the key
                // repeats, the last value wins.
                0 -> news = nullableListOfAutomotiveApiPodcastAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so the name and then
                    // its value are skipped separately.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutomotivePodcastsResponse(news = news)
    }

    override fun toJson(
        writer: JsonWriter,
        response: AutomotivePodcastsResponse?
    ) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("news")
        nullableListOfAutomotiveApiPodcastAdapter.toJson(writer, response.news)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomotivePodcastsResponse)"
}
