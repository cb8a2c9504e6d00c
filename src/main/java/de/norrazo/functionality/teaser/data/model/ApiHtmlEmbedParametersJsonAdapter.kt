/*
 * Converts JSON objects to ApiHtmlEmbedParameters and back. All four fields are nullable strings
 * read and written through one shared child adapter. fromJson accepts the keys in any order and
 * skips unknown ones. toJson always emits topline, headline, urlPortrait and urlLandscape in that
 * order.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHtmlEmbedParametersJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiHtmlEmbedParameters>() {
  /**
   * Indices 0 to 3 map to topline, headline, urlPortrait and urlLandscape, and the branches in
   * fromJson rely on exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topline", "headline",
      "urlPortrait", "urlLandscape")

  /**
   * A single string adapter is reused for all four fields, even though it was requested under the
   * name topline.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "topline")

  override fun fromJson(reader: JsonReader): ApiHtmlEmbedParameters {
    var topline: String? = null
    var headline: String? = null
    var urlPortrait: String? = null
    var urlLandscape: String? = null

    reader.beginObject()
    // Each pass of the loop consumes one name and its value; if a key repeats, its last value is
    // kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topline = nullableStringAdapter.fromJson(reader)
        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> urlPortrait = nullableStringAdapter.fromJson(reader)
        3 -> urlLandscape = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ApiHtmlEmbedParameters(
        topline = topline,
        headline = headline,
        urlPortrait = urlPortrait,
        urlLandscape = urlLandscape
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiHtmlEmbedParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value from the shared adapter, so a null field is handed to the
    // writer as a JSON null.
    writer.beginObject()
    writer.name("topline")
    nullableStringAdapter.toJson(writer, value.topline)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("urlPortrait")
    nullableStringAdapter.toJson(writer, value.urlPortrait)
    writer.name("urlLandscape")
    nullableStringAdapter.toJson(writer, value.urlLandscape)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 for "GeneratedJsonAdapter(", 22 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiHtmlEmbedParameters").append(')') }
}
