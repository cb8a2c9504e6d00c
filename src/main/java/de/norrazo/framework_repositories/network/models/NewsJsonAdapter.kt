/*
 * Converts between JSON objects and News values. Each field type gets a delegate adapter, fetched
 * once from the Moshi instance when this adapter is built. fromJson walks the object once, and
 * each name's index in the options table picks both its delegate and one bit of a presence mask.
 * If all 31 names were seen, it calls the News constructor directly. Otherwise it passes the mask
 * to the Kotlin synthetic defaults constructor, found by reflection, so absent fields take their
 * declared defaults; toJson writes every field back under the same names.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated News Json Adapter
 */
class NewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<News>() {

    /**
     * A name's position here is its case index in fromJson and the bit it clears in mask0 (index n
     * clears 1 shl n). Reordering or inserting a name means renumbering the cases, the masks and
     * the constructor argument lists too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandingImage",
            "breakingNews", "comments", "content", "crop", "date", "details", "detailsweb",
            "externalId", "firstFrame", "firstSentence", "geotags", "images", "regionId",
            "regionIds", "ressort", "shareURL", "shorttext", "sophoraId", "streams", "tags",
            "teaserImage", "title", "topline", "subtitle", "tracking", "type", "updateCheckUrl",
            "animation", "localization", "video")

    /**
     * Used for brandingImage, firstFrame and teaserImage alike; the last argument only labels the
     * lookup and does not limit where the adapter is used.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "brandingImage")

    /**
     * Looked up with the primitive boolean class, unlike the Int adapter below, which asks for the
     * boxed type so that it can produce null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "breakingNews")

    /**
     * Same String type as stringAdapter but typed nullable. It serves comments, externalId,
     * sophoraId and localization, where a JSON null is kept as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comments")

    /**
     * Content is wrapped in a parameterized List type so Moshi resolves an adapter for
     * List<Content> rather than for a raw List.
     */
    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(),
            "content")

    private val nullableCropAdapter: JsonAdapter<Crop?> = moshi.adapter(Crop::class.java,
            emptySet(), "crop")

    /**
     * Non-null String view for the 12 required text fields (date through updateCheckUrl). A null
     * read for any of them is turned into an exception in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "date")

    /**
     * Serves both geotags and tags.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
            "geotags")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    /**
     * javaObjectType asks for java.lang.Integer so regionId can be null; the primitive int type
     * could not carry it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "regionId")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "regionIds")

    private val nullableStreamsAdapter: JsonAdapter<Streams?> = moshi.adapter(Streams::class.java,
            emptySet(), "streams")

    private val nullableListOfTrackingAdapter: JsonAdapter<List<Tracking>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java),
            emptySet(), "tracking")

    private val nullableListOfAnimationAdapter: JsonAdapter<List<Animation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Animation::class.java),
            emptySet(), "animation")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "video")

    @Volatile
    private var constructorRef: Constructor<News>? = null

    /**
     * Capacity 26 is exactly the length of "GeneratedJsonAdapter(News)".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("News").append(')')
    }

    /**
     * Expects the reader at a JSON object and consumes it through its closing brace. Any other
     * value makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): News {
        // Each field waits in a nullable local until the object ends. A null local can mean the
        // name never appeared or that the JSON held null; mask0 is what tells these apart.
        var brandingImage: Image? = null
        // Starts at false rather than null because the reflective path passes it into a primitive
        // boolean parameter, where null cannot go. The mask bit still makes the constructor use
        // its own default when the name was absent.
        var breakingNews: Boolean? = false
        // -1 has all 32 bits set, meaning every parameter is still absent. Each matched name
        // clears its bit; for example, reading "crop" (index 4) turns 0xFFFFFFFF into 0xFFFFFFEF.
        var mask0 = -1
        var comments: String? = null
        var content: List<Content>? = null
        var crop: Crop? = null
        var date: String? = null
        var details: String? = null
        var detailsweb: String? = null
        var externalId: String? = null
        var firstFrame: Image? = null
        var firstSentence: String? = null
        var geotags: List<Tag>? = null
        var images: List<Image>? = null
        var regionId: Int? = null
        var regionIds: List<Int>? = null
        var ressort: String? = null
        var shareURL: String? = null
        var shorttext: String? = null
        var sophoraId: String? = null
        var streams: Streams? = null
        var tags: List<Tag>? = null
        var teaserImage: Image? = null
        var title: String? = null
        var topline: String? = null
        var subtitle: String? = null
        var tracking: List<Tracking>? = null
        var type: String? = null
        var updateCheckUrl: String? = null
        var animation: List<Animation>? = null
        var localization: String? = null
        var video: Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate names are not rejected. A repeat overwrites the local and clears an
            // already cleared bit, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well as the name skips nested objects and arrays
                    // whole, so extra fields from the server do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    brandingImage = nullableImageAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value was null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null throws, with the property name and the reader's path.
                    // Absence is not an error here; it is handled later through the mask.
                    breakingNews = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("breakingNews", "breakingNews", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    content = nullableListOfContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    crop = nullableCropAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // Same rule for every required String: present but null throws, and absent
                    // leaves the bit set.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                            "details", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    detailsweb = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("detailsweb", "detailsweb", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    firstFrame = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    firstSentence = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("firstSentence", "firstSentence", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    geotags = nullableListOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    regionIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    ressort = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ressort", "ressort", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    shareURL = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shareURL", "shareURL", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    shorttext = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shorttext", "shorttext", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    sophoraId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    streams = nullableStreamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    tags = nullableListOfTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    teaserImage = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    topline = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topline", "topline", reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    subtitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    tracking = nullableListOfTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    updateCheckUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("updateCheckUrl", "updateCheckUrl", reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    animation = nullableListOfAnimationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    localization = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    video = nullableVideoAdapter.fromJson(reader)
                    // Index 30 clears bit 30, the highest bit in use; bit 31, the sign bit, is
                    // never cleared.
                    mask0 = mask0 and 0x40000000.inv()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names.
        reader.endObject()
        // 0x80000000 is mask0 with bits 0 to 30 cleared and only the sign bit left, so this branch
        // runs only when all 31 names were read. The !! on required fields cannot fail here,
        // because a null for any of them would already have thrown.
        return if (mask0 == 0x80000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            News(
                brandingImage = brandingImage,
                breakingNews = breakingNews!!,
                comments = comments,
                content = content,
                crop = crop,
                date = date!!,
                details = details!!,
                detailsweb = detailsweb!!,
                externalId = externalId,
                firstFrame = firstFrame,
                firstSentence = firstSentence!!,
                geotags = geotags,
                images = images,
                regionId = regionId,
                regionIds = regionIds,
                ressort = ressort!!,
                shareURL = shareURL!!,
                shorttext = shorttext!!,
                sophoraId = sophoraId,
                streams = streams,
                tags = tags,
                teaserImage = teaserImage,
                title = title!!,
                topline = topline!!,
                subtitle = subtitle!!,
                tracking = tracking,
                type = type!!,
                updateCheckUrl = updateCheckUrl!!,
                animation = animation,
                localization = localization,
                video = video
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<News> = this.constructorRef ?: News::class.java.getDeclaredConstructor(Image::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
                Crop::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Image::class.java,
                String::class.java, List::class.java, List::class.java,
                Int::class.javaObjectType, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Streams::class.java, List::class.java, Image::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, Video::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The looked-up types list the 31 properties in constructor order, then the
                    // primitive int mask, then DefaultConstructorMarker. If News changes its
                    // parameters without this list changing too, getDeclaredConstructor throws
                    // NoSuchMethodException.
                    this.constructorRef = it
                }
            // For each bit still set in mask0, the synthetic constructor ignores the value passed
            // and evaluates that parameter's default. For example, an object missing only
            // "comments" leaves mask0 at 0x80000004, so comments gets its default and every other
            // field takes the parsed value.
            localConstructor.newInstance(
                brandingImage,
                breakingNews,
                comments,
                content,
                crop,
                date,
                details,
                detailsweb,
                externalId,
                firstFrame,
                firstSentence,
                geotags,
                images,
                regionId,
                regionIds,
                ressort,
                shareURL,
                shorttext,
                sophoraId,
                streams,
                tags,
                teaserImage,
                title,
                topline,
                subtitle,
                tracking,
                type,
                updateCheckUrl,
                animation,
                localization,
                video,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * value_ is nullable only to match the JsonAdapter signature; null must be handled by a
     * wrapper before reaching this method.
     */
    override fun toJson(writer: JsonWriter, value_: News?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written in options order. Nullable delegates write JSON null, and whether
        // those name/null pairs appear in the output depends on the writer's serializeNulls
        // setting.
        writer.name("brandingImage")
        nullableImageAdapter.toJson(writer, value_.brandingImage)
        writer.name("breakingNews")
        booleanAdapter.toJson(writer, value_.breakingNews)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("content")
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.name("crop")
        nullableCropAdapter.toJson(writer, value_.crop)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("detailsweb")
        stringAdapter.toJson(writer, value_.detailsweb)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("firstFrame")
        nullableImageAdapter.toJson(writer, value_.firstFrame)
        writer.name("firstSentence")
        stringAdapter.toJson(writer, value_.firstSentence)
        writer.name("geotags")
        nullableListOfTagAdapter.toJson(writer, value_.geotags)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("regionId")
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.name("regionIds")
        nullableListOfIntAdapter.toJson(writer, value_.regionIds)
        writer.name("ressort")
        stringAdapter.toJson(writer, value_.ressort)
        writer.name("shareURL")
        stringAdapter.toJson(writer, value_.shareURL)
        writer.name("shorttext")
        stringAdapter.toJson(writer, value_.shorttext)
        writer.name("sophoraId")
        nullableStringAdapter.toJson(writer, value_.sophoraId)
        writer.name("streams")
        nullableStreamsAdapter.toJson(writer, value_.streams)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("teaserImage")
        nullableImageAdapter.toJson(writer, value_.teaserImage)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("topline")
        stringAdapter.toJson(writer, value_.topline)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("tracking")
        nullableListOfTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("updateCheckUrl")
        stringAdapter.toJson(writer, value_.updateCheckUrl)
        writer.name("animation")
        nullableListOfAnimationAdapter.toJson(writer, value_.animation)
        writer.name("localization")
        nullableStringAdapter.toJson(writer, value_.localization)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
