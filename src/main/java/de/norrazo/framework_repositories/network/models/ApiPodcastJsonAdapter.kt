/*
 * Maps a JSON podcast object to ApiPodcast and back. Besides the string fields, it hands the
 * episodes array and the teaserImage object to adapters that Moshi resolves once, in the
 * constructor. Parsing therefore nests through those adapters for each episode and for the image.
 * Reading tolerates missing, null and unknown keys, and writing emits all eight keys in a fixed
 * order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPodcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPodcast>() {
  /**
   * Indices follow this order: "episodes" is 4 and "teaserImage" is 5, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sophoraId", "externalId",
      "topline", "title", "episodes", "teaserImage", "publishDate", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sophoraId")

  /**
   * Built from List<ApiEpisode>, so each element goes through Moshi's adapter for ApiEpisode, and
   * construction fails if Moshi has none.
   */
  private val nullableListOfNullableApiEpisodeAdapter: JsonAdapter<List<ApiEpisode?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEpisode::class.java),
      emptySet(), "episodes")

  /**
   * This adapter is looked up eagerly, like the list adapter, so a missing adapter shows up here
   * rather than on the first parse.
   */
  private val nullableApiTeaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

  public override fun fromJson(reader: JsonReader): ApiPodcast {
    var sophoraId: String? = null
    var externalId: String? = null
    var topline: String? = null
    var title: String? = null
    var episodes: List<ApiEpisode?>? = null
    var teaserImage: ApiTeaserImage? = null
    var publishDate: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sophoraId = nullableStringAdapter.fromJson(reader)
        1 -> externalId = nullableStringAdapter.fromJson(reader)
        2 -> topline = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        // An empty array yields an empty list, while a missing key or a JSON null leaves episodes
        // null.
        4 -> episodes = nullableListOfNullableApiEpisodeAdapter.fromJson(reader)
        5 -> teaserImage = nullableApiTeaserImageAdapter.fromJson(reader)
        6 -> publishDate = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This branch runs for any key outside the table, such as "Title", because selectName
          // matches names exactly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPodcast(
        sophoraId = sophoraId,
        externalId = externalId,
        topline = topline,
        title = title,
        episodes = episodes,
        teaserImage = teaserImage,
        publishDate = publishDate,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPodcast?) {
    // A null podcast throws; only the fields inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sophoraId")
    nullableStringAdapter.toJson(writer, value_.sophoraId)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("topline")
    nullableStringAdapter.toJson(writer, value_.topline)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("episodes")
    nullableListOfNullableApiEpisodeAdapter.toJson(writer, value_.episodes)
    writer.name("teaserImage")
    nullableApiTeaserImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("publishDate")
    nullableStringAdapter.toJson(writer, value_.publishDate)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The preset capacity leaves room for the 32-character label.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiPodcast").append(')') }
}
