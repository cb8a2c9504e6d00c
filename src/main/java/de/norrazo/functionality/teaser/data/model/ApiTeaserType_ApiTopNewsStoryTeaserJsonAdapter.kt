/*
 * Converts JSON objects to ApiTeaserType.ApiTopNewsStoryTeaser values and back, using Moshi.
 * Delegate adapters are resolved once from the Moshi instance; fromJson matches each key by its
 * index in options and hands its value to the right delegate. Only regionId and tracking are
 * tracked in mask0. When both appear, the plain constructor is used; otherwise a reflectively
 * found synthetic constructor, cached in constructorRef, applies defaults. toJson writes all 22
 * keys in the same order as options, so reading and writing use identical JSON names.
 */
package de.norrazo.functionality.teaser.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiTeaserType_ApiTopNewsStoryTeaserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTeaserType.ApiTopNewsStoryTeaser>() {
  /**
   * selectName returns a name's index in this list, so the order must match the when branches in
   * fromJson. For example, "tracking" is index 21. "firstFrame" (5) and "teaserImage" (4) share
   * one adapter. "comments" (15) fills the commentsDataUrl parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sophoraId",
      "externalId",
      "title",
      "date",
      "teaserImage",
      "firstFrame",
      "crop",
      "topline",
      "firstSentence",
      "details",
      "breakingNews",
      "video",
      "tags",
      "shareURL",
      "content",
      "comments",
      "regionIds",
      "regionId",
      "badge",
      "topMedium",
      "images",
      "tracking")

  /**
   * One String adapter serves all ten string keys, including comments and badge. The trailing name
   * does not limit its use.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sophoraId")

  /**
   * Shared by the "teaserImage" and "firstFrame" keys, since both hold the same ApiTeaserImage
   * type.
   */
  private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

  /**
   * Parses the "crop" value into ApiCrop using whatever adapter Moshi supplies for that type.
   */
  private val cropAdapter: JsonAdapter<ApiCrop?> =
      moshi.adapter(ApiCrop::class.java, emptySet(), "crop")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "breakingNews")

  /**
   * A "video" value is a nested object, so parsing recurses into the adapter Moshi supplies for
   * ApiTeaserType.ApiVideoTeaser.
   */
  private val videoAdapter: JsonAdapter<ApiTeaserType.ApiVideoTeaser?> =
      moshi.adapter(ApiTeaserType.ApiVideoTeaser::class.java, emptySet(), "video")

  private val tagsListAdapter: JsonAdapter<List<ApiTags>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTags::class.java), emptySet(),
      "tags")

  private val contentListAdapter: JsonAdapter<List<ApiContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent::class.java),
      emptySet(), "content")

  private val regionIdsListAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(),
      "regionIds")

  /**
   * The boxed Int class matches the nullable regionId parameter and the Int::class.javaObjectType
   * slot in the reflective constructor signature.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "regionId")

  private val topMediumAdapter: JsonAdapter<ApiTopMedium?> =
      moshi.adapter(ApiTopMedium::class.java, emptySet(), "topMedium")

  /**
   * Unlike the news-story adapter, the JSON key "images" here fills a parameter that is also named
   * images.
   */
  private val imagesListAdapter: JsonAdapter<List<ApiTeaserImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTeaserImage::class.java), emptySet(),
      "images")

  private val trackingListAdapter: JsonAdapter<List<ApiTracking>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTracking::class.java),
      emptySet(), "tracking")

  @Volatile
  private var constructorRef: Constructor<ApiTeaserType.ApiTopNewsStoryTeaser>? = null

  @Suppress("MagicNumber")
  override fun fromJson(reader: JsonReader): ApiTeaserType.ApiTopNewsStoryTeaser {
    // Bit n of mask0 stands for constructor parameter n. Starting at -1 sets every bit. Only
    // branches 17 (regionId) and 21 (tracking) clear a bit, so a missing badge, topMedium or
    // images stays null instead of selecting a default.
    var mask0 = -1

    // All locals start as null, so an absent key reaches the constructor as null unless its mask
    // bit selects a default.
    var sophoraId: String? = null
    var externalId: String? = null
    var title: String? = null
    var date: String? = null
    var teaserImage: ApiTeaserImage? = null
    var firstFrame: ApiTeaserImage? = null
    var crop: ApiCrop? = null
    var topline: String? = null
    var firstSentence: String? = null
    var details: String? = null
    var breakingNews: Boolean? = null
    var video: ApiTeaserType.ApiVideoTeaser? = null
    var tags: List<ApiTags>? = null
    var shareURL: String? = null
    var content: List<ApiContent>? = null
    var comments: String? = null
    var regionIds: List<Int>? = null
    var regionId: Int? = null
    var badge: String? = null
    var topMedium: ApiTopMedium? = null
    var images: List<ApiTeaserImage>? = null
    var tracking: List<ApiTracking>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value. Branches that clear no bit do not
      // influence which construction path is taken.
      when (reader.selectName(options)) {
        0 -> sophoraId = stringAdapter.fromJson(reader)
        1 -> externalId = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> date = stringAdapter.fromJson(reader)
        4 -> teaserImage = teaserImageAdapter.fromJson(reader)
        // The same teaserImageAdapter is reused, so firstFrame is parsed exactly like teaserImage.
        5 -> firstFrame = teaserImageAdapter.fromJson(reader)
        6 -> crop = cropAdapter.fromJson(reader)
        7 -> topline = stringAdapter.fromJson(reader)
        8 -> firstSentence = stringAdapter.fromJson(reader)
        9 -> details = stringAdapter.fromJson(reader)
        10 -> breakingNews = booleanAdapter.fromJson(reader)
        11 -> video = videoAdapter.fromJson(reader)
        12 -> tags = tagsListAdapter.fromJson(reader)
        13 -> shareURL = stringAdapter.fromJson(reader)
        14 -> content = contentListAdapter.fromJson(reader)
        // The value read from the JSON key "comments" is passed on as commentsDataUrl.
        15 -> comments = stringAdapter.fromJson(reader)
        16 -> regionIds = regionIdsListAdapter.fromJson(reader)
        17 -> {
          regionId = integerAdapter.fromJson(reader)
          // 0xfffdffff clears bit 17 (0x20000). The bit is cleared even when the JSON value is
          // null, so the explicit null overrides the default.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> badge = stringAdapter.fromJson(reader)
        19 -> topMedium = topMediumAdapter.fromJson(reader)
        20 -> images = imagesListAdapter.fromJson(reader)
        21 -> {
          tracking = trackingListAdapter.fromJson(reader)
          // 0xffdfffff clears bit 21 (0x200000), marking tracking as supplied, even when the value
          // is null.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffddffff equals -1 with bits 17 and 21 cleared (0x220000), so it holds only when both
    // "regionId" and "tracking" appeared. For example, a payload with regionId but no tracking
    // leaves mask0 at 0xfffdffff and goes to the reflective path.
    if (mask0 == 0xffddffff.toInt()) {
      return ApiTeaserType.ApiTopNewsStoryTeaser(
        sophoraId = sophoraId,
        externalId = externalId,
        title = title,
        date = date,
        teaserImage = teaserImage,
        firstFrame = firstFrame,
        crop = crop,
        topLine = topline,
        description = firstSentence,
        detailLink = details,
        breakingNews = breakingNews,
        video = video,
        tags = tags,
        shareUrl = shareURL,
        content = content,
        commentsDataUrl = comments,
        regionIds = regionIds,
        regionId = regionId,
        badge = badge,
        topMedium = topMedium,
        images = images,
        tracking = tracking,
      )
    } else {
      // The lookup uses the 22 parameter types in declaration order, then Int::class.java for the
      // int mask (the same primitive type as Integer.TYPE), then DefaultConstructorMarker. This
      // order must match the argument list of newInstance below.
      val localConstructor: Constructor<ApiTeaserType.ApiTopNewsStoryTeaser>? = this.constructorRef
          ?: ApiTeaserType.ApiTopNewsStoryTeaser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ApiTeaserImage::class.java, ApiTeaserImage::class.java, ApiCrop::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, ApiTeaserType.ApiVideoTeaser::class.java, List::class.java, String::class.java, List::class.java, String::class.java, List::class.java, Int::class.javaObjectType, String::class.java, ApiTopMedium::class.java, List::class.java, List::class.java, Int::class.java, DefaultConstructorMarker::class.java).also { this.constructorRef = it }

      // Bits 17 or 21 that are still set make the constructor use the defaults for regionId or
      // tracking. Any constructor exception arrives wrapped in InvocationTargetException.
      return localConstructor!!.newInstance(
        sophoraId, // sophoraId: String?
        externalId, // externalId: String?
        title, // title: String?
        date, // date: String?
        teaserImage, // teaserImage: ApiTeaserImage?
        firstFrame, // firstFrame: ApiTeaserImage?
        crop, // crop: ApiCrop?
        topline, // topline: String?
        firstSentence, // firstSentence: String?
        details, // details: String?
        breakingNews, // breakingNews: Boolean?
        video, // video: ApiVideoTeaser?
        tags, // tags: List<ApiTags>?
        shareURL, // shareURL: String?
        content, // content: List<ApiContent>?
        comments, // comments: String?
        regionIds, // regionIds: List<Int>?
        regionId, // regionId: Int?
        badge, // badge: String?
        topMedium, // topMedium: ApiTopMedium?
        images, // images: List<ApiTeaserImage>?
        tracking, // tracking: List<ApiTracking>?
        mask0, // mask0
        null, // DefaultConstructorMarker
      )
    }
  }

  /**
   * Hands each property to its adapter in the same order as options, null or not. commentsDataUrl
   * is written under "comments", description under "firstSentence", detailLink under "details",
   * topLine under "topline" and shareUrl under "shareURL", which matches what fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserType.ApiTopNewsStoryTeaser?) {
    // A null value is rejected instead of being written as JSON null. Nullable use needs the
    // adapter wrapped with nullSafe().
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
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("teaserImage")
    teaserImageAdapter.toJson(writer, value_.teaserImage)
    writer.name("firstFrame")
    teaserImageAdapter.toJson(writer, value_.firstFrame)
    writer.name("crop")
    cropAdapter.toJson(writer, value_.crop)
    writer.name("topline")
    stringAdapter.toJson(writer, value_.topLine)
    writer.name("firstSentence")
    stringAdapter.toJson(writer, value_.description)
    writer.name("details")
    stringAdapter.toJson(writer, value_.detailLink)
    writer.name("breakingNews")
    booleanAdapter.toJson(writer, value_.breakingNews)
    writer.name("video")
    videoAdapter.toJson(writer, value_.video)
    writer.name("tags")
    tagsListAdapter.toJson(writer, value_.tags)
    writer.name("shareURL")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("content")
    contentListAdapter.toJson(writer, value_.content)
    writer.name("comments")
    stringAdapter.toJson(writer, value_.commentsDataUrl)
    writer.name("regionIds")
    regionIdsListAdapter.toJson(writer, value_.regionIds)
    writer.name("regionId")
    integerAdapter.toJson(writer, value_.regionId)
    writer.name("badge")
    stringAdapter.toJson(writer, value_.badge)
    writer.name("topMedium")
    topMediumAdapter.toJson(writer, value_.topMedium)
    writer.name("images")
    imagesListAdapter.toJson(writer, value_.images)
    writer.name("tracking")
    trackingListAdapter.toJson(writer, value_.tracking)
    writer.endObject()
  }

  /**
   * The capacity of 57 is the exact result length: 21 characters for the prefix, 35 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiTeaserType.ApiTopNewsStoryTeaser").append(')')
  }
}
