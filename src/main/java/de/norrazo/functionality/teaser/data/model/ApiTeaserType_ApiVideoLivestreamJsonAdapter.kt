/*
 * Converts JSON objects to ApiTeaserType.ApiVideoLivestream values and back with four delegate
 * adapters, resolved once from Moshi. fromJson matches each key by its index in options, keeps the
 * last value seen for each key and skips unknown ones. It then always calls the constructor with
 * all eight named arguments, so no presence mask or reflection is involved. toJson writes the same
 * eight keys in the same order.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage

class ApiTeaserType_ApiVideoLivestreamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTeaserType.ApiVideoLivestream>() {
  /**
   * The position of each name is the index selectName returns, so it must match the when branches
   * in fromJson. For example, "streams" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "sophoraId",
      "externalId",
      "title",
      "topline",
      "date",
      "teaserImage",
      "streams",
      "tags",
  )

  /**
   * Serves all five string keys: sophoraId, externalId, title, topline and date.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "sophoraId",
  )

  private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> = moshi.adapter(
      ApiTeaserImage::class.java,
      emptySet(),
      "teaserImage",
  )

  private val streamsAdapter: JsonAdapter<ApiStreams?> = moshi.adapter(
      ApiStreams::class.java,
      emptySet(),
      "streams",
  )

  private val tagsListAdapter: JsonAdapter<List<ApiTags>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ApiTags::class.java),
      emptySet(),
      "tags",
  )

  /**
   * Returns a fixed text that names the adapted type.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(ApiTeaserType.ApiVideoLivestream)"
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ApiTeaserType.ApiVideoLivestream {
    // A key that never appears leaves its local as null.
    var sophoraId: String? = null
    var externalId: String? = null
    var title: String? = null
    var topline: String? = null
    var date: String? = null
    var teaserImage: ApiTeaserImage? = null
    var streams: ApiStreams? = null
    var tags: List<ApiTags>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sophoraId = stringAdapter.fromJson(reader)
        1 -> externalId = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> topline = stringAdapter.fromJson(reader)
        4 -> date = stringAdapter.fromJson(reader)
        5 -> teaserImage = teaserImageAdapter.fromJson(reader)
        6 -> streams = streamsAdapter.fromJson(reader)
        7 -> tags = tagsListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is passed explicitly, so an absent key yields null rather than any default
    // the class may declare.
    return ApiTeaserType.ApiVideoLivestream(
        sophoraId = sophoraId,
        externalId = externalId,
        title = title,
        topline = topline,
        date = date,
        teaserImage = teaserImage,
        streams = streams,
        tags = tags,
    )
  }

  /**
   * Writes each property through its adapter in options order. A null value is rejected; writing
   * nullable values needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserType.ApiVideoLivestream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sophoraId")
    stringAdapter.toJson(writer, value_.sophoraId)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("topline")
    stringAdapter.toJson(writer, value_.topline)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("teaserImage")
    teaserImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("streams")
    streamsAdapter.toJson(writer, value_.streams)
    writer.name("tags")
    tagsListAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
