/*
 * Converts ApiChannelContent to and from JSON with Moshi's streaming reader and writer, using one
 * String adapter for both fields. fromJson reads a single object key by key and builds the result
 * only after endObject. A missing or null key therefore raises a JsonDataException instead of
 * yielding a partial object.
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiChannelContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiChannelContent>() {
  /**
   * selectName returns the position in this list, so 0 is value and 1 is type; reordering the
   * names changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): ApiChannelContent {
    var value_: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The String adapter returns null for a JSON null, which is rejected here; a duplicate
          // key simply overwrites the earlier value.
          value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }

        1 -> {
          type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiChannelContent(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiChannelContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ApiChannelContent").append(')')
  }
}
