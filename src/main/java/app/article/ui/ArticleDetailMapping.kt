package app.article.ui

import app.article4.ArticleDetail
import app.article4.ArticleTeaser
import app.media2.LinkType
import app.media2.ExternalId
import app.media2.SophoraId
import app.teaser.toBadge
import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import de.norrazo.functionality.common.data.model.ApiTrackingMapper
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.content.element.data.model.ApiContentElement
import gallery.ArticleBlock
import gallery.BroadcastReferenceBlock
import gallery.CorrectionBlock
import gallery.HeadlineBlock
import gallery.HtmlEmbedBlock
import gallery.ImageGallery
import com.google.android.gms.internal.measurement.c4_2
import gallery.TextBlock
import gallery.AudioBlock
import gallery.BoxBlock
import gallery.InfoboxBlock
import gallery.QuotationBlock
import gallery.SocialBlock
import gallery.Video
import app.media2.TopMedium
import com.google.android.gms.internal.measurement.z3_2
import de.norrazo.functionality.common.data.model.ApiTopMedium
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.HttpException
import retrofit2.Response

// The article detail as the API gives it, mapped to the screens' ArticleDetail (the article screen
// and the legal pages load it alike).

/** The response's body; an error status (such as 404 for a page that the server doesn't have) fails with its HttpException. */
internal fun <T> Response<T>.orThrow(): T {
    val body = body()
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}

/** The article as the screen shows it: the API's fields, its content as blocks, and [recommendations]. */
fun ApiArticleDetail.toArticleDetail(recommendations: List<ArticleTeaser>? = null): ArticleDetail = ArticleDetail(
    SophoraId(checkNotNull(sophoraId) { "sophoraId is null" }),
    ExternalId(checkNotNull(externalId) { "externalId is null" }),
    title,
    date?.let { parseDate(it) },
    teaserImage?.let { c4_2.T(it) },
    content.orEmpty().mapNotNull { it.toBlock() },
    topLine,
    firstSentence,
    null,
    emptyList(),
    null,
    shareUrl,
    tags?.map { it.tagName },
    regionId,
    regionIds,
    ressort,
    commentsDataUrl,
    null,
    false,
    breakingNews,
    tracking?.mapNotNull { ApiTrackingMapper.map(it) },
    recommendations,
    null,
    null,
    badge?.toBadge(),
    topMedium?.toTopMedium(),
)

private fun parseDate(date: String): Date? =
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).parse(date) }.getOrNull()

/**
 * The block that shows an element of the article: a text, the image gallery, an embed (an HTML embed
 * from another site by its address, a web view of the app's own by its inline HTML), a video, an
 * audio, a box, an infobox, a quote or a social-media post; an element without its required fields
 * has none.
 */
internal fun ApiContent.toBlock(): ArticleBlock? = when (this) {
    is ApiContentElement.ApiText -> value?.let { TextBlock(it) }
    is ApiContentElement.ApiHeadline -> value?.let { HeadlineBlock(it) }
    is ApiContentElement.ApiCorrection -> value?.let { CorrectionBlock(it) }
    is ApiContentElement.ApiBroadcastReference -> value?.let { BroadcastReferenceBlock(it) }
    is ApiContentElement.ApiImageGallery -> ImageGallery(ArrayList(gallery.map { c4_2.T(it) }))
    is ApiContentElement.ApiHtmlEmbed -> content?.url?.let { HtmlEmbedBlock(LinkType.EXTERNAL, it) }
    is ApiContentElement.ApiWebView -> webview.inline?.let { HtmlEmbedBlock(LinkType.INTERNAL, it) }
    is ApiContentElement.ApiVideo -> video?.let { v ->
        val streams = v.streams ?: return null
        Video(
            SophoraId(v.sophoraId ?: return null), ExternalId(v.externalId ?: return null), v.title, v.date,
            v.teaserImage?.let { c4_2.T(it) }, z3_2.Y(streams), v.copyright, v.subline, v.altText,
            v.tracking?.mapNotNull { ApiTrackingMapper.map(it) }, v.duration,
        )
    }
    is ApiContentElement.ApiAudio -> audio?.let { a ->
        AudioBlock(
            a.sophoraId?.let { SophoraId(it) }, a.externalId?.let { ExternalId(it) }, a.title, a.date,
            a.teaserImage?.let { c4_2.T(it) }, a.tracking?.mapNotNull { ApiTrackingMapper.map(it) }, a.text,
            a.stream ?: return null, a.duration, a.shareUrl, false, 0,
        )
    }
    is ApiContentElement.ApiBox -> box?.let { b ->
        BoxBlock(
            b.image?.let { c4_2.T(it) }, b.link, b.subtitle, b.text ?: return null, b.title ?: return null,
            b.topMedium?.toTopMedium(),
        )
    }
    is ApiContentElement.ApiInfobox -> box?.let { b -> InfoboxBlock(b.image?.let { c4_2.T(it) }, b.text ?: return null, b.title) }
    is ApiContentElement.ApiQuotation -> quotation?.text?.let { QuotationBlock(it, null) }
    is ApiContentElement.ApiSocialMedia -> social?.let { s ->
        SocialBlock(
            s.account, s.htmlEmbed ?: return null, s.shortText, s.title, s.url ?: return null, s.username,
            s.type ?: return null,
        )
    }
    else -> null
}

/** The article's or a box's lead video or audio; a video without streams or an audio without its stream has none. */
private fun ApiTopMedium.toTopMedium(): TopMedium? = when (this) {
    is ApiTopMedium.ApiVideo -> streams?.let {
        TopMedium.Video(
            sophoraId, externalId, title, date, teaserImage?.let { c4_2.T(it) }, emptyList(), updateCheckUrl,
            tracking?.map { ApiTrackingMapper.map(it) }, z3_2.Y(it), alttext, copyright, subline, duration?.toLongOrNull(),
        )
    }
    is ApiTopMedium.ApiAudio -> stream?.let {
        TopMedium.Audio(
            title, date, teaserImage?.let { c4_2.T(it) }, tracking.orEmpty().map { ApiTrackingMapper.map(it) }, text, it,
            duration?.toLongOrNull(),
        )
    }
}
