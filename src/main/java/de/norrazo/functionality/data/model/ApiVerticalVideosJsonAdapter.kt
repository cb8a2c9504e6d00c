package de.norrazo.functionality.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NullableBooleanElvis", "DEPRECATION")
class ApiVerticalVideosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVerticalVideos>() {
    /**
     * Index order here is what selectName returns, so the when branches below depend on it: 0 is
     * title, 1 is news.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "news")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val videosAdapter: JsonAdapter<List<ApiVerticalVideo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiVerticalVideo::class.java), emptySet(), "videos")

    override fun fromJson(reader: JsonReader): ApiVerticalVideos {
        var title: String? = null
        var videos: List<ApiVerticalVideo?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // The JSON key "news" fills the videos property, and toJson writes it back under
                // "news".
                1 -> videos = videosAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, so they do not survive a read-then-write round
                    // trip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVerticalVideos(
            title,
            videos
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVerticalVideos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.name("news")
        videosAdapter.toJson(writer, value.videos)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiVerticalVideos)"
}
