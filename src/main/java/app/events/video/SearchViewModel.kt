/*
 * Turns search actions into screen state and paged results. The typed text, the voice flag and the
 * searched flag sit in separate state flows, which uiState merges with the stored keywords. Only a
 * submitted query reaches queryFlow, and that flow drives the paged results in tabState, which are
 * re-marked against the stored bookmark list whenever either side changes. handleAction sends each
 * SearchAction down one of three paths: it updates these flows, posts a navigation target on the
 * event bus, or adds or deletes a bookmark for a teaser.
 */
package app.events.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.content2.Article
import app.content2.Video
import app.di.PageLoadCoroutine
import app.entities.AudioTeaser
import app.entities.TeaserMetadata
import app.pipeline.BookmarkStateUpdate
import de.norrazo.functionality.article.bookmark.database.Bookmark
import app.entities.NewsStoryTeaser
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.events.EventBus
import app.flow.shareInScope
import app.link.ArticleDetail
import app.link.VideoFullScreen
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import app.repository.RepositoryProvider
import action.ActionHolder
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.teaser4.TeaserBadgeHandler
import audio.player.Active
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Every branch that launches runs in viewModelScope, so that work is cancelled when the ViewModel
 * is cleared.
 */
class SearchViewModel(
    private val tracker: EventBus,
    private val playerSearchRepository: ActionHolder,
    private val tabRepository: ActionHolder,
    repositories: RepositoryProvider,
    private val playerController: PlayerTracking,
    playerEvents: PlayerEvents,
    private val contentTracker: TeaserBadgeHandler,
    private val searchFetcher: TeaserBookmarkStore,
    private val suggestionsFetcher: TeaserBookmarkDeleter,
) : ViewModel() {

    /**
     * The flow has replay 1 and no initial value, so tabState emits nothing until the first
     * SearchWithQuery. A later collector of tabState gets the last submitted query replayed.
     */
    private val queryFlow = MutableSharedFlow<String>(replay = 1)
    private val hasSearchedState = MutableStateFlow(false)
    /**
     * Holds the text as typed, which feeds uiState's searchQuery. Typing alone never starts a
     * search, because only SearchWithQuery emits to queryFlow.
     */
    private val queryState = MutableStateFlow("")
    /**
     * This flag is passed as uiState's isVoiceSearch, since combine hands the four values to
     * SearchTabScreenState in constructor order.
     */
    private val searchingState = MutableStateFlow(false)
    /** The flag that a search sets and clearing the query resets: what the search's loader reads. */
    internal val isLoading get() = hasSearchedState
    /**
     * Exposes the ActionHolder passed as playerSearchRepository. The keywords, however, are
     * written through tabRepository's search store.
     */
    internal val searchUseCase get() = playerSearchRepository
    /**
     * flatMapLatest drops the work for the previous query as soon as a new query is emitted. The
     * pages carry the stored bookmarks' state, each teaser marked by the first commit's
     * [BookmarkStateUpdate] (mode 1, every kind): they are kept (cachedIn), so that each change of
     * the bookmarks marks the same pages anew.
     */
    val tabState = queryFlow.flatMapLatest(PageLoadCoroutine(this)).cachedIn(viewModelScope)
        .combine(searchFetcher.dataSource.store.allBookmarks()) { pages, bookmarks ->
            val update = BookmarkStateUpdate(1, bookmarks as List<Bookmark>)
            // Because the pages are cached upstream, a new bookmark list only maps the same cached
            // PagingData again. The upstream paging is not collected anew.
            pages.map { update.update(it as TeaserMetadata) }
        }
        .shareInScope(viewModelScope)

    /**
     * stateIn with Eagerly starts collecting at once and shows EMPTY until all four sources have
     * emitted. The three local state flows emit at once, so the first real state waits for the
     * stored keywords' first emission.
     */
    val uiState: StateFlow<SearchTabScreenState> = combine(
        hasSearchedState, queryState, searchingState,
        repositories.repositoryHolder.searchStore.lastSearchedKeywords,
        ::SearchTabScreenState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, SearchTabScreenState.EMPTY)

    fun handleAction(action: SearchAction) {
        // OpenArticle, OpenVideo and OpenMediaDirectly run synchronously on the caller's thread.
        // The other branches launch coroutines and return before their work is done.
        when (action) {
            is QueryUpdate -> viewModelScope.launch {
                // Any change of the query leaves the voice search mode.
                if (searchingState.value) {
                    searchingState.value = false
                }
                queryState.value = action.query
                // This check runs after queryState is set, so the cleared text is already in
                // uiState when the reset is dispatched.
                if (action.query.isEmpty()) {
                    // An empty query means the search input was cleared.
                    handleAction(ClearSearchAction)
                }
            }

            is SearchWithQuery -> viewModelScope.launch {
                // Stores the query among the last searched keywords before searching.
                val searchStore = tabRepository.repositoryHolder.searchStore
                // Waits until the keyword is stored, so the store holds it before the query
                // reaches tabState.
                searchStore.addKeyword(action.query)
                // The emit happens only after the keyword is stored. flatMapLatest then cancels
                // the paging for any earlier query.
                queryFlow.emit(action.query)
                // This is set after the emit, so the voice flag in uiState changes after the new
                // query reaches tabState. The next QueryUpdate sets it back to false.
                searchingState.value = action.isVoiceInput
            }

            is ClearSearchAction -> viewModelScope.launch {
                // Only the searched flag is reset. queryFlow still replays the last submitted
                // query, so tabState keeps its pages.
                hasSearchedState.value = false
            }

            is OpenArticle -> {
                // The Search referrer is attached here, so the article detail is opened as coming
                // from search.
                tracker.postTarget(
                    ArticleDetail(
                        action.articleDetailUrl, TrackingEventReferrer.Search
                    )
                )
            }

            is OpenVideo -> {
                // Pause active playback before opening the video.
                if (playerController.playing.value is Active) {
                    // Playback is paused only when the player's current value is Active. Any other
                    // state leaves the player untouched.
                    playerController.pause()
                }
                // Search results always open as a non-live video.
                tracker.postTarget(
                    VideoFullScreen(
                        title = action.title,
                        imageUrl = action.imageUrl,
                        videoUrl = action.videoUrl,
                        isLive = false,
                        tracking = action.tracking
                    )
                )
            }

            is OpenMediaDirectly -> contentTracker.openBadgeTargetWithList(
                action.badge,
                action.topMedium,
                action.images
            )

            is VideoShareEvent -> viewModelScope.launch {
                val teaser = action.teaser
                // isEnabled is read as "already bookmarked", so the same action toggles: a
                // bookmarked teaser is deleted and any other one is added.
                val isFavorite = teaser.isEnabled
                if (isFavorite) {
                    // Deletion needs only the teaser id, whatever kind of teaser it is.
                    suggestionsFetcher.deleteBookmark(teaser.id)
                } else {
                    // Only NewsStoryTeaser and VideoTeaser are added. A video without a stream URL
                    // from url() is skipped, as are TopNewsStoryTeaser and AudioTeaser. A news
                    // story stores its detailUrl as the link, while a video stores its stream URL
                    // and an empty title when its title is null.
                    when (teaser) {
                        is NewsStoryTeaser ->
                            searchFetcher.addBookmark2(
                                teaser.externalId,
                                teaser.sophoraId.value,
                                teaser.date,
                                teaser.title,
                                teaser.teaserImage?.imageVariants?.bigImageUrl(),
                                teaser.teaserImage?.altText,
                                teaser.detailUrl,
                                teaser.shareUrl,
                                Article(teaser.topLine, teaser.description, teaser.badge, teaser.topMedium, teaser.images?.filterIsInstance<TeaserImage>())
                            )

                        is VideoTeaser ->
                            teaser.streams.url()?.let { videoUrl ->
                                searchFetcher.addBookmark2(
                                    teaser.externalId,
                                    teaser.sophoraId.value,
                                    teaser.date,
                                    teaser.title.orEmpty(),
                                    teaser.teaserImage?.imageVariants?.bigImageUrl(),
                                    teaser.teaserImage?.altText,
                                    videoUrl,
                                    teaser.shareUrl,
                                    Video(teaser.duration, teaser.tracking)
                                )
                            }

                        is TopNewsStoryTeaser, is AudioTeaser -> Unit
                    }
                }
            }
        }
    }

    // Prefers the big variant, else the largest available one of the same kind.
    private fun Map<ImageAspectRatio, String>.bigImageUrl(): String? =
        this[ImageSize16x9.big] ?: keys.filterIsInstance<ImageSize16x9>().maxByOrNull { it.ordinal }?.let { get(it) }
}
