/*
 * Converts between ApiImageUrls and JSON objects with the keys s, m and l, using one nullable
 * String adapter for all three values. Reading fills whichever of these keys are present and skips
 * any others. Writing emits the keys in the order s, m, l.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiImageUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImageUrls>() {
   /**
    * Indexes 0, 1 and 2 here match the when branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("s", "m", "l")

   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "small")

   override fun fromJson(reader: JsonReader): ApiImageUrls {
      var small: String? = null
      var medium: String? = null
      var large: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // For {"m":"x","z":1}, selectName gives 1 and then -1. So medium is x, z is skipped, and
         // small and large stay null.
         when (reader.selectName(options)) {
            0 -> small = nullableStringAdapter.fromJson(reader)
            1 -> medium = nullableStringAdapter.fromJson(reader)
            2 -> large = nullableStringAdapter.fromJson(reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return ApiImageUrls(
         small = small,
         medium = medium,
         large = large
      )
   }

   /**
    * Throws on null input rather than writing a JSON null.
    */
   override fun toJson(writer: JsonWriter, value_: ApiImageUrls?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("s")
      nullableStringAdapter.toJson(writer, value_.small)
      writer.name("m")
      nullableStringAdapter.toJson(writer, value_.medium)
      writer.name("l")
      nullableStringAdapter.toJson(writer, value_.large)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(ApiImageUrls)"
   }
}
