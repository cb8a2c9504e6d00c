/*
 * Converts HtmlEmbed to and from JSON objects with a service key and a url key, where service must
 * be present and non-null while url may be null or absent. fromJson enforces service in two steps:
 * an explicit null throws while reading, and a key that never appeared throws once the object
 * ends. Unknown keys are skipped.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HtmlEmbedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HtmlEmbed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("service", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "service")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("HtmlEmbed").append(')') }

  override fun fromJson(reader: JsonReader): HtmlEmbed {
    var service: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          service = stringAdapter.fromJson(reader)
          if (service == null) {
            throw Util.unexpectedNull("service", "service", reader)
          }
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing service key reaches here still null and raises missingProperty, unlike the
    // unexpectedNull thrown inside the loop for a JSON null.
    return HtmlEmbed(
        service = service ?: throw Util.missingProperty("service", "service", reader),
        url = url
    )
  }

  /**
   * Refuses a null HtmlEmbed; wrap with nullSafe() to write one.
   */
  override fun toJson(writer: JsonWriter, value_: HtmlEmbed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    stringAdapter.toJson(writer, value_.service)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
