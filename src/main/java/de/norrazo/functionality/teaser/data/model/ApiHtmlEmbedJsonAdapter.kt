/*
 * Converts JSON objects to ApiHtmlEmbed and back. The htmlEmbed and parameters objects are passed
 * to whatever adapters Moshi supplies for ApiHtmlEmbedContent and ApiHtmlEmbedParameters, while
 * type is read as a nullable string. Every field is optional, so any well-formed object yields an
 * ApiHtmlEmbed, and unknown keys are skipped. toJson writes htmlEmbed, parameters and type in that
 * fixed order.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHtmlEmbedJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiHtmlEmbed>() {
  /**
   * Index 0 is htmlEmbed, 1 is parameters and 2 is type; the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("htmlEmbed", "parameters", "type")

  /**
   * The nested object is read in full by this child adapter, which leaves the reader at the next
   * name of the outer object.
   */
  private val nullableApiHtmlEmbedContentAdapter: JsonAdapter<ApiHtmlEmbedContent?> =
      moshi.adapter(ApiHtmlEmbedContent::class.java, emptySet(), "htmlEmbed")

  private val nullableApiHtmlEmbedParametersAdapter: JsonAdapter<ApiHtmlEmbedParameters?> =
      moshi.adapter(ApiHtmlEmbedParameters::class.java, emptySet(), "parameters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Fields keep the last value seen for their key, and a missing or null key leaves them null.
   */
  override fun fromJson(reader: JsonReader): ApiHtmlEmbed {
    var htmlEmbed: ApiHtmlEmbedContent? = null
    var parameters: ApiHtmlEmbedParameters? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> htmlEmbed = nullableApiHtmlEmbedContentAdapter.fromJson(reader)
        1 -> parameters = nullableApiHtmlEmbedParametersAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // No field is required, so an empty JSON object produces an ApiHtmlEmbed whose three fields
    // are all null.
    return ApiHtmlEmbed(
        htmlEmbed = htmlEmbed,
        parameters = parameters,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiHtmlEmbed?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("htmlEmbed")
    nullableApiHtmlEmbedContentAdapter.toJson(writer, value.htmlEmbed)
    writer.name("parameters")
    nullableApiHtmlEmbedParametersAdapter.toJson(writer, value.parameters)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity 34 is 21 for "GeneratedJsonAdapter(", 12 for "ApiHtmlEmbed" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiHtmlEmbed").append(')') }
}
