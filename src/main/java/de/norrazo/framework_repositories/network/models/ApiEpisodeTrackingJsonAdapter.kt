/*
 * Converts between a JSON object and ApiEpisodeTracking, whose eight fields are all nullable
 * strings. Reading walks the keys once, matches each against the name table, and fills one local
 * per field before building the object. Writing emits the same eight keys in the same order. Since
 * no field is required, absent keys just leave nulls.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiEpisodeTrackingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEpisodeTracking>() {
  /**
   * selectName returns positions in this list, so the when branches below must keep this exact
   * order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("src", "otp", "cid", "type",
      "broadcast", "length", "c5", "c9")

  /**
   * One adapter serves all eight fields; "src" only labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "src")

  public override fun fromJson(reader: JsonReader): ApiEpisodeTracking {
    var src: String? = null
    var otp: String? = null
    var cid: String? = null
    var type: String? = null
    var broadcast: String? = null
    var length: String? = null
    var c5: String? = null
    var c9: String? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value: {"cid":"a","cid":"b"} yields cid = "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> src = nullableStringAdapter.fromJson(reader)
        1 -> otp = nullableStringAdapter.fromJson(reader)
        2 -> cid = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> broadcast = nullableStringAdapter.fromJson(reader)
        5 -> length = nullableStringAdapter.fromJson(reader)
        6 -> c5 = nullableStringAdapter.fromJson(reader)
        7 -> c9 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A failed selectName leaves the name unconsumed, so skipName must run before this drops
          // the value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiEpisodeTracking(
        src = src,
        otp = otp,
        cid = cid,
        type = type,
        broadcast = broadcast,
        length = length,
        c5 = c5,
        c9 = c9
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiEpisodeTracking?) {
    // Null input throws; null fields inside the object are written or dropped according to the
    // writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.name("otp")
    nullableStringAdapter.toJson(writer, value_.otp)
    writer.name("cid")
    nullableStringAdapter.toJson(writer, value_.cid)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("broadcast")
    nullableStringAdapter.toJson(writer, value_.broadcast)
    writer.name("length")
    nullableStringAdapter.toJson(writer, value_.length)
    writer.name("c5")
    nullableStringAdapter.toJson(writer, value_.c5)
    writer.name("c9")
    nullableStringAdapter.toJson(writer, value_.c9)
    writer.endObject()
  }

  /**
   * The label is 21 + 18 + 1 = 40 characters, exactly the preset capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiEpisodeTracking").append(')') }
}
