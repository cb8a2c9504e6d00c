/*
 * Converts between a JSON object and ApiTopNews with Moshi. fromJson loops over the names, finds
 * each one's index in options, and reads the value with one of two shared delegates: a String
 * adapter for the three text fields and a list adapter for the two teaser lists. Unknown names are
 * skipped. toJson writes all five names in the same fixed order.
 */
package de.norrazo.functionality.home.data.model

import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTopNewsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTopNews>() {
  /**
   * The positions here, from 0 to 4, must match the when branches in fromJson. For example,
   * "regional" is 3, which sends its value to the list adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "news", "nextPage",
    "regional", "newStoriesCountLink")

  /**
   * This one String adapter serves type, nextPage and newStoriesCountLink, even though it is
   * requested under the name "type".
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
    "type")

  /**
   * This one list adapter serves both news and regional, and each element is decoded by whatever
   * adapter Moshi supplies for ApiTeaserType.
   */
  private val newsListAdapter: JsonAdapter<List<ApiTeaserType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTeaserType::class.java),
      emptySet(), "news")

  public override fun fromJson(reader: JsonReader): ApiTopNews {
    var type: String? = null
    var news: List<ApiTeaserType>? = null
    var nextPage: String? = null
    var regional: List<ApiTeaserType>? = null
    var newStoriesCountLink: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Given {"nextPage":"p2","extra":true}, "nextPage" matches index 2 and "extra" returns -1
      // and is skipped, so only nextPage is set.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> news = newsListAdapter.fromJson(reader)
        2 -> nextPage = stringAdapter.fromJson(reader)
        3 -> regional = newsListAdapter.fromJson(reader)
        4 -> newStoriesCountLink = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives an ApiTopNews whose fields are all null.
    return ApiTopNews(
      type = type,
      news = news,
      nextPage = nextPage,
      regional = regional,
      newStoriesCountLink = newStoriesCountLink)
  }

  public override fun toJson(writer: JsonWriter, value: ApiTopNews?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("news")
    newsListAdapter.toJson(writer, value.news)
    writer.name("nextPage")
    stringAdapter.toJson(writer, value.nextPage)
    writer.name("regional")
    newsListAdapter.toJson(writer, value.regional)
    writer.name("newStoriesCountLink")
    stringAdapter.toJson(writer, value.newStoriesCountLink)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiTopNews").append(')')
  }
}
