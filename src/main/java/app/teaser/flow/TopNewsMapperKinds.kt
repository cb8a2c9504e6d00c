package app.teaser.flow

import app.entities.TopNewsStoryTeaser
import app.feed.items.FeedItem
import app.feed.items.HtmlEmbed
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamData
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.util2.MiscUtils
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.z3_2
import dates.DateParser
import de.norrazo.functionality.home.data.model.ApiTopNews
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import kotlin.coroutines.Continuation

/*
 * The kind of the merged suspend lambda TopNewsMapper.java that the app constructs (0: the home
 * page's ApiTopNews mapped to TopNews, built by RealCall's loadBookmarks), its body as
 * TopNewsMapper.java holds it; its kind 1 (a FloatSink reset) is built by no app file.
 */
/**
 * One suspend lambda for two jobs, chosen by kind: 0 maps ApiTopNews to TopNews.
 */
class TopNewsMapper(arity: Int, continuation: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(data: Any?): Any? {
        val topNews = data as ApiTopNews
        val teasers = topNews.news
        // A null news list yields a TopNews with an empty list rather than an error.
        if (teasers == null) {
            return TopNews(emptyList())
        }
        // Items keep the source order; any teaser that maps to null is left out.
        val mapped = ArrayList<FeedItem>()
        for (next in teasers as List<*>) {
            val item: FeedItem? = when (next) {
                // A failure turns into null, so one bad livestream never fails the whole list.
                is ApiTeaserType.ApiVideoLivestream -> runCatching {
                    // Missing ids throw, and the failure is a skipped teaser.
                    val sophoraId = checkNotNull(next.sophoraId)
                    val externalId = checkNotNull(next.externalId)
                    // A missing streams object and a null conversion both count as failure.
                    val streams = next.streams?.let { z3_2.Y(it) } ?: throw IllegalStateException("Streams is null")
                    // Expects milliseconds and an ISO 8601 zone designator such as Z or +01.
                    val date = next.date?.let { DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX") }
                    LivestreamData(sophoraId, externalId, next.title, next.topline, streams, next.teaserImage?.let { c4_2.T(it) }, date)
                }.getOrNull()?.let { LivestreamItem(it) }
                is ApiTeaserType.ApiHtmlEmbeds -> runCatching {
                    val apiEmbeds = next.htmlEmbeds ?: throw IllegalStateException("No valid HtmlEmbeds found")
                    val embeds = apiEmbeds.mapNotNull { embed ->
                        // An embed without content is skipped quietly, unlike one without any URL.
                        val content = embed.htmlEmbed ?: return@mapNotNull null
                        // embedId and embedKey are the same string, built from the URL hash; a
                        // null URL gives "htmlembed-0". Embeds sharing a URL share an id.
                        val embedId = "htmlembed-" + (content.url?.hashCode() ?: 0)
                        val parameters = embed.parameters
                        // A parameter URL wins over the content URL. With neither, the whole
                        // embeds teaser is dropped, not only this embed.
                        val urlPortrait = parameters?.urlPortrait ?: content.url ?: throw IllegalStateException("No URL found for HtmlEmbed")
                        val urlLandscape = parameters?.urlLandscape ?: content.url ?: throw IllegalStateException("No URL found for HtmlEmbed")
                        // The label falls back to "HTML Embed", while service itself is passed on
                        // unchanged, possibly null.
                        HtmlEmbed(embedId, embedId, content.service ?: "HTML Embed", parameters?.topline, parameters?.headline, content.service, urlPortrait, urlLandscape)
                    }
                    // If no embed survives filtering, the whole teaser is skipped.
                    if (embeds.isEmpty()) throw IllegalStateException("No valid HtmlEmbeds found")
                    embeds
                }.getOrNull()?.let { HtmlEmbedItem(it) }
                // All other types go through the generic mapping; only TopNewsStoryTeaser results
                // are kept. The default value of an unknown label is no API teaser and maps to
                // nothing.
                else -> ((next as? ApiTeaserType)?.let { MiscUtils.mapTeaser(it) } as? TopNewsStoryTeaser)?.let { StoryItem(it) }
            }
            if (item != null) {
                mapped.add(item)
            }
        }
        return TopNews(mapped)
    }
}
