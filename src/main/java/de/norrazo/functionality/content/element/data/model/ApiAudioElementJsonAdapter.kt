/*
 * Converts ApiAudioElement to and from JSON objects for Moshi. The Moshi instance passed in
 * supplies three nested adapters once, at construction: for strings, the teaser image and the
 * tracking list. fromJson walks the object's names, matches each against a fixed option list and
 * decodes the value into a local. toJson writes all ten properties back in a fixed order. The
 * fields are never reassigned after construction, so one adapter can serve repeated calls.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAudioElementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAudioElement>() {
  /**
   * Positions here are the indexes selectName returns, so they must stay in step with the when
   * branches in fromJson.
   */
  private val options: Options = Options.of("sophoraId", "externalId",
      "title", "date", "teaserImage", "tracking", "text", "stream", "duration", "shareUrl")

  /**
   * One String adapter serves all eight string properties; the label passed is only the first of
   * them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sophoraId")

  private val teaserImageAdapter: JsonAdapter<ApiTeaserImage> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

  /**
   * Types.newParameterizedType builds List<ApiTracking> at runtime, since a plain class literal
   * would lose the element type.
   */
  private val trackingAdapter: JsonAdapter<List<ApiTracking>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTracking::class.java),
      emptySet(), "tracking")

  override fun fromJson(reader: JsonReader): ApiAudioElement {
    var sophoraId: String? = null
    var externalId: String? = null
    var title: String? = null
    var date: String? = null
    var teaserImage: ApiTeaserImage? = null
    var tracking: List<ApiTracking>? = null
    var text: String? = null
    var stream: String? = null
    var duration: String? = null
    var shareUrl: String? = null
    reader.beginObject()
    // A key absent from the JSON leaves its local at null, and a repeated key overwrites the
    // earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sophoraId = stringAdapter.fromJson(reader)
        1 -> externalId = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> date = stringAdapter.fromJson(reader)
        4 -> teaserImage = teaserImageAdapter.fromJson(reader)
        5 -> tracking = trackingAdapter.fromJson(reader)
        6 -> text = stringAdapter.fromJson(reader)
        7 -> stream = stringAdapter.fromJson(reader)
        8 -> duration = stringAdapter.fromJson(reader)
        9 -> shareUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so an empty object {} yields an element with every field null.
    return ApiAudioElement(
        sophoraId = sophoraId,
        externalId = externalId,
        title = title,
        date = date,
        teaserImage = teaserImage,
        tracking = tracking,
        text = text,
        stream = stream,
        duration = duration,
        shareUrl = shareUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAudioElement?) {
    if (value_ == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Null properties are still handed to the nested adapters; whether their names appear depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("sophoraId")
    stringAdapter.toJson(writer, value_.sophoraId)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("teaserImage")
    teaserImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("stream")
    stringAdapter.toJson(writer, value_.stream)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiAudioElement)"
}
