/*
 * Converts LocalRegion to and from a JSON object with the keys regionId and regionName. Both
 * fields are required: fromJson throws when either key is missing or holds null, skips unknown
 * keys, and accepts keys in any order. toJson writes regionId first, then regionName.
 */
package de.norrazo.framework_repositories.local.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalRegionJsonAdapter(moshi: Moshi) : JsonAdapter<LocalRegion>() {
  /**
   * selectName returns 0 for regionId and 1 for regionName, following the order listed here rather
   * than the constructor order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regionId", "regionName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "regionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "regionName")

  override fun fromJson(reader: JsonReader): LocalRegion {
    var regionId: Int? = null
    var regionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once, rather than leaving regionId unset to be
          // reported later as missing.
          regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "regionId",
              reader)
        }
        1 -> {
          regionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionName",
              "regionName", reader)
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so no bitmask is kept; a missing key is reported by
    // missingProperty together with the reader's path.
    return LocalRegion(
        regionId = regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
        regionName = regionName ?: throw Util.missingProperty("regionName", "regionName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocalRegion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regionId")
    intAdapter.toJson(writer, value.regionId)
    writer.name("regionName")
    stringAdapter.toJson(writer, value.regionName)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocalRegion").append(')')
    }
}
