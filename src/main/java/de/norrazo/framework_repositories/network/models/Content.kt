/*
 * Holds one content element as parsed from JSON by a Moshi-generated adapter. Only type is
 * required, and contentType maps that raw string to a ContentType constant each time it is read.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

/**
 * Moshi uses these defaults only when a key is absent, so an explicit JSON null still sets
 * subtitle to null.
 */
@JsonClass(generateAdapter = true)
data class Content(
    val box: Box? = null,
    val gallery: List<Image>? = null,
    val image: Image? = null,
    val teaserImage: Image? = null,
    val list: LinkList? = null,
    val subtitle: String? = "",
    val related: List<News>? = null,
    val social: Social? = null,
    val tracking: List<Tracking>? = null,
    val type: String,
    val value: String = "",
    val video: Video? = null,
    val quotation: Quotation? = null,
    val webview: WebView? = null,
    val comments: String? = null,
    val htmlEmbed: HtmlEmbed? = null,
    val stream: String? = null,
    val title: String? = null,
    val text: String? = null,
    val parameters: Parameters? = null,
) {
    /**
     * The ratio values stay raw strings and are not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class Parameters(
        val breakPointMRatio: String? = null,
        val breakPointSRatio: String? = null,
    )
    /**
     * Names must match after uppercasing, so "image_gallery" gives IMAGE_GALLERY but
     * "imagegallery" does not. UNKNOWN results only from a literal "unknown" type.
     */
    enum class ContentType {
        AUDIO,
        BOX,
        COMMENTS,
        HEADLINE,
        IMAGE,
        IMAGE_GALLERY,
        LIST,
        OPENER,
        QUOTATION,
        RELATED,
        SOCIALMEDIA,
        TEXT,
        VIDEO,
        WEBVIEW,
        HTMLEMBED,
        UNKNOWN,
    }

    // Matches the raw type string case-insensitively; null when no constant fits.
    val contentType: ContentType?
        get() = ContentType.values().find { it.name == type.uppercase() }
}
