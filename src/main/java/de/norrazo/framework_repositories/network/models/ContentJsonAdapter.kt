/*
 * Converts the JSON object for Content to and from Kotlin with Moshi, using one delegate adapter
 * per property type, each fetched once from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys, matches each one against options by position, and decodes the value
 * with the matching delegate. For each optional property it sees, it clears one bit in a mask.
 * Once the object closes, the mask decides between the plain constructor (every optional key
 * present) and a cached reflective constructor that fills in defaults for absent keys. toJson
 * writes all twenty properties back under the same keys, in the same order.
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
 * GeneratedJsonAdapter for Moshi
 */
class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson and their mask bits: index 9 is type, index 10 is value, and so on. Adding or
     * moving a key means renumbering the branches, the bits and the expected mask together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "box", "gallery", "image", "teaserImage", "list", "subtitle", "related", "social",
        "tracking", "type", "value", "video", "quotation", "webview", "comments", "htmlEmbed",
        "stream", "title", "text", "parameters"
    )
    /**
     * Each delegate is resolved once here, not on every read. The last argument is the property
     * name Moshi uses when it reports errors from that delegate.
     */
    private val nullableBoxAdapter: JsonAdapter<Box?> =
        moshi.adapter(Box::class.java, emptySet(), "box")
    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "gallery")
    /**
     * Shared by image and teaserImage, which are both read and written through this one delegate.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")
    private val nullableLinkListAdapter: JsonAdapter<LinkList?> =
        moshi.adapter(LinkList::class.java, emptySet(), "list")
    /**
     * Shared by subtitle, comments, stream, title and text; a JSON null decodes to null for any of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val nullableListOfNewsAdapter: JsonAdapter<List<News>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java), emptySet(), "related")
    private val nullableSocialAdapter: JsonAdapter<Social?> =
        moshi.adapter(Social::class.java, emptySet(), "social")
    private val nullableListOfTrackingAdapter: JsonAdapter<List<Tracking>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java), emptySet(), "tracking")
    /**
     * Non-null delegate shared by type and value. Content declares both as non-null Strings, so a
     * JSON null for either becomes an unexpectedNull error in fromJson instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableVideoAdapter: JsonAdapter<Video?> =
        moshi.adapter(Video::class.java, emptySet(), "video")
    private val nullableQuotationAdapter: JsonAdapter<Quotation?> =
        moshi.adapter(Quotation::class.java, emptySet(), "quotation")
    private val nullableWebViewAdapter: JsonAdapter<WebView?> =
        moshi.adapter(WebView::class.java, emptySet(), "webview")
    private val nullableHtmlEmbedAdapter: JsonAdapter<HtmlEmbed?> =
        moshi.adapter(HtmlEmbed::class.java, emptySet(), "htmlEmbed")
    private val nullableParametersAdapter: JsonAdapter<Content.Parameters?> =
        moshi.adapter(Content.Parameters::class.java, emptySet(), "parameters")

    /**
     * Caches the reflective default-filling constructor after the first read that needs it. That
     * constructor takes the twenty properties, then an Int mask and a marker argument (passed as
     * null). Under Kotlin's default-argument convention, it applies the default for each parameter
     * whose mask bit is set. Volatile makes a stored reference visible to other threads; with no
     * lock, concurrent first reads may each look the constructor up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Content>? = null

    /**
     * Reads one JSON object. Any key may be absent or repeated; a repeated key's later value
     * replaces the earlier one, since each branch only reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Content? {
        var box: Box? = null
        var gallery: List<Image>? = null
        var image: Image? = null
        var teaserImage: Image? = null
        var list: LinkList? = null
        var subtitle: String? = null
        var related: List<News>? = null
        var social: Social? = null
        var tracking: List<Tracking>? = null
        var type: String? = null
        var value: String? = null
        var video: Video? = null
        var quotation: Quotation? = null
        var webview: WebView? = null
        var comments: String? = null
        var htmlEmbed: HtmlEmbed? = null
        var stream: String? = null
        var title: String? = null
        var text: String? = null
        var parameters: Content.Parameters? = null
        // Starts with all 32 bits set, and reading option index n clears bit n, so a bit still set
        // afterwards means that property was absent and should take its default. type never clears
        // bit 9, because a missing type throws instead of defaulting.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are skipped along with their whole value, nested objects
                    // included, so extra fields are ignored rather than failing the read.
                    reader.skipValue()
                }
                0 -> {
                    box = nullableBoxAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // reaches the constructor as null instead of being replaced by the default.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    gallery = nullableListOfImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    teaserImage = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    list = nullableLinkListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    related = nullableListOfNewsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    social = nullableSocialAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    tracking = nullableListOfTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null here throws immediately; a type key that is absent is only
                    // detected after the loop, when the constructor arguments are built.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                10 -> {
                    // value must not be null when present, but unlike type it may be absent, in
                    // which case bit 10 (0x400) stays set and it falls back to its default.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    video = nullableVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    quotation = nullableQuotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    webview = nullableWebViewAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    htmlEmbed = nullableHtmlEmbedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    stream = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    parameters = nullableParametersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFF00200 is -1 with bits 0–8 and 10–19 cleared, meaning every optional key was seen;
        // only bit 9 and the top twelve bits remain set. In that case bit 10 was cleared only
        // after a non-null read, so casting value to String cannot fail. Example: a payload with
        // only type and value leaves mask0 at 0xFFFFFBFF, which does not match, so the
        // default-filling branch runs with bits 0–8 and 11–19 set.
        return if (mask0 == 0xFFF00200.toInt()) {
            // All optional properties were read, use the primary constructor
            Content(
                box,
                gallery,
                image,
                teaserImage,
                list,
                subtitle,
                related,
                social,
                tracking,
                type ?: throw Util.missingProperty("type", "type", reader),
                value as String,
                video,
                quotation,
                webview,
                comments,
                htmlEmbed,
                stream,
                title,
                text,
                parameters
            )
        } else {
            // Optional properties to defaults
            val defaultConstructor = constructorRef ?: Content::class.java.getDeclaredConstructor(
                Box::class.java,
                List::class.java,
                Image::class.java,
                Image::class.java,
                LinkList::class.java,
                String::class.java,
                List::class.java,
                Social::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Video::class.java,
                Quotation::class.java,
                WebView::class.java,
                String::class.java,
                HtmlEmbed::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Content.Parameters::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Call constructor with all non-optional properties and an additional mask for the optional ones
            defaultConstructor.newInstance(
                box,
                gallery,
                image,
                teaserImage,
                list,
                subtitle,
                related,
                social,
                tracking,
                type ?: throw Util.missingProperty("type", "type", reader),
                value,
                video,
                quotation,
                webview,
                comments,
                htmlEmbed,
                stream,
                title,
                text,
                parameters,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, null or not, in the same order as options, so its output uses exactly
     * the keys fromJson reads. Whether null entries appear depends on the writer's serializeNulls
     * setting. A null Content throws, so callers that need null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, content: Content?) {
        if (content == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("box")
        nullableBoxAdapter.toJson(writer, content.box)

        writer.name("gallery")
        nullableListOfImageAdapter.toJson(writer, content.gallery)

        writer.name("image")
        nullableImageAdapter.toJson(writer, content.image)

        writer.name("teaserImage")
        nullableImageAdapter.toJson(writer, content.teaserImage)

        writer.name("list")
        nullableLinkListAdapter.toJson(writer, content.list)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, content.subtitle)

        writer.name("related")
        nullableListOfNewsAdapter.toJson(writer, content.related)

        writer.name("social")
        nullableSocialAdapter.toJson(writer, content.social)

        writer.name("tracking")
        nullableListOfTrackingAdapter.toJson(writer, content.tracking)

        // type and value are non-null in Content, so the non-null delegate also handles writing
        // them.
        writer.name("type")
        stringAdapter.toJson(writer, content.type)

        writer.name("value")
        stringAdapter.toJson(writer, content.value)

        writer.name("video")
        nullableVideoAdapter.toJson(writer, content.video)

        writer.name("quotation")
        nullableQuotationAdapter.toJson(writer, content.quotation)

        writer.name("webview")
        nullableWebViewAdapter.toJson(writer, content.webview)

        writer.name("comments")
        nullableStringAdapter.toJson(writer, content.comments)

        writer.name("htmlEmbed")
        nullableHtmlEmbedAdapter.toJson(writer, content.htmlEmbed)

        writer.name("stream")
        nullableStringAdapter.toJson(writer, content.stream)

        writer.name("title")
        nullableStringAdapter.toJson(writer, content.title)

        writer.name("text")
        nullableStringAdapter.toJson(writer, content.text)

        writer.name("parameters")
        nullableParametersAdapter.toJson(writer, content.parameters)

        // Closes the object opened above; every name written in between must be followed by
        // exactly one value.
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Content)"
    }
}
