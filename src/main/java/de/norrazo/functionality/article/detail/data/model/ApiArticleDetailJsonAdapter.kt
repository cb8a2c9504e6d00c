/*
 * Converts article-detail JSON objects to ApiArticleDetail and back with Moshi. The constructor
 * gets one delegate adapter per value type from the supplied Moshi. fromJson matches each key
 * against the options table, sends its value to the matching delegate and keeps the result in a
 * local. It then builds the object through the plain constructor, or through a reflected
 * default-filling constructor kept in cachedConstructor when "badge" was absent. toJson writes
 * every key back in the same order, and the cached constructor is the only state kept between
 * calls.
 */
package de.norrazo.functionality.article.detail.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTracking
import de.norrazo.functionality.content.element.data.model.ApiContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.teaser.data.model.ApiTeaserType.ApiVideoTeaser
import java.lang.reflect.Constructor

class ApiArticleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiArticleDetail>() {
    /**
     * A key's position in this table is the number selectName returns and the when in fromJson
     * branches on, so "sophoraId" is 0 and "breakingNews" is 21. Inserting or reordering keys here
     * without renumbering those branches would store values in the wrong fields. A key not in the
     * table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sophoraId",
        "externalId",
        "title",
        "date",
        "teaserImage",
        "content",
        "topline",
        "firstSentence",
        "video",
        "images",
        "firstFrame",
        "shareURL",
        "tags",
        "regionId",
        "regionIds",
        "ressort",
        "comments",
        "tracking",
        "backlinkLraImage",
        "badge",
        "topMedium",
        "breakingNews",
    )

    /**
     * One String adapter reads and writes all ten string keys, from sophoraId to badge; the name
     * "sophoraId" given here is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "sophoraId")

    /**
     * Shared by the teaserImage, firstFrame and backlinkLraImage keys, which all hold
     * ApiTeaserImage values.
     */
    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
        moshi.adapter<ApiTeaserImage?>(ApiTeaserImage::class.java, emptySet(), "teaserImage")

