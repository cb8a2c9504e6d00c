/*
 * Converts ApiVerticalVideo to and from JSON with Moshi's streaming API. Delegate adapters are
 * resolved once in the constructor and reused on every call. fromJson fills one local per key as
 * keys arrive in any order, skips unknown ones, and constructs the model after endObject. Missing
 * or null-valued keys leave their property null, except tracking, which throws a
 * JsonDataException. toJson emits all twelve keys in declaration order.
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.data.model.ApiTracking

public class ApiVerticalVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVerticalVideo>() {
  /**
   * selectName yields the index into this list, 0 for sophoraId through 11 for contentType;
   * inserting a name shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sophoraId", "externalId",
      "title", "date", "description", "teaserImage", "firstFrameImage", "tracking", "streams",
      "shareUrl", "duration", "contentType")

  /**
   * Shared by the eight string fields, including description; it accepts JSON null, so none of
   * them fails on a null value.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sophoraId")

  /**
   * Also used for firstFrameImage, since both images have the type ApiTeaserImage.
   */
  private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter<ApiTeaserImage?>(ApiTeaserImage::class.java, emptySet(), "teaserImage")

  private val trackingAdapter: JsonAdapter<List<ApiTracking>> =
      moshi.adapter<List<ApiTracking>>(Types.newParameterizedType(List::class.java,
      ApiTracking::class.java), emptySet(), "tracking")

  /**
   * There is no content adapter because ApiVerticalVideo has no content field, so a content key in
   * the input falls to the skip branch.
   */
  private val streamsAdapter: JsonAdapter<ApiStreams?> = moshi.adapter<ApiStreams?>(ApiStreams::class.java,
      emptySet(), "streams")

  /**
   * Example: {"sophoraId":"x","tracking":[],"firstFrameImage":null} gives sophoraId x, an empty
   * tracking list and null for the rest; if a key is repeated, its last value is kept.
   */
  public override fun fromJson(reader: JsonReader): ApiVerticalVideo {
    var sophoraId: String? = null
    var externalId: String? = null
    var title: String? = null
    var date: String? = null
    var description: String? = null
    var teaserImage: ApiTeaserImage? = null
    var firstFrameImage: ApiTeaserImage? = null
    var tracking: List<ApiTracking>? = null
    var streams: ApiStreams? = null
    var shareUrl: String? = null
    var duration: String? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          sophoraId = this.stringAdapter.fromJson(reader)
        }

        1 -> {
          externalId = this.stringAdapter.fromJson(reader)
        }

        2 -> {
          title = this.stringAdapter.fromJson(reader)
        }

        3 -> {
          date = this.stringAdapter.fromJson(reader)
        }

        4 -> {
          description = this.stringAdapter.fromJson(reader)
        }

        5 -> {
          teaserImage = this.teaserImageAdapter.fromJson(reader)
        }

        6 -> {
          firstFrameImage = this.teaserImageAdapter.fromJson(reader)
        }

        7 -> {
          // Rejects "tracking": null immediately; an absent key is caught later by
          // missingProperty.
          tracking = this.trackingAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tracking", "tracking", reader)
        }

        8 -> {
          streams = this.streamsAdapter.fromJson(reader)
        }

        9 -> {
          shareUrl = this.stringAdapter.fromJson(reader)
        }

        10 -> {
          duration = this.stringAdapter.fromJson(reader)
        }

        11 -> {
          contentType = this.stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace first leaves the reader after this object, so a caller reading a
    // surrounding list can continue with the next element.
    reader.endObject()
    // tracking is the only value checked at construction; every other property accepts null.
    return ApiVerticalVideo(
        sophoraId = sophoraId,
        externalId = externalId,
        title = title,
        date = date,
        description = description,
        teaserImage = teaserImage,
        firstFrameImage = firstFrameImage,
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        streams = streams,
        shareUrl = shareUrl,
        duration = duration,
        contentType = contentType
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiVerticalVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sophoraId")
    this.stringAdapter.toJson(writer, value_.sophoraId)
    writer.name("externalId")
    this.stringAdapter.toJson(writer, value_.externalId)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("date")
    this.stringAdapter.toJson(writer, value_.date)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("teaserImage")
    this.teaserImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("firstFrameImage")
    this.teaserImageAdapter.toJson(writer, value_.firstFrameImage)
    writer.name("tracking")
    // The list adapter writes each element through the ApiTracking adapter.
    this.trackingAdapter.toJson(writer, value_.tracking)
    writer.name("streams")
    this.streamsAdapter.toJson(writer, value_.streams)
    writer.name("shareUrl")
    this.stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("duration")
    this.stringAdapter.toJson(writer, value_.duration)
    writer.name("contentType")
    this.stringAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ApiVerticalVideo").append(')')
  }
}
