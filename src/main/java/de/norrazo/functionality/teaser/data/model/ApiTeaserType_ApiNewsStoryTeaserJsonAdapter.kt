/*
 * Converts JSON objects to ApiTeaserType.ApiNewsStoryTeaser values and back, using Moshi. The
 * constructor looks up one delegate adapter per value type from the given Moshi instance. fromJson
 * maps each key to an index in options and hands its value to the matching delegate. It records in
 * mask0 which of four parameters (regionId, badge, gallery, topMedium) were present, then builds
 * the result through the plain constructor or through a reflective constructor that is cached in
 * constructorRef. toJson writes the same JSON keys in a fixed order, so the Kotlin-side renames
 * map back to their JSON names.
 */
package de.norrazo.functionality.teaser.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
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

/**
 * Every delegate adapter below is resolved from the passed Moshi instance once, at construction.
 * If Moshi cannot supply one of them, creating this adapter fails at that point rather than later
 * during parsing.
 */
class ApiTeaserType_ApiNewsStoryTeaserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTeaserType.ApiNewsStoryTeaser>() {
  /**
   * selectName in fromJson returns the position of a name in this list, so the order here must
   * match the when branches. For example, "regionId" is at index 13 and is handled by branch 13.
   * Index 15 is the JSON key "images", which fills the gallery parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sophoraId",
      "externalId",
      "title",
      "date",
      "teaserImage",
      "topline",
      "firstSentence",
      "details",
      "shareURL",
      "breakingNews",
      "tags",
      "content",
      "regionIds",
      "regionId",
      "badge",
      "images",
      "topMedium")

  /**
   * One String adapter serves all nine string keys, badge included. The trailing name does not
   * limit which keys may use it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sophoraId")

  private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

  /**
   * Looked up by the boxed Boolean class, which matches the nullable Boolean parameter and the
   * Boolean::class.javaObjectType slot in the reflective constructor signature.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "breakingNews")

  private val tagsListAdapter: JsonAdapter<List<ApiTags>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTags::class.java), emptySet(),
      "tags")

  private val contentListAdapter: JsonAdapter<List<ApiContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent::class.java),
      emptySet(), "content")

  /**
   * The element type is the boxed Int class, so the list type matches List<Int>? and the List slot
   * of the constructor.
   */
  private val regionIdsListAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(),
      "regionIds")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "regionId")

  /**
   * Reads and writes the JSON key "images", although the local variable and the constructor
   * parameter are named gallery.
   */
  private val galleryListAdapter: JsonAdapter<List<ApiTeaserImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTeaserImage::class.java), emptySet(),
      "gallery")

  private val topMediumAdapter: JsonAdapter<ApiTopMedium?> =
      moshi.adapter(ApiTopMedium::class.java, emptySet(), "topMedium")

  @Volatile
  private var constructorRef: Constructor<ApiTeaserType.ApiNewsStoryTeaser>? = null

  /**
   * The capacity of 54 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 32 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiTeaserType.ApiNewsStoryTeaser").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ApiTeaserType.ApiNewsStoryTeaser {
    // Every local starts as null, so a key that never appears stays null, unless the mask path
    // below lets the constructor apply a default for it.
    var sophoraId: String? = null
    var externalId: String? = null
    var title: String? = null
    var date: String? = null
    var teaserImage: ApiTeaserImage? = null
    var topline: String? = null
    var firstSentence: String? = null
    var details: String? = null
    var shareURL: String? = null
    var breakingNews: Boolean? = null
    var tags: List<ApiTags>? = null
    var content: List<ApiContent>? = null
    var regionIds: List<Int>? = null
    var regionId: Int? = null
    var badge: String? = null
    var gallery: List<ApiTeaserImage>? = null
    var topMedium: ApiTopMedium? = null
    // Bit n of mask0 stands for constructor parameter n. Starting at -1 sets every bit, and only
    // branches 13 to 16 clear their bit. In Kotlin's synthetic defaults constructor, a set bit
    // means that parameter takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value. Keys 0 to 12 clear no bit, so
      // whether they are present has no effect on which construction path is taken.
      when (reader.selectName(options)) {
        0 -> sophoraId = stringAdapter.fromJson(reader)
        1 -> externalId = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> date = stringAdapter.fromJson(reader)
        4 -> teaserImage = teaserImageAdapter.fromJson(reader)
        5 -> topline = stringAdapter.fromJson(reader)
        6 -> firstSentence = stringAdapter.fromJson(reader)
        7 -> details = stringAdapter.fromJson(reader)
        8 -> shareURL = stringAdapter.fromJson(reader)
        9 -> breakingNews = booleanAdapter.fromJson(reader)
        10 -> tags = tagsListAdapter.fromJson(reader)
        11 -> content = contentListAdapter.fromJson(reader)
        12 -> regionIds = regionIdsListAdapter.fromJson(reader)
        13 -> {
          regionId = integerAdapter.fromJson(reader)
          // 0xffffdfff clears bit 13 (0x2000). The bit is cleared even when the JSON value is
          // null, so an explicit null is passed through instead of the default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          badge = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          gallery = galleryListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          topMedium = topMediumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe1fff equals -1 with bits 13 to 16 cleared (0x1E000). It matches only when regionId,
    // badge, images and topMedium were all present, and then the plain constructor is called. For
    // example, a payload without "badge" leaves mask0 at 0xfffe5fff and takes the reflective path.
    if (mask0 == 0xfffe1fff.toInt()) {
      return ApiTeaserType.ApiNewsStoryTeaser(
        sophoraId = sophoraId,
        externalId = externalId,
        title = title,
        date = date,
        teaserImage = teaserImage,
        topLine = topline,
        description = firstSentence,
        detailLink = details,
        shareUrl = shareURL,
        breakingNews = breakingNews,
        tags = tags,
        content = content,
        regionIds = regionIds,
        regionId = regionId,
        badge = badge,
        gallery = gallery,
        topMedium = topMedium,
      )
    } else {
      // Reuses the cached constructor or looks up the synthetic one. Its signature is the 17
      // parameter types, then the int mask (Integer.TYPE), then DefaultConstructorMarker, in the
      // same order as the newInstance arguments below.
      val localConstructor: Constructor<ApiTeaserType.ApiNewsStoryTeaser>? = this.constructorRef
          ?: ApiTeaserType.ApiNewsStoryTeaser::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              ApiTeaserImage::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              List::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
              String::class.java, List::class.java, ApiTopMedium::class.java, Integer.TYPE,
              DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
      }

      // Passing mask0 lets the constructor substitute defaults for every parameter whose bit is
      // still set. The final null fills the marker slot. Any exception thrown by the constructor
      // arrives wrapped in InvocationTargetException.
      return localConstructor!!.newInstance(sophoraId, externalId, title,
          date, teaserImage, topline, firstSentence, details, shareURL, breakingNews, tags,
          content, regionIds, regionId, badge, gallery, topMedium, mask0, null)
    }
  }

  /**
   * Hands every property to its adapter in a fixed order, null or not. Property names are mapped
   * back to the keys fromJson reads: topLine to topline, description to firstSentence, detailLink
   * to details, shareUrl to shareURL and gallery to images.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserType.ApiNewsStoryTeaser?) {
    // A null value is rejected instead of being written as JSON null. Writing nullable values
    // needs the adapter wrapped with nullSafe().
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
    writer.name("topline")
    stringAdapter.toJson(writer, value_.topLine)
    writer.name("firstSentence")
    stringAdapter.toJson(writer, value_.description)
    writer.name("details")
    stringAdapter.toJson(writer, value_.detailLink)
    writer.name("shareURL")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("breakingNews")
    booleanAdapter.toJson(writer, value_.breakingNews)
    writer.name("tags")
    tagsListAdapter.toJson(writer, value_.tags)
    writer.name("content")
    contentListAdapter.toJson(writer, value_.content)
    writer.name("regionIds")
    regionIdsListAdapter.toJson(writer, value_.regionIds)
    writer.name("regionId")
    integerAdapter.toJson(writer, value_.regionId)
    writer.name("badge")
    stringAdapter.toJson(writer, value_.badge)
    writer.name("images")
    galleryListAdapter.toJson(writer, value_.gallery)
    writer.name("topMedium")
    topMediumAdapter.toJson(writer, value_.topMedium)
    writer.endObject()
  }
}