    /**
     * List-valued keys are requested as a parameterized type such as List<ApiContent>, so Moshi
     * knows which element adapter to use.
     */
    private val contentAdapter: JsonAdapter<List<ApiContent>?> =
        moshi.adapter<List<ApiContent>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiContent::class.java
            ), emptySet(), "content"
        )

    private val videoAdapter: JsonAdapter<ApiVideoTeaser?> =
        moshi.adapter<ApiVideoTeaser?>(ApiVideoTeaser::class.java, emptySet(), "video")

    private val imagesAdapter: JsonAdapter<List<ApiTeaserImage>?> =
        moshi.adapter<List<ApiTeaserImage>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiTeaserImage::class.java
            ), emptySet(), "images"
        )

    private val tagsAdapter: JsonAdapter<List<ApiTags>?> =
        moshi.adapter<List<ApiTags>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiTags::class.java
            ), emptySet(), "tags"
        )

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, matching the nullable Int? that
     * regionId holds; breakingNews does the same with Boolean.
     */
    private val regionIdAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "regionId")

    private val regionIdsAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ), emptySet(), "regionIds"
        )


    private val trackingAdapter: JsonAdapter<List<ApiTracking>?> =
        moshi.adapter<List<ApiTracking>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiTracking::class.java
            ), emptySet(), "tracking"
        )

    private val topMediumAdapter: JsonAdapter<ApiTopMedium?> =
        moshi.adapter<ApiTopMedium?>(ApiTopMedium::class.java, emptySet(), "topMedium")

    private val breakingNewsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "breakingNews")

    @Volatile
    var cachedConstructor: Constructor<ApiArticleDetail>? = null

    /**
     * Every local starts as null and stays null if its key never appears, except badge, which can
     * fall back to its constructor default. A repeated key overwrites the earlier value, because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ApiArticleDetail? {
        var sophoraId: String? = null
        var externalId: String? = null
        var title: String? = null
        var date: String? = null
        var teaserImage: ApiTeaserImage? = null
        var content: List<ApiContent>? = null
        var topline: String? = null
        var firstSentence: String? = null
        var video: ApiVideoTeaser? = null
        var images: List<ApiTeaserImage>? = null
        var firstFrame: ApiTeaserImage? = null
        var shareURL: String? = null
        var tags: List<ApiTags>? = null
        var regionId: Int? = null
        var regionIds: List<Int>? = null
        var ressort: String? = null
        var comments: String? = null
        var tracking: List<ApiTracking>? = null
        var backlinkLraImage: ApiTeaserImage? = null
        var badge: String? = null
        var topMedium: ApiTopMedium? = null
        var breakingNews: Boolean? = null
        // In the default-filling constructor, a set bit at a parameter's position means "use that
        // parameter's default". The mask starts at -1, all 32 bits set. Only bit 19 (badge, the
        // twentieth argument) is ever cleared, so after the loop the mask is either -1 or
        // 0xfff7ffff.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sophoraId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                }

                3 -> {
                    date = stringAdapter.fromJson(reader)
                }

                4 -> {
                    teaserImage = teaserImageAdapter.fromJson(reader)
                }
                5 -> {
                    content = contentAdapter.fromJson(reader)
                }

                6 -> {
                    topline = stringAdapter.fromJson(reader)
                }

                7 -> {
                    firstSentence = stringAdapter.fromJson(reader)
                }

                8 -> {
                    video = videoAdapter.fromJson(reader)
                }

                9 -> {
                    images = imagesAdapter.fromJson(reader)
                }

                10 -> {
                    firstFrame = teaserImageAdapter.fromJson(reader)
                }

                11 -> {
                    shareURL = stringAdapter.fromJson(reader)
                }

                12 -> {
                    tags = tagsAdapter.fromJson(reader)
                }

                13 -> {
                    regionId = regionIdAdapter.fromJson(reader)
                }

                14 -> {
                    regionIds = regionIdsAdapter.fromJson(reader)
                }

                15 -> {
                    ressort = stringAdapter.fromJson(reader)
                }

                16 -> {
                    comments = stringAdapter.fromJson(reader)
                }

                17 -> {
                    tracking = trackingAdapter.fromJson(reader)
                }

                18 -> {
                    backlinkLraImage = teaserImageAdapter.fromJson(reader)
                }

                // Clearing bit 19: -1 AND 0xfff7ffff removes only the 0x00080000 bit, giving
                // 0xfff7ffff. A second "badge" key leaves the mask unchanged.
                19 -> {
                    badge = stringAdapter.fromJson(reader)
                    // "badge" was present, so its default value must not be applied
                    mask = mask and 0xfff7ffff.toInt()
                }

                20 -> {
                    topMedium = topMediumAdapter.fromJson(reader)
                }

                21 -> {
                    breakingNews = breakingNewsAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is consumed as a name-value pair, so the loop moves on to the
                    // next key and the extra field leaves no trace in the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfff7ffff only when "badge" was read, so every argument has an explicit
        // value and the ordinary constructor is called without reflection. A missing "badge"
        // leaves the mask at -1 and takes the else branch.
        if (mask == 0xfff7ffff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiArticleDetail(
                sophoraId,
                externalId,
                title,
                date,
                teaserImage,
                content,
                topline,
                firstSentence,
                video,
                images,
                firstFrame,
                shareURL,
                tags,
                regionId,
                regionIds,
                ressort,
                comments,
                tracking,
                backlinkLraImage,
                badge,
                topMedium,
                breakingNews,
            )
        } else {
            // Use the synthetic constructor that fills in default values for the masked parameters
            val localConstructor: Constructor<ApiArticleDetail> = this.cachedConstructor
                ?: ApiArticleDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiTeaserImage::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    ApiVideoTeaser::class.java,
                    List::class.java,
                    ApiTeaserImage::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ApiTeaserImage::class.java,
                    String::class.java,
                    ApiTopMedium::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.cachedConstructor = it }

            // The arguments follow the constructor's declared order, followed by the mask and a
            // null for the DEFAULT_CONSTRUCTOR_MARKER slot. With mask -1, the badge argument
            // passed here, still null, is replaced by its default.
            return localConstructor
                .newInstance(
                    sophoraId,
                    externalId,
                    title,
                    date,
                    teaserImage,
                    content,
                    topline,
                    firstSentence,
                    video,
                    images,
                    firstFrame,
                    shareURL,
                    tags,
                    regionId,
                    regionIds,
                    ressort,
                    comments,
                    tracking,
                    backlinkLraImage,
                    badge,
                    topMedium,
                    breakingNews,
                    mask,
                    null
                )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as the options table, using the
     * same delegates as fromJson. A null value argument throws, because this adapter does not
     * handle null itself.
     */
    override fun toJson(writer: JsonWriter, value: ApiArticleDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sophoraId")
        stringAdapter.toJson(writer, value.sophoraId)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("teaserImage")
        teaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        // Several property names differ from their keys: topLine is written as "topline", shareUrl
        // as "shareURL", commentsDataUrl as "comments" and brandingImage as "backlinkLraImage",
        // matching the keys fromJson reads.
        writer.name("topline")
        stringAdapter.toJson(writer, value.topLine)
        writer.name("firstSentence")
        stringAdapter.toJson(writer, value.firstSentence)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("firstFrame")
        teaserImageAdapter.toJson(writer, value.firstFrame)
        writer.name("shareURL")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.name("regionId")
        regionIdAdapter.toJson(writer, value.regionId)
        writer.name("regionIds")
        regionIdsAdapter.toJson(writer, value.regionIds)
        writer.name("ressort")
        stringAdapter.toJson(writer, value.ressort)
        writer.name("comments")
        stringAdapter.toJson(writer, value.commentsDataUrl)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("backlinkLraImage")
        teaserImageAdapter.toJson(writer, value.brandingImage)
        writer.name("badge")
        stringAdapter.toJson(writer, value.badge)
        writer.name("topMedium")
        topMediumAdapter.toJson(writer, value.topMedium)
        writer.name("breakingNews")
        breakingNewsAdapter.toJson(writer, value.breakingNews)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiArticleDetail)"
    }
}
