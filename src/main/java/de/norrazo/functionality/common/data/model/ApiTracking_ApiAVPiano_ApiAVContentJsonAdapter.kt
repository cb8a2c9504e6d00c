/*
 * Converts ApiTracking.ApiAVPiano.ApiAVContent to and from a flat JSON object of 43 tracking
 * properties, most of whose keys carry a prefix such as s:, b:, n:, d: or a:s:. Five value
 * adapters are fetched from Moshi at construction, and the String, Boolean and list adapters are
 * each shared by every property of their type. fromJson fills one local per property while
 * scanning the object and passes them all to the constructor at the end. toJson writes all 43 keys
 * back in options order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTracking_ApiAVPiano_ApiAVContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTracking.ApiAVPiano.ApiAVContent>() {
    /**
     * Each key's position is the index selectName returns, and it must stay aligned with the
     * numbered branches in fromJson; for example, "s:av_content" at position 4 goes to avContent.
     * Names are matched exactly, so a JSON key "s:av_content_id" would not match "av_content_id"
     * and would be skipped.
     */
    private val options = JsonReader.Options.of("s:tgp_product_platform",
        "b:tgp_page_contains_video",
        "b:tgp_page_contains_audio",
        "n:av_content_duration",
        "s:av_content",
        "av_content_id",
        "s:av_content_type",
        "s:av_broadcasting_type",
        "b:av_web_only",
        "b:av_full_show",
        "s:av_player",
        "s:av_content_creator",
        "s:av_content_external_id",
        "s:av_content_crid",
        "s:av_institution",
        "s:av_publisher",
        "s:av_content_url",
        "d:av_publication_time",
        "atiTagConfig",
        "s:technical_tagging_guide",
        "s:site_level2",
        "b:product_login",
        "content_authors",
        "s:page",
        "a:s:tgp_content_external_tags",
        "a:s:tgp_content_keywords",
        "b:tgp_content_broadcast_reference",
        "d:tgp_content_last_editorial_update",
        "d:tgp_content_publication_time",
        "s:tgp_content_broadcast_station",
        "s:tgp_content_content_type",
        "s:tgp_content_creator_institution",
        "s:tgp_content_creator",
        "s:tgp_content_external_id",
        "s:tgp_content_id",
        "s:tgp_content_object_type",
        "s:tgp_content_teaser_image_url",
        "s:tgp_content_url_path",
        "s:tgp_page_chapter1",
        "s:tgp_content_online_since",
        "s:tgp_content_show",
        "s:tgp_content_show_id",
        "s:tgp_content_creator_state")

    /**
     * The trailing name only labels this lookup for Moshi. This one String adapter reads and
     * writes every String property in the class, not just tgpProductPlatform.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "tgpProductPlatform")

    /**
     * The boxed Boolean type keeps absent flags null. This adapter is shared by all six b: keys.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "tgpPageContainsVideo")

    /**
     * This adapter is used only for n:av_content_duration. The JSON number has to be a whole value
     * that fits a Long, so 12.5 is rejected rather than truncated.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "avContentDuration")

    /**
     * This is the only nested object property; its adapter is whatever Moshi resolves for
     * ApiAtiTagConfig.
     */
    private val atiTagConfigAdapter = moshi.adapter<ApiTracking.ApiAVPiano.ApiAtiTagConfig?>(ApiTracking.ApiAVPiano.ApiAtiTagConfig::class.java, emptySet(), "atiTagConfig")

    /**
     * One List<String> adapter is shared by content_authors and the two a:s: keys, and each
     * element goes through Moshi's String handling.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "contentAuthors")

    /**
     * beginObject fails if the next token is not an object, such as an array or a bare null, so
     * this method always yields a value or throws.
     */
    override fun fromJson(reader: JsonReader): ApiTracking.ApiAVPiano.ApiAVContent {
        reader.beginObject()
        // Every property starts as null, so a key the JSON omits reaches the constructor as an
        // explicit null rather than a parameter default.
        var tgpProductPlatform: String? = null
        var tgpPageContainsVideo: Boolean? = null
        var tgpPageContainsAudio: Boolean? = null
        var avContentDuration: Long? = null
        var avContent: String? = null
        var avContentId: String? = null
        var avContentType: String? = null
        var avBroadcastingType: String? = null
        var avWebOnly: Boolean? = null
        var avFullShow: Boolean? = null
        var avPlayer: String? = null
        var avContentCreator: String? = null
        var avContentExternalId: String? = null
        var avContentCrid: String? = null
        var avInstitution: String? = null
        var avPublisher: String? = null
        var avContentUrl: String? = null
        var avPublicationTime: String? = null
        var atiTagConfig: ApiTracking.ApiAVPiano.ApiAtiTagConfig? = null
        var technicalTaggingGuide: String? = null
        var siteLevel2: String? = null
        var productLogin: Boolean? = null
        var contentAuthors: List<String>? = null
        var page: String? = null
        var tgpContentExternalTags: List<String>? = null
        var tgpContentKeywords: List<String>? = null
        var tgpContentBroadcastReference: Boolean? = null
        var tgpContentLastEditorialUpdate: String? = null
        var tgpContentPublicationTime: String? = null
        var tgpContentBroadcastStation: String? = null
        var tgpContentContentType: String? = null
        var tgpContentCreatorInstitution: String? = null
        var tgpContentCreator: String? = null
        var tgpContentExternalId: String? = null
        var tgpContentId: String? = null
        var tgpContentObjectType: String? = null
        var tgpContentTeaserImageUrl: String? = null
        var tgpContentUrlPath: String? = null
        var tgpPageChapter1: String? = null
        var tgpContentOnlineSince: String? = null
        var tgpContentShow: String? = null
        var tgpContentShowId: String? = null
        var tgpContentCreatorState: String? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName compares the upcoming name against the prebuilt options and consumes it
            // only when it matches.
            when (reader.selectName(options)) {
                0 -> tgpProductPlatform = stringAdapter.fromJson(reader)
                1 -> tgpPageContainsVideo = booleanAdapter.fromJson(reader)
                2 -> tgpPageContainsAudio = booleanAdapter.fromJson(reader)
                // Index 3 is the only key read as a number; its value goes through longAdapter.
                3 -> avContentDuration = longAdapter.fromJson(reader)
                4 -> avContent = stringAdapter.fromJson(reader)
                5 -> avContentId = stringAdapter.fromJson(reader)
                6 -> avContentType = stringAdapter.fromJson(reader)
                7 -> avBroadcastingType = stringAdapter.fromJson(reader)
                8 -> avWebOnly = booleanAdapter.fromJson(reader)
                9 -> avFullShow = booleanAdapter.fromJson(reader)
                10 -> avPlayer = stringAdapter.fromJson(reader)
                11 -> avContentCreator = stringAdapter.fromJson(reader)
                12 -> avContentExternalId = stringAdapter.fromJson(reader)
                13 -> avContentCrid = stringAdapter.fromJson(reader)
                14 -> avInstitution = stringAdapter.fromJson(reader)
                15 -> avPublisher = stringAdapter.fromJson(reader)
                16 -> avContentUrl = stringAdapter.fromJson(reader)
                17 -> avPublicationTime = stringAdapter.fromJson(reader)
                // atiTagConfig, av_content_id and content_authors are the three keys without a
                // type prefix.
                18 -> atiTagConfig = atiTagConfigAdapter.fromJson(reader)
                19 -> technicalTaggingGuide = stringAdapter.fromJson(reader)
                20 -> siteLevel2 = stringAdapter.fromJson(reader)
                21 -> productLogin = booleanAdapter.fromJson(reader)
                // content_authors at index 22 and the a:s: keys at 24 and 25 all read through
                // listOfStringAdapter.
                22 -> contentAuthors = listOfStringAdapter.fromJson(reader)
                23 -> page = stringAdapter.fromJson(reader)
                24 -> tgpContentExternalTags = listOfStringAdapter.fromJson(reader)
                25 -> tgpContentKeywords = listOfStringAdapter.fromJson(reader)
                26 -> tgpContentBroadcastReference = booleanAdapter.fromJson(reader)
                // Like d:av_publication_time at index 17, the d: keys at 27 and 28 are kept as
                // plain strings, and no date parsing happens here.
                27 -> tgpContentLastEditorialUpdate = stringAdapter.fromJson(reader)
                28 -> tgpContentPublicationTime = stringAdapter.fromJson(reader)
                29 -> tgpContentBroadcastStation = stringAdapter.fromJson(reader)
                30 -> tgpContentContentType = stringAdapter.fromJson(reader)
                31 -> tgpContentCreatorInstitution = stringAdapter.fromJson(reader)
                32 -> tgpContentCreator = stringAdapter.fromJson(reader)
                33 -> tgpContentExternalId = stringAdapter.fromJson(reader)
                34 -> tgpContentId = stringAdapter.fromJson(reader)
                35 -> tgpContentObjectType = stringAdapter.fromJson(reader)
                36 -> tgpContentTeaserImageUrl = stringAdapter.fromJson(reader)
                37 -> tgpContentUrlPath = stringAdapter.fromJson(reader)
                38 -> tgpPageChapter1 = stringAdapter.fromJson(reader)
                39 -> tgpContentOnlineSince = stringAdapter.fromJson(reader)
                40 -> tgpContentShow = stringAdapter.fromJson(reader)
                41 -> tgpContentShowId = stringAdapter.fromJson(reader)
                42 -> tgpContentCreatorState = stringAdapter.fromJson(reader)
                -1 -> {
                    // No option matched and selectName left the name unread, so the name and its
                    // whole value are skipped, including any nested object or array, to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the object must end here before the locals are
        // turned into the result.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the result does not
        // depend on the order of the options list.
        return ApiTracking.ApiAVPiano.ApiAVContent(
            tgpProductPlatform = tgpProductPlatform,
            tgpPageContainsVideo = tgpPageContainsVideo,
            tgpPageContainsAudio = tgpPageContainsAudio,
            avContentDuration = avContentDuration,
            avContent = avContent,
            avContentId = avContentId,
            avContentType = avContentType,
            avBroadcastingType = avBroadcastingType,
            avWebOnly = avWebOnly,
            avFullShow = avFullShow,
            avPlayer = avPlayer,
            avContentCreator = avContentCreator,
            avContentExternalId = avContentExternalId,
            avContentCrid = avContentCrid,
            avInstitution = avInstitution,
            avPublisher = avPublisher,
            avContentUrl = avContentUrl,
            avPublicationTime = avPublicationTime,
            atiTagConfig = atiTagConfig,
            technicalTaggingGuide = technicalTaggingGuide,
            siteLevel2 = siteLevel2,
            productLogin = productLogin,
            contentAuthors = contentAuthors,
            page = page,
            tgpContentExternalTags = tgpContentExternalTags,
            tgpContentKeywords = tgpContentKeywords,
            tgpContentBroadcastReference = tgpContentBroadcastReference,
            tgpContentLastEditorialUpdate = tgpContentLastEditorialUpdate,
            tgpContentPublicationTime = tgpContentPublicationTime,
            tgpContentBroadcastStation = tgpContentBroadcastStation,
            tgpContentContentType = tgpContentContentType,
            tgpContentCreatorInstitution = tgpContentCreatorInstitution,
            tgpContentCreator = tgpContentCreator,
            tgpContentExternalId = tgpContentExternalId,
            tgpContentId = tgpContentId,
            tgpContentObjectType = tgpContentObjectType,
            tgpContentTeaserImageUrl = tgpContentTeaserImageUrl,
            tgpContentUrlPath = tgpContentUrlPath,
            tgpPageChapter1 = tgpPageChapter1,
            tgpContentOnlineSince = tgpContentOnlineSince,
            tgpContentShow = tgpContentShow,
            tgpContentShowId = tgpContentShowId,
            tgpContentCreatorState = tgpContentCreatorState
        )
    }

    /**
     * The name is always written before its value is handed to the value adapter. What appears for
     * a null property is left to that adapter and to the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAVPiano.ApiAVContent?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s:tgp_product_platform")
        stringAdapter.toJson(writer, value_.tgpProductPlatform)
        writer.name("b:tgp_page_contains_video")
        booleanAdapter.toJson(writer, value_.tgpPageContainsVideo)
        writer.name("b:tgp_page_contains_audio")
        booleanAdapter.toJson(writer, value_.tgpPageContainsAudio)
        writer.name("n:av_content_duration")
        longAdapter.toJson(writer, value_.avContentDuration)
        writer.name("s:av_content")
        stringAdapter.toJson(writer, value_.avContent)
        // This key has no prefix, matching the key read at index 5, so the value round-trips under
        // the same name.
        writer.name("av_content_id")
        stringAdapter.toJson(writer, value_.avContentId)
        writer.name("s:av_content_type")
        stringAdapter.toJson(writer, value_.avContentType)
        writer.name("s:av_broadcasting_type")
        stringAdapter.toJson(writer, value_.avBroadcastingType)
        writer.name("b:av_web_only")
        booleanAdapter.toJson(writer, value_.avWebOnly)
        writer.name("b:av_full_show")
        booleanAdapter.toJson(writer, value_.avFullShow)
        writer.name("s:av_player")
        stringAdapter.toJson(writer, value_.avPlayer)
        writer.name("s:av_content_creator")
        stringAdapter.toJson(writer, value_.avContentCreator)
        writer.name("s:av_content_external_id")
        stringAdapter.toJson(writer, value_.avContentExternalId)
        writer.name("s:av_content_crid")
        stringAdapter.toJson(writer, value_.avContentCrid)
        writer.name("s:av_institution")
        stringAdapter.toJson(writer, value_.avInstitution)
        writer.name("s:av_publisher")
        stringAdapter.toJson(writer, value_.avPublisher)
        writer.name("s:av_content_url")
        stringAdapter.toJson(writer, value_.avContentUrl)
        // The d: key is written as the raw string held in avPublicationTime.
        writer.name("d:av_publication_time")
        stringAdapter.toJson(writer, value_.avPublicationTime)
        // The nested object is written through atiTagConfigAdapter, with the key left unprefixed
        // as on read.
        writer.name("atiTagConfig")
        atiTagConfigAdapter.toJson(writer, value_.atiTagConfig)
        writer.name("s:technical_tagging_guide")
        stringAdapter.toJson(writer, value_.technicalTaggingGuide)
        writer.name("s:site_level2")
        stringAdapter.toJson(writer, value_.siteLevel2)
        writer.name("b:product_login")
        booleanAdapter.toJson(writer, value_.productLogin)
        // content_authors is written as a JSON array of strings, as are the two a:s: keys that
        // follow.
        writer.name("content_authors")
        listOfStringAdapter.toJson(writer, value_.contentAuthors)
        writer.name("s:page")
        stringAdapter.toJson(writer, value_.page)
        writer.name("a:s:tgp_content_external_tags")
        listOfStringAdapter.toJson(writer, value_.tgpContentExternalTags)
        writer.name("a:s:tgp_content_keywords")
        listOfStringAdapter.toJson(writer, value_.tgpContentKeywords)
        writer.name("b:tgp_content_broadcast_reference")
        booleanAdapter.toJson(writer, value_.tgpContentBroadcastReference)
        writer.name("d:tgp_content_last_editorial_update")
        stringAdapter.toJson(writer, value_.tgpContentLastEditorialUpdate)
        writer.name("d:tgp_content_publication_time")
        stringAdapter.toJson(writer, value_.tgpContentPublicationTime)
        writer.name("s:tgp_content_broadcast_station")
        stringAdapter.toJson(writer, value_.tgpContentBroadcastStation)
        writer.name("s:tgp_content_content_type")
        stringAdapter.toJson(writer, value_.tgpContentContentType)
        writer.name("s:tgp_content_creator_institution")
        stringAdapter.toJson(writer, value_.tgpContentCreatorInstitution)
        writer.name("s:tgp_content_creator")
        stringAdapter.toJson(writer, value_.tgpContentCreator)
        writer.name("s:tgp_content_external_id")
        stringAdapter.toJson(writer, value_.tgpContentExternalId)
        writer.name("s:tgp_content_id")
        stringAdapter.toJson(writer, value_.tgpContentId)
        writer.name("s:tgp_content_object_type")
        stringAdapter.toJson(writer, value_.tgpContentObjectType)
        writer.name("s:tgp_content_teaser_image_url")
        stringAdapter.toJson(writer, value_.tgpContentTeaserImageUrl)
        writer.name("s:tgp_content_url_path")
        stringAdapter.toJson(writer, value_.tgpContentUrlPath)
        writer.name("s:tgp_page_chapter1")
        stringAdapter.toJson(writer, value_.tgpPageChapter1)
        writer.name("s:tgp_content_online_since")
        stringAdapter.toJson(writer, value_.tgpContentOnlineSince)
        writer.name("s:tgp_content_show")
        stringAdapter.toJson(writer, value_.tgpContentShow)
        writer.name("s:tgp_content_show_id")
        stringAdapter.toJson(writer, value_.tgpContentShowId)
        writer.name("s:tgp_content_creator_state")
        stringAdapter.toJson(writer, value_.tgpContentCreatorState)
        // This closes the object after the 43rd property, so every key in options has been written
        // once.
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 35
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAVPiano.ApiAVContent").append(')')
    }
}
