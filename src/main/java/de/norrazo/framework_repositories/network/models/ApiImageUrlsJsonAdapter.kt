/*
 * Reads and writes ApiImageUrls as a JSON object with the keys s, l and m, all optional strings.
 * Reading skips unknown keys. Writing always emits the three keys in that order, subject to the
 * writer's null handling.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiImageUrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiImageUrls>() {
  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s", "l", "m")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "s")

  public override fun fromJson(reader: JsonReader): ApiImageUrls {
    var s: String? = null
    var l: String? = null
    var m: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"s":"a","x":{"y":1}} gives s = "a" with l and m null, and the x object is
      // skipped whole.
      when (reader.selectName(options)) {
        0 -> s = nullableStringAdapter.fromJson(reader)
        1 -> l = nullableStringAdapter.fromJson(reader)
        2 -> m = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiImageUrls(
        s = s,
        l = l,
        m = m
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiImageUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s")
    nullableStringAdapter.toJson(writer, value_.s)
    writer.name("l")
    nullableStringAdapter.toJson(writer, value_.l)
    writer.name("m")
    nullableStringAdapter.toJson(writer, value_.m)
    writer.endObject()
  }

  /**
   * This is only a starting capacity; "GeneratedJsonAdapter(ApiImageUrls)" is 34 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiImageUrls").append(')') }
}
