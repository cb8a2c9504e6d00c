/*
 * Describes the JSON shapes of content elements for Moshi, which generates an adapter for each
 * class marked with generateAdapter. Each class that implements ApiContent wraps one payload under
 * its own JSON key, either a string or a nested element class. Nullable properties become null
 * when their key is absent or null. The non-null gallery and webview properties make parsing fail
 * when they are missing.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.common.data.model.ApiTeaserImage

/**
 * Has no members of its own and only groups the nested classes, which are plain nested classes and
 * need no outer instance.
 */
class ApiContentElement {

    /**
     * Reads its payload from the audio key; a missing key leaves audio null rather than failing.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAudio(
        @Json(name = "audio") val audio: ApiAudioElement?
    ) : ApiContent

    // Box
    @JsonClass(generateAdapter = true)
    data class ApiBox(
        @Json(name = "box") val box: ApiBoxElement?
    ) : ApiContent

    // Broadcast Reference
    @JsonClass(generateAdapter = true)
    data class ApiBroadcastReference(
        @Json(name = "value") val value: String?
    ) : ApiContent

    // Correction
    @JsonClass(generateAdapter = true)
    data class ApiCorrection(
        @Json(name = "value") val value: String?
    ) : ApiContent

    // Headline
    @JsonClass(generateAdapter = true)
    data class ApiHeadline(
        @Json(name = "value") val value: String?,
    ) : ApiContent

    // HTML Embed
    @JsonClass(generateAdapter = true)
    data class ApiHtmlEmbed(
        @Json(name = "htmlEmbed") val content: ApiHtmlEmbedContent?
    ) : ApiContent

    // Image Gallery
    @JsonClass(generateAdapter = true)
    data class ApiImageGallery(
        @Json(name = "gallery") val gallery: List<ApiTeaserImage>
    ) : ApiContent

    // Infobox
    @JsonClass(generateAdapter = true)
    data class ApiInfobox(
        @Json(name = "box") val box: ApiInfoboxElement?
    ) : ApiContent

    /**
     * Payload of ApiInfobox under the box key; it does not implement ApiContent, so it only
     * appears nested.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInfoboxElement(
        @Json(name = "image") val image: ApiTeaserImage?,
        @Json(name = "text") val text: String?,
        @Json(name = "title") val title: String?
    )

    // Quote
    @JsonClass(generateAdapter = true)
    data class ApiQuotation(
        @Json(name = "quotation") val quotation: ApiQuotationText?
    ) : ApiContent

    // Social Media
    @JsonClass(generateAdapter = true)
    data class ApiSocialMedia(
        @Json(name = "social") val social: ApiSocialElement?
    ) : ApiContent

    /**
     * The Kotlin property shortText is read from the lowercase JSON key shorttext, and any field
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSocialElement(
        @Json(name = "account") val account: String?,
        @Json(name = "htmlEmbed") val htmlEmbed: String?,
        @Json(name = "shorttext") val shortText: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "username") val username: String?,
        @Json(name = "type") val type: String?
    )

    /**
     * Has the same single value field as the headline, correction and broadcast reference classes,
     * so only the class tells these elements apart.
     */
    @JsonClass(generateAdapter = true)
    data class ApiText(
        @Json(name = "value") val value: String?
    ) : ApiContent

    // Video
    @JsonClass(generateAdapter = true)
    data class ApiVideo(
        @Json(name = "video") val video: ApiVideoElement?
    ) : ApiContent

    // Web View
    @JsonClass(generateAdapter = true)
    data class ApiWebView(
        @Json(name = "webview") val webview: WebViewContent
    ) : ApiContent

    /**
     * The inline string may be null, even though the webview object that encloses it must be
     * present.
     */
    @JsonClass(generateAdapter = true)
    data class WebViewContent(
        @Json(name = "inline") val inline: String?
    )
}
