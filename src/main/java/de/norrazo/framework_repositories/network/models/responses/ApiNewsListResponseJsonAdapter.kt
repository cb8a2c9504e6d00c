/*
 * Converts an ApiNewsListResponse to and from a JSON object with the keys "news" and "nextPage".
 * fromJson reads the keys in any order into locals, matching each by its index in options, and
 * builds the response only after the object closes. toJson writes both keys in a fixed order. The
 * list and string adapters are taken from the Moshi instance once, at construction, and reused on
 * every call.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.norrazo.framework_repositories.network.models.News

class ApiNewsListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiNewsListResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiNewsListResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("news", "nextPage")


  private val listOfNewsAdapter: JsonAdapter<List<News>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java), emptySet(), "news")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")


  public override fun fromJson(reader: JsonReader): ApiNewsListResponse {
    var news: List<News>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "news" throws here at once, because the property is a non-null list.
        0 -> news = listOfNewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news", reader)
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the "news" key never appeared, building fails here as a missing property, while an absent
    // "nextPage" just stays null.
    return ApiNewsListResponse(
        news = news ?: throw Util.missingProperty("news", "news", reader),
        nextPage = nextPage
    )
  }


  public override fun toJson(writer: JsonWriter, value_: ApiNewsListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    listOfNewsAdapter.toJson(writer, value_.news)
    writer.name("nextPage")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.endObject()
  }
}
