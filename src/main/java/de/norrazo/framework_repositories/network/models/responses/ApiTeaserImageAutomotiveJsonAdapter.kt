/*
 * Converts ApiTeaserImageAutomotive to and from a JSON object with four optional keys. fromJson
 * starts every field at null and fills each one whose key appears. It hands the nested "imageUrls"
 * object to the adapter Moshi supplies for AutomotiveApiImageUrl. A missing or null key never
 * makes it fail. toJson writes all four keys in a fixed order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserImageAutomotiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTeaserImageAutomotive>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiTeaserImageAutomotive").append(')') }

  /**
   * Position in this list is the index selectName returns: "url" is 0, "alttext" 1, "title" 2 and
   * "imageUrls" 3, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "alttext", "title",
      "imageUrls")


  /**
   * This one adapter reads and writes all three string fields, not only "url", so any change to it
   * affects alttext and title as well.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")


  private val nullableAutomotiveApiImageUrlAdapter: JsonAdapter<AutomotiveApiImageUrl?> =
      moshi.adapter(AutomotiveApiImageUrl::class.java, emptySet(), "imageUrls")


  public override fun fromJson(reader: JsonReader): ApiTeaserImageAutomotive {
    var url: String? = null
    var alttext: String? = null
    var title: String? = null
    var imageUrls: AutomotiveApiImageUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> alttext = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // A null or absent "imageUrls" leaves the nested object null rather than failing.
        3 -> imageUrls = nullableAutomotiveApiImageUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserImageAutomotive(
        url = url,
        alttext = alttext,
        title = title,
        imageUrls = imageUrls
    )
  }


  public override fun toJson(writer: JsonWriter, value_: ApiTeaserImageAutomotive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("alttext")
    nullableStringAdapter.toJson(writer, value_.alttext)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("imageUrls")
    nullableAutomotiveApiImageUrlAdapter.toJson(writer, value_.imageUrls)
    writer.endObject()
  }
}
