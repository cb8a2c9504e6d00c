/*
 * Converts JSON objects to ApiTeaserType.ApiHtmlEmbeds and back. A type string and a list of
 * ApiHtmlEmbed entries are read in any order, each through a child adapter from Moshi; the list's
 * elements are parsed by Moshi's adapter for ApiHtmlEmbed. Both fields are optional, and unknown
 * keys are skipped. toJson writes type first and then htmlEmbeds.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiTeaserType_ApiHtmlEmbedsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiTeaserType.ApiHtmlEmbeds>() {
  /**
   * Index 0 is type and index 1 is htmlEmbeds, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "htmlEmbeds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The element type is built at runtime with Types.newParameterizedType, because a class literal
   * cannot express List of ApiHtmlEmbed.
   */
  private val nullableListOfApiHtmlEmbedAdapter: JsonAdapter<List<ApiHtmlEmbed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHtmlEmbed::class.java),
      emptySet(), "htmlEmbeds")

  override fun fromJson(reader: JsonReader): ApiTeaserType.ApiHtmlEmbeds {
    var type: String? = null
    var htmlEmbeds: List<ApiHtmlEmbed>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        // The child adapter consumes the whole JSON array; an explicit null leaves htmlEmbeds null
        // rather than empty.
        1 -> htmlEmbeds = nullableListOfApiHtmlEmbedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ApiTeaserType.ApiHtmlEmbeds(
        type = type,
        htmlEmbeds = htmlEmbeds
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTeaserType.ApiHtmlEmbeds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("htmlEmbeds")
    nullableListOfApiHtmlEmbedAdapter.toJson(writer, value.htmlEmbeds)
    writer.endObject()
  }

  /**
   * The capacity 49 is 21 for "GeneratedJsonAdapter(", 27 for "ApiTeaserType.ApiHtmlEmbeds" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiTeaserType.ApiHtmlEmbeds").append(')') }
}
