/*
 * Reads and writes an ApiPodcastResponse as a JSON object with one "news" key holding a nullable
 * list of ApiPodcast. fromJson keeps the last "news" value seen and skips every other key. It
 * yields null news when the key is missing or null, so it never fails on absence.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.norrazo.framework_repositories.network.models.ApiPodcast

class ApiPodcastResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPodcastResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiPodcastResponse").append(')') }

  /**
   * The single name here is index 0 in the when branch of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("news")


  private val nullableListOfApiPodcastAdapter: JsonAdapter<List<ApiPodcast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPodcast::class.java), emptySet(),
      "news")


  public override fun fromJson(reader: JsonReader): ApiPodcastResponse {
    var news: List<ApiPodcast>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> news = nullableListOfApiPodcastAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This runs after skipName because selectName leaves an unmatched name unconsumed. The
          // value is then discarded whatever its type, nested arrays and objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPodcastResponse(
        news = news
    )
  }


  public override fun toJson(writer: JsonWriter, value_: ApiPodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    nullableListOfApiPodcastAdapter.toJson(writer, value_.news)
    writer.endObject()
  }
}
