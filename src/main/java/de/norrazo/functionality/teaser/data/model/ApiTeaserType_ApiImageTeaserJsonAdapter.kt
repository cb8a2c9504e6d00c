/*
 * Converts JSON objects to ApiTeaserType.ApiImageTeaser and back. Only sophoraId is recognised,
 * read as a nullable string, and every other key is skipped, so parsing never fails for a missing
 * field. toJson writes an object with that single name.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiTeaserType_ApiImageTeaserJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiTeaserType.ApiImageTeaser>() {
  /**
   * The single name sits at index 0; every other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sophoraId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sophoraId")

  override fun fromJson(reader: JsonReader): ApiTeaserType.ApiImageTeaser {
    var sophoraId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent sophoraId and a JSON null both leave the value null.
        0 -> sophoraId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ApiTeaserType.ApiImageTeaser(
        sophoraId = sophoraId
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTeaserType.ApiImageTeaser?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sophoraId")
    nullableStringAdapter.toJson(writer, value.sophoraId)
    writer.endObject()
  }

  /**
   * The capacity 50 is 21 for "GeneratedJsonAdapter(", 28 for "ApiTeaserType.ApiImageTeaser" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiTeaserType.ApiImageTeaser").append(')') }
}
