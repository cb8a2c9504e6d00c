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
    null,
)

private fun parseDate(date: String): Date? =
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).parse(date) }.getOrNull()

/**
 * The block that shows a text element, the image gallery or an embed of the article (an HTML embed
 * from another site by its address, a web view of the app's own by its inline HTML); other elements
 * have no block here.
 */
private fun ApiContent.toBlock(): ArticleBlock? = when (this) {
    is ApiContentElement.ApiText -> value?.let { TextBlock(it) }
    is ApiContentElement.ApiHeadline -> value?.let { HeadlineBlock(it) }
    is ApiContentElement.ApiCorrection -> value?.let { CorrectionBlock(it) }
    is ApiContentElement.ApiBroadcastReference -> value?.let { BroadcastReferenceBlock(it) }
    is ApiContentElement.ApiImageGallery -> ImageGallery(ArrayList(gallery.map { c4_2.T(it) }))
    is ApiContentElement.ApiHtmlEmbed -> content?.url?.let { HtmlEmbedBlock(LinkType.EXTERNAL, it) }
    is ApiContentElement.ApiWebView -> webview.inline?.let { HtmlEmbedBlock(LinkType.INTERNAL, it) }
    else -> null
}
