package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Video>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoId", "title", "copyright",
      "alttext", "streams", "teaserImage", "shareUrl", "tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "videoId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStreamsAdapter: JsonAdapter<Streams?> =
      moshi.adapter(Streams::class.java, emptySet(), "streams")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "teaserImage")

  private val listOfTrackingAdapter: JsonAdapter<List<Tracking>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java),
      emptySet(), "tracking")

  /**
   * Filled on the first read that omits a defaulted property. Concurrent first calls may each do
   * the lookup, but each finds the same constructor, so a later write only replaces an equivalent
   * value.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  public override fun fromJson(reader: JsonReader): Video {
    var videoId: String? = null
    var title: String? = null
    var copyright: String? = null
    var alttext: String? = null
    var streams: Streams? = null
    var teaserImage: Image? = null
    var shareUrl: String? = null
    var tracking: List<Tracking>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videoId = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for title is rejected, whereas an absent title leaves its bit
          // set so the default applies.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          copyright = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyright",
              "copyright", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          alttext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alttext",
              "alttext", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> streams = nullableStreamsAdapter.fromJson(reader)
        5 -> teaserImage = nullableImageAdapter.fromJson(reader)
        6 -> shareUrl = nullableStringAdapter.fromJson(reader)
        7 -> {
          tracking = listOfTrackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
              "tracking", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffff71.toInt()) {
      return Video(
        videoId = videoId,
        title = title as String,
        copyright = copyright as String,
        alttext = alttext as String,
        streams = streams,
        teaserImage = teaserImage,
        shareUrl = shareUrl,
        tracking = tracking as List<Tracking>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?: run {
        // The parameters are the eight properties followed by the int mask and the
        // default-constructor marker. The mask tells the constructor which arguments to replace
        // with defaults, so the nulls passed for unread defaulted fields are not used.
        val constructorRef = Video::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Streams::class.java,
            Image::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
        constructorRef
      }).newInstance(
          videoId,
          title,
          copyright,
          alttext,
          streams,
          teaserImage,
          shareUrl,
          tracking,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is emitted on each call, and the nullable properties go through the
    // nullable delegates.
    writer.beginObject()
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value_.videoId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("copyright")
    stringAdapter.toJson(writer, value_.copyright)
    writer.name("alttext")
    stringAdapter.toJson(writer, value_.alttext)
    writer.name("streams")
    nullableStreamsAdapter.toJson(writer, value_.streams)
    writer.name("teaserImage")
    nullableImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("tracking")
    listOfTrackingAdapter.toJson(writer, value_.tracking)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Video").append(')') }
}
