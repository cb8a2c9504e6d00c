/*
 * Reads and writes ApiEpisode as a flat JSON object of six keys, using one nullable adapter per
 * value type: String, boxed Long, and a List of ApiEpisodeTracking obtained from Moshi for that
 * parameterized type. Missing keys simply stay null, so no bit mask or reflective constructor is
 * needed, and fromJson always calls the primary constructor. toJson writes the same keys in the
 * same order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [ApiEpisode].
 */
@Suppress("DEPRECATION")
class ApiEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEpisode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "title",
      "audioUrl", "duration", "date", "tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  /**
   * javaObjectType asks for the boxed Long adapter, so a JSON null maps to null instead of failing
   * as a primitive would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

  /**
   * Each element of tracking is decoded by whatever adapter Moshi has for ApiEpisodeTracking.
   */
  private val nullableListOfApiEpisodeTrackingAdapter:
      JsonAdapter<List<ApiEpisodeTracking>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiEpisodeTracking::class.java), emptySet(), "tracking")

  override fun toString(): String = "GeneratedJsonAdapter(ApiEpisode)"

  override fun fromJson(reader: JsonReader): ApiEpisode {
    var externalIdParam: String? = null
    var titleParam: String? = null
    var audioUrlParam: String? = null
    var durationParam: Long? = null
    var dateParam: String? = null
    var tracking: List<ApiEpisodeTracking>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> externalIdParam = nullableStringAdapter.fromJson(reader)
        1 -> titleParam = nullableStringAdapter.fromJson(reader)
        2 -> audioUrlParam = nullableStringAdapter.fromJson(reader)
        3 -> durationParam = nullableLongAdapter.fromJson(reader)
        4 -> dateParam = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, and a JSON null for tracking yields null
        // rather than an empty list.
        5 -> tracking = nullableListOfApiEpisodeTrackingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiEpisode(
        externalId = externalIdParam,
        title = titleParam,
        audioUrl = audioUrlParam,
        duration = durationParam,
        date = dateParam,
        tracking = tracking
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value_.audioUrl)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    // Whether null properties appear in the output depends on the writer's serializeNulls setting.
    writer.name("tracking")
    nullableListOfApiEpisodeTrackingAdapter.toJson(writer, value_.tracking)
    writer.endObject()
  }
}
