/*
 * Converts ApiBoxElement to and from JSON objects for Moshi, in the same way as the audio element
 * adapter but with six properties. Adapters for the image, strings and top medium are fetched from
 * Moshi once, at construction. fromJson reads names in any order and skips unknown ones. toJson
 * calls writer.name for each of the six properties in declaration order.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBoxElementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBoxElement>() {
  /**
   * Order must match the indexes handled in fromJson: image is 0, topMedium is 5.
   */
  private val options: Options = Options.of("image", "link", "subtitle",
      "text", "title", "topMedium")

  private val imageAdapter: JsonAdapter<ApiTeaserImage> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "image")

  /**
   * Shared by link, subtitle, text and title; the label is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

  private val topMediumAdapter: JsonAdapter<ApiTopMedium> =
      moshi.adapter(ApiTopMedium::class.java, emptySet(), "topMedium")

  override fun fromJson(reader: JsonReader): ApiBoxElement {
    var image: ApiTeaserImage? = null
    var link: String? = null
    var subtitle: String? = null
    var text: String? = null
    var title: String? = null
    var topMedium: ApiTopMedium? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"title":"A","extra":1} gives index 4 for title and -1 for extra, which is
      // skipped, leaving the other five fields null.
      when (reader.selectName(options)) {
        0 -> image = imageAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        2 -> subtitle = stringAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> topMedium = topMediumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBoxElement(
        image = image,
        link = link,
        subtitle = subtitle,
        text = text,
        title = title,
        topMedium = topMedium
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBoxElement?) {
    if (value_ == null)
        // Only a non-null element can be written; callers that need null output must wrap the
        // adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("topMedium")
    topMediumAdapter.toJson(writer, value_.topMedium)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiBoxElement)"
}
