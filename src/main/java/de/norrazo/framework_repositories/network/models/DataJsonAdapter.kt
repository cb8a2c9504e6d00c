/*
 * Converts Data to and from JSON objects keyed Color, Partei, Prozent, Diff, Seats and Text, using
 * one Moshi adapter per value type. fromJson leaves each field null unless its key appears, so a
 * missing key, an explicit null and an empty object all yield nulls and no key is required.
 * Checking completeness is left to Data.isValid. toJson writes all six keys in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Color", "Partei", "Prozent",
      "Diff", "Seats", "Text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * Shared by Prozent and Diff.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percent")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "seats")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var color: String? = null
    var party: String? = null
    var percent: Float? = null
    var difference: Float? = null
    var seats: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list; -1 means a key not in it, which is skipped together with
      // its value.
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          party = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          percent = nullableFloatAdapter.fromJson(reader)
        }
        3 -> {
          difference = nullableFloatAdapter.fromJson(reader)
        }
        4 -> {
          seats = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Called directly, with no defaults mask, because every parameter accepts null and an absent
    // key simply stays null.
    return Data(
        color = color,
        party = party,
        percent = percent,
        difference = difference,
        seats = seats,
        text = text
    )
  }

  /**
   * Refuses a null Data rather than writing JSON null; wrap with nullSafe() to write one.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("Partei")
    nullableStringAdapter.toJson(writer, value_.party)
    writer.name("Prozent")
    nullableFloatAdapter.toJson(writer, value_.percent)
    writer.name("Diff")
    nullableFloatAdapter.toJson(writer, value_.difference)
    writer.name("Seats")
    nullableIntAdapter.toJson(writer, value_.seats)
    writer.name("Text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
