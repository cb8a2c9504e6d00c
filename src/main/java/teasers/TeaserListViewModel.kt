package teasers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.Article
import articles.ArticleImage
import articlestore.ArticleRepository
import bookmarkdetails.ArticleBookmarkDetails
import bookmarkdetails.VideoBookmarkDetails
import bookmarks.BookmarkRemover
import app.bookmarks.BookmarkRepository
import de.norrazo.functionality.common.entities.TeaserImage
import feeds.FeaturedRepository
import feeds.ResourceTeaserFlow
import flowmapping.TeaserFlowMapper
import flows.CallFlow
import flows.FlowBlock
import flows.FlowSharing
import kotlinx.coroutines.launch
import navigation.ArticleNavigator
import preferences.AppPreferences
import regionnews.RegionNewsLoader
import regionnews.RegionNewsRefresher
import regions.RegionRepository
import requests.ApiRequest
import resource.Resource
import teaserdata.ArticleTeaser
import app.entities.VideoTeaser
import teaserentities.AspectRatio
import teaserentities.PrimaryAspectRatio
import teaserentities.SecondaryAspectRatio
import tracking.TeaserTracker
import kotlinx.coroutines.flow.distinctUntilChanged

class TeaserListViewModel(
    source: TeaserListSource,
    regionRepository: RegionRepository,
    bookmarkedTeasers: BookmarkRepository,
    regionsRepository: RegionRepository,
    featuredRepository: FeaturedRepository,
    val preferences: AppPreferences,
    val tracker: TeaserTracker,
    val bookmarkRepository: BookmarkRepository,
    val bookmarkRemover: BookmarkRemover,
    val articleNavigator: ArticleNavigator,
    val articleRepository: ArticleRepository,
) : ViewModel() {

    /**
     * Each source yields a different flow: Region builds a loading-and-news Resource, Bookmarks
     * maps the repository's bookmark observation, Regions wraps the repository's teaser resource,
     * and Featured wraps the loaded resource and then maps it too.
     */
    val teasers: kotlinx.coroutines.flow.Flow<*> = when (source) {
        is Region -> {
            val regionId = source.regionId
            val regionNews = regionRepository.regionNews
            val scope = regionNews.scope
            val loadingState = regionNews.loadingState
            // A regionId of 0 takes news for the regions selected in region settings, while any
            // other id requests news for that single region through the API; both branches observe
            // the same loading state and differ only in the news flow and refresher.
            val resource = if (regionId == 0) {
                val loading = loadingState.observe()
                val news = FlowSharing.share(
                    vw.m_2.y(regionNews.regionSettings.selectedRegions(), RegionNewsLoader(1, null, regionNews)),
                    scope,
                )
                Resource(loading, news, RegionNewsRefresher(0, null, regionNews))
            } else {
                val loading = loadingState.observe()
                val api = regionNews.api
                val regionIds = listOf(regionId)
                val executor = api.executor
                val request = ApiRequest(7, api, regionIds)
                // The single-region call flow is shared in the region news scope, like the
                // selected-regions flow in the other branch, not in viewModelScope.
                val news = FlowSharing.share(CallFlow(FlowBlock(request, null, 0), executor).flow, scope)
                Resource(loading, news, RegionNewsRefresher(2, null, regionNews))
            }
            // distinctUntilChanged drops emissions equal to the previous one, so an unchanged
            // resource is not delivered to collectors a second time.
            FlowSharing.share(resource.distinctUntilChanged(), viewModelScope)
        }
        Bookmarks -> {
            val bookmarks = bookmarkedTeasers.observeBookmarks()
            TeaserFlowMapper(5, bookmarks)
        }
        Regions -> {
            val resource = regionsRepository.teasers()
            ResourceTeaserFlow(resource, 2)
        }
        Featured -> {
            val resource = featuredRepository.loader.load()
            val featured = ResourceTeaserFlow(resource, 0)
            TeaserFlowMapper(6, featured)
        }
    }

    /**
     * The lookup and navigation run in viewModelScope, so they are cancelled if the ViewModel is
     * cleared before the stored article arrives.
     */
    fun openArticle(action: OpenArticle) {
        viewModelScope.launch {
            // A null result here leads to the fallback Article; for example, an action with a null
            // title and topline opens an Article with both set to empty strings.
            val article = vw.m_2.q(articleRepository.dao.observeArticle(action.id)) as Article?
            // Without a stored article, one is built from the action's own data.
            articleNavigator.open(
                article ?: Article(
                    action.id,
                    action.url,
                    action.title ?: "",
                    action.topline ?: "",
                    action.date,
                    ArticleImage(action.images, 0),
                    action.tracking,
                    action.ressort,
                ),
            )
        }
    }

    /**
     * Removal goes by teaser id alone, so it serves bookmarks added by both bookmarkArticle and
     * bookmarkVideo, which both store teaser.id.
     */
    fun removeBookmark(action: TeaserBookmarkAction) {
        viewModelScope.launch {
            bookmarkRemover.remove(action.teaser.id)
        }
    }

    fun bookmarkArticle(action: TeaserBookmarkAction) {
        viewModelScope.launch {
            // The action must carry an ArticleTeaser; any other teaser makes this cast throw
            // inside the launched coroutine, and nothing is added.
            val teaser = action.teaser as ArticleTeaser
            // Image URL and image title are stored as null when the teaser has no image; for
            // articles the URL slot holds the teaser's own url.
            bookmarkRepository.add(
                teaser.externalId,
                teaser.id,
                teaser.date,
                teaser.title,
                teaser.image?.bestImageUrl(),
                teaser.image?.title,
                teaser.url,
                teaser.topline,
                ArticleBookmarkDetails(teaser.detailsUrl, teaser.shareUrl, teaser.section, teaser.label, teaser.tags),
            )
        }
    }

    fun bookmarkVideo(action: TeaserBookmarkAction) {
        viewModelScope.launch {
            // The action must carry a VideoTeaser for this cast to succeed.
            val teaser = action.teaser as VideoTeaser
            val streamUrl = teaser.streams.bestUrl()
            // Videos without a playable stream are not bookmarked.
            if (streamUrl != null) {
                // For videos the URL slot holds the stream URL rather than a page URL, and a
                // missing title is stored as an empty string.
                bookmarkRepository.add(
                    teaser.externalId,
                    teaser.id,
                    teaser.date,
                    teaser.title ?: "",
                    teaser.image?.bestImageUrl(),
                    teaser.image?.title,
                    streamUrl,
                    teaser.topline,
                    VideoBookmarkDetails(teaser.details, teaser.shareUrl),
                )
            }
        }
    }
}

// Prefers the "big" variant, otherwise the primary ratio variant with the highest ordinal.
private fun TeaserImage.bestImageUrl(): String? =
    imageVariants[PrimaryAspectRatio.big]
        ?: imageVariants.keys
            .filterIsInstance<PrimaryAspectRatio>()
            .maxByOrNull { it.sortOrder() }
            ?.let { imageVariants[it] }

/**
 * bestImageUrl calls this only on PrimaryAspectRatio keys, so the throwing branch is not reached
 * from there; both known kinds rank by enum ordinal.
 */
private fun AspectRatio.sortOrder(): Int =
    when (this) {
        is SecondaryAspectRatio -> ordinal
        is PrimaryAspectRatio -> ordinal
        else -> throw IllegalArgumentException("Unknown aspect ratio")
    }
