/*
 * Converts JSON objects to ApiHtmlEmbedContent and back with Moshi's streaming API. Both fields
 * are optional strings handled by one shared child adapter. Absent or null keys leave the field
 * null, and unknown keys are skipped.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHtmlEmbedContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiHtmlEmbedContent>() {
  /**
   * Index 0 is service and index 1 is url, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service", "url")

  /**
   * A single adapter is reused for both service and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "service")

  override fun fromJson(reader: JsonReader): ApiHtmlEmbedContent {
    var service: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> service = nullableStringAdapter.fromJson(reader)
        // When a key repeats, the later value overwrites the earlier one.
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ApiHtmlEmbedContent(
        service = service,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiHtmlEmbedContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    nullableStringAdapter.toJson(writer, value.service)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * The capacity 41 is 21 for "GeneratedJsonAdapter(", 19 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiHtmlEmbedContent").append(')') }
}
