/*
 * Reads and writes WebView objects as JSON through a single nullable string delegate. fromJson
 * accepts only the inline name and skips any other name together with its value. It builds WebView
 * directly because no default arguments are involved, and a missing or null inline yields null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inline")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "inline")

  public override fun fromJson(reader: JsonReader): WebView {
    var inline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inline = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader is left at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebView(
        inline = inline
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inline")
    nullableStringAdapter.toJson(writer, value_.inline)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("WebView").append(')') }
}
