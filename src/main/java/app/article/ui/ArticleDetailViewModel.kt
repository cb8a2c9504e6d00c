/*
 * Drives the article detail screen by merging two loaders with live flows into one screen state.
 * One loader fetches the article for the route decoded from the saved state, and a second fetches
 * the reader's emotional reaction. uiState combines their states with the stored bookmark ids,
 * audio positions, the reaction-hint preference, the pending link URL and the reader's current
 * pick. handleUi takes each screen Action and either sets one of the MutableStateFlows, reloads a
 * loader, posts a route or destination to the navigator, or launches a coroutine in viewModelScope
 * for repository and store calls. The running reaction submit is kept in posterJob, so a later
 * pick or a delete can cancel it first.
 */
package app.article.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tasks.BundleTask as ArticleRepository
import app.action2.Action
import app.action2.OpenLinkAction
import app.emotion2.EmotionalReactionResult as ReactionResult
import app.action2.Comments
import app.resource.ArticleFlagLinked
import de.norrazo.functionality.common.entities.TeaserImage
import app.playback.TrackingData
import app.action2.ArticleData
import app.action2.ArticleDetailEmptyState
import app.action2.ArticleDetailErrorState
import app.action2.ArticleDetailRefreshAction
import app.action2.DeleteEmotionalReaction
import articleui.DismissLinkDialog
import articleui.DismissReactionHint
import articleui.EmotionalReactionResult
import app.action2.EmotionalReactionSelected
import articleui.MarkReactionSeen
import articleui.NavigateBack
import app.action2.OpenArticle
import app.action2.OpenEmotionSelector
import app.action2.OpenImageGallery
import app.action2.OpenLink
import app.action2.OpenVideo
import app.action2.RefreshEmotionalReaction
import app.action2.ResetAudioProgress
import articleui.ShareArticle
import app.action2.ToggleAudioBookmark
import articleui.ToggleBookmark
import app.action2.TopMediumClick
import app.action2.TrackEvent
import app.playback.PlaybackDeleter as AudioProgressStore
import device.DeviceInfoProvider as BookmarkState
import app.bookmark2.TeaserBookmarkStore as BookmarkToggle
import app.bookmark2.TeaserBookmarkDeleter
import app.bottombar.BottomNavStateHolder as AppConfig
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import app.link.ArticleDetail as ArticleDestination
import app.link.ExternalBrowser as LinkDestination
import app.link.VideoFullScreen as VideoDestination
import app.emotion2.EmotionalReactionCoordinates
import usecase.Settings2 as FeatureFlags
import gallery.ArticleBlock
import gallery.CorrectionBlock
import gallery.EmotionalReactionBlock
import gallery.SpacerBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loaders.stateLoader
import app.net.ServiceHolder
import app.article4.ArticleDetail
import app.welronor.SyncStateMapper
import app.content.actions.progressFlow
import app.media2.ExternalId
import app.teaser4.TeaserBadgeHandler as MediaOpener
import app.events.EventBus as Navigator
import app.flow3.FlowRunner as AppPreferences
import tasks.BundleSource as ReactionRepository
import tasks.BundleSource as ReactionSeenStore
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import loaders.LoadFailure
import routes.decodeRoute
import share.ShareHandler
import app.sync2.PlayerEvents as Tracker
import app.sync2.resetIfHeld

class ArticleDetailViewModel(
    private val bookmarkState: BookmarkState,
    appConfig: AppConfig,
    private val articleBookmarks: BookmarkToggle,
    private val audioBookmarks: TeaserBookmarkDeleter,
    private val preferences: AppPreferences,
    private val reactionRepository: ReactionRepository,
    private val reactionSeenStore: ReactionSeenStore,
    articleRepository: ArticleRepository,
    reactionPreferences: AppPreferences,
    val navigator: Navigator,
    private val shareHandler: ShareHandler,
    private val mediaOpener: MediaOpener,
    private val tracker: Tracker,
    savedStateHandle: SavedStateHandle,
    private val contentLoader: ServiceHolder,
    private val audioProgressStore: AudioProgressStore,
    private val featureFlags: FeatureFlags,
) : ViewModel() {

    /**
     * The article whose reaction reactionLoader fetches, read each time that loader runs; it is
     * null until a reaction is selected or refreshed, so any load before then asks for null.
     */
    var selectedId: String? = null
    /**
     * The latest reaction submit: a new pick cancels it before starting its own, and a delete
     * cancels it and waits for it to end.
     */
    private var posterJob: Job? = null

    /**
     * Decoded once, when the ViewModel is built; its url, source and the route itself feed the
     * article load, outgoing destinations, bookmarks and the seen marker.
     */
    private val route: ArticleDetailRoute =
        decodeRoute(savedStateHandle, ArticleDetailRoute::class, ArticleDetailRoute.typeMap)

    /**
     * A non-null value is the URL shown in the link dialog; null hides it, and both
     * DismissLinkDialog and OpenLink set it back to null.
     */
    private val linkDialog = MutableStateFlow<String?>(null)

    // The names that the screen's merged helpers (TeaserLoadLambda, ViewModelActionLambda,
    // MultiStepSuspendLambda) read the component's arguments and the screen's state by.
    val links: ServiceHolder get() = contentLoader
    val addBookmark: BookmarkToggle get() = articleBookmarks
    val removeBookmark: TeaserBookmarkDeleter get() = audioBookmarks
    val syncTrigger: BookmarkState get() = bookmarkState
    val player: Tracker get() = tracker
    val playerDeleter: AudioProgressStore get() = audioProgressStore
    /** The external link that waits for the user's confirmation: the link dialog's URL. */
    val externalWarning: MutableStateFlow<String?> get() = linkDialog
    val articleState get() = uiState
    val origin get() = route.source
    /** The address that the article loads from, which a bookmark keeps to open it again. */
    val detailsUrl get() = route.url
    /**
     * The reader's own pick, which wins over the loaded coordinates in the reaction block;
     * refresh, delete and opening the selector reset it to null so the loaded values show again.
     */
    private val selectedCoordinates = MutableStateFlow<EmotionalReactionCoordinates?>(null)

    /**
     * Its state is the first input of uiState, and ArticleDetailRefreshAction reloads it.
     */
    private val articleLoader = stateLoader { bookmarkState.load(route) }
    /**
     * Loads the article again when its comments flag turns linked (MultiStepSuspendLambda's last
     * kind, EventObserverJob).
     */
    @JvmField val refresher = articleLoader
    /**
     * The lambda reads selectedId at load time, not at creation, so callers set the id before
     * calling reload().
     */
    private val reactionLoader = stateLoader { reactionRepository.load(selectedId) }

    init {
        // Each reaction that the reader sends or takes back loads the reaction again: a pick's
        // share once the server has it, a deleted one as none.
        viewModelScope.launch { reactionRepository.source.observe().collect { reactionLoader.reload() } }
    }

    /** The external ids of the stored bookmarks, as they change: the article's bookmark flag. */
    private val bookmarkedIds = audioBookmarks.dataSource.store.database.bookmarksDao().getAllBookmarks()
        .map { bookmarks -> bookmarks.orEmpty().mapTo(HashSet()) { ExternalId(it.externalId) } }

    /**
     * The inner combine packs three flows into a Triple so the outer one takes five, and a new
     * value from any of the seven rebuilds the whole state. Upstream stops as soon as the last
     * collector leaves (zero stop timeout), while the last value stays cached;
     * ArticleDetailEmptyState is the start value.
     */
    val uiState = combine(
        combine(articleLoader.state, bookmarkedIds, audioProgressStore.database.progressFlow(), ::Triple),
        reactionPreferences.repository.showReactionHint(),
        linkDialog,
        reactionLoader.state,
        selectedCoordinates,
    ) { (article, bookmarkedIds, positions), showReactionHint, linkDialogUrl, reaction, coordinates ->
        when (article) {
            is DataState<*> -> {
                // The stored bookmarks and audio positions go into the article's blocks through
                // SyncStateMapper's stages 1 and 0.
                var detail = article.data as ArticleDetail
                // Each value a mapper emits replaces detail; the second mapper is built after the
                // first emit, so it starts from whatever detail the collector last stored.
                val synced = FlowCollector<Any> { detail = (it as ArticleFlagLinked<*>).data as ArticleDetail }
                SyncStateMapper(synced, detail, 1).emit(bookmarkedIds)
                SyncStateMapper(synced, detail, 0).emit(positions)
                val isLoading = article.isLoading
                val content = detail.content
                // Each run of correction blocks is framed by spacers.
                val blocks = ArrayList<ArticleBlock>()
                // getOrNull returns null before the first and after the last block, so a run at
                // either end still gets both spacers; [Text, Correction, Correction, Text] becomes
                // [Text, Spacer, Correction, Correction, Spacer, Text].
                content.forEachIndexed { index, block ->
                    val isCorrection = block is CorrectionBlock
                    if (isCorrection && content.getOrNull(index - 1) !is CorrectionBlock) {
                        blocks.add(SpacerBlock)
                    }
                    blocks.add(block)
                    if (isCorrection && content.getOrNull(index + 1) !is CorrectionBlock) {
                        blocks.add(SpacerBlock)
                    }
                }
                var contentBlocks: List<ArticleBlock> = blocks
                // The reaction block is only appended at the very end of the content.
                if (featureFlags.isEmotionalReactionEnabled()) {
                    // Null when the reaction state is not a DataState or its data is not a
                    // ReactionResult.
                    val loaded = (reaction as? DataState<*>)?.data as? ReactionResult
                    // Once the reaction loader holds a DataState, it alone decides, giving null on
                    // an error or missing data; in any other state, the reaction embedded in the
                    // article detail is used.
                    val loadedCoordinates = if (reaction is DataState<*>) {
                        if (reaction.error == null && loaded != null) {
                            EmotionalReactionCoordinates(loaded.x, loaded.y)
                        } else {
                            null
                        }
                    } else {
                        detail.emotionalReaction?.let { EmotionalReactionCoordinates(it.x, it.y) }
                    }
                    // A DataState with an error clears both counts rather than falling back to the
                    // article's; without an error, missing data also gives two nulls.
                    val counts: Pair<Long?, Int?> = if (reaction is DataState<*>) {
                        if (reaction.error != null) {
                            Pair(null, null)
                        } else {
                            Pair(loaded?.totalReactionCount, loaded?.percentage)
                        }
                    } else {
                        Pair(detail.emotionalReaction?.totalReactionCount, detail.emotionalReaction?.percentage)
                    }
                    // The reader's pick, if any, takes the place of the loaded coordinates, while
                    // the counts still come from the load.
                    contentBlocks = contentBlocks + EmotionalReactionBlock(
                        showReactionHint,
                        coordinates ?: loadedCoordinates,
                        counts.first,
                        counts.second,
                    )
                }
                ArticleData(
                    isLoading,
                    detail.teaserImage,
                    detail.topMedium,
                    detail.externalId,
                    detail.sophoraId,
                    detail.title,
                    detail.topLine,
                    detail.description,
                    detail.date,
                    (detail.comments as? ArticleFlagLinked<*>)?.data as? Comments,
                    detail.isBookmarked,
                    detail.breakingNews,
                    contentBlocks,
                    detail.brandingImage,
                    detail.shareUrl,
                    article.error,
                    detail.recommendations?.toList(),
                    route.source,
                    detail.tracking,
                    detail.badge,
                    linkDialogUrl,
                )
            }
            is ReactionError -> ArticleDetailErrorState((article.error as LoadFailure).cause)
            ReactionEmpty -> ArticleDetailEmptyState
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE), ArticleDetailEmptyState)

    /**
     * Actions that call suspend functions are launched in viewModelScope, so they are cancelled
     * when the ViewModel is cleared; the others act at once on the caller's thread.
     */
    fun handleUi(action: Action) {
        when (action) {
            NavigateBack -> navigator.reset()

            is OpenImageGallery -> navigator.post(ImageGalleryRoute(action.images.filterIsInstance<TeaserImage>()))

            // The pick is dropped before the reload so the reaction block shows the freshly loaded
            // coordinates.
            ArticleDetailRefreshAction -> {
                selectedCoordinates.value = null
                articleLoader.reload()
            }

            is OpenArticle -> navigator.postTarget(ArticleDestination(action.articleDetailUrl, TrackingEventReferrer.Recommendations))

            is ToggleBookmark -> viewModelScope.launch {
                TeaserLoadLambda(this@ArticleDetailViewModel, 0).invoke(this)
            }

            is OpenVideo -> navigator.postTarget(
                VideoDestination(action.title, action.imageUrl, action.videoUrl, false, action.tracking?.filterIsInstance<TrackingData>())
            )

            // The screen shares the article's link (ShareTextAction); here it is only tracked.
            ShareArticle -> Unit

            is DeleteEmotionalReaction -> {
                // The pick no longer overrides the loaded reaction.
                selectedCoordinates.value = null
                // A submit still in flight is cancelled and finishes before the delete runs.
                val pending = posterJob
                // pending was read before the launch, so a pick made after this delete starts a
                // new posterJob that this coroutine does not wait for.
                pending?.cancel()
                viewModelScope.launch {
                    pending?.join()
                    reactionRepository.delete(action.externalId)
                }
            }

            is EmotionalReactionSelected -> {
                // Set before the submit so the reload that the init block starts on each reaction
                // change fetches this article's reaction.
                selectedId = action.externalId.value
                selectedCoordinates.value = action.emotionalReactionCoordinates
                // Any earlier submit still running is cancelled, not awaited, before the new one
                // starts.
                posterJob?.cancel()
                posterJob = viewModelScope.launch {
                    reactionRepository.submit(action.externalId, action.emotionalReactionCoordinates)
                }
            }

            is OpenEmotionSelector -> {
                // The pick is cleared before the selector opens, so the block shows the loaded
                // reaction while the selector is up.
                selectedCoordinates.value = null
                navigator.post(
                    EmotionSelectorRoute(
                        action.externalId,
                        action.emotionalReactionCoordinates.x,
                        action.emotionalReactionCoordinates.y,
                    ),
                )
            }

            is TopMediumClick -> mediaOpener.open(action.topMedium)

            is ResetAudioProgress -> viewModelScope.launch {
                // The stored progress is reset first, then resetIfHeld is called with the same id
                // as a String.
                audioProgressStore.reset(action.externalId)
                tracker.resetIfHeld(action.externalId.value)
            }

            is TrackEvent -> shareHandler.track(action.trackingEvent)

            is ToggleAudioBookmark -> viewModelScope.launch {
                audioBookmarks.toggle(action, articleBookmarks, route.source)
            }

            // Only closes the dialog; nothing is opened.
            DismissLinkDialog -> linkDialog.value = null

            is OpenLink -> {
                // The dialog is closed before the browser destination is posted, so it is not
                // still showing when the reader returns.
                linkDialog.value = null
                navigator.postTarget(LinkDestination(action.url))
            }

            is EmotionalReactionResult -> navigator.post(
                EmotionResultRoute(
                    action.externalId,
                    action.emotionalReactionCoordinates.x,
                    action.emotionalReactionCoordinates.y,
                )
            )

            is RefreshEmotionalReaction -> {
                // The id is set before the reload because reactionLoader reads it when the load
                // runs.
                selectedId = action.externalId.value
                reactionLoader.reload()
            }

            is DismissReactionHint -> viewModelScope.launch {
                // Writes false through preferences; uiState reads the hint from
                // reactionPreferences.repository.showReactionHint().
                preferences.repository.setShowReactionHint(false)
            }

            is MarkReactionSeen -> viewModelScope.launch {
                // Passes the whole decoded route, not only its id.
                reactionSeenStore.markSeen(route)
            }

            // A link in the article: one of the app's own opens its article, one on the allow-list
            // the web view, any other waits in the link dialog (ViewModelActionLambda kind 2).
            is OpenLinkAction -> viewModelScope.launch {
                ViewModelActionLambda(this@ArticleDetailViewModel, action, 2).invoke(this)
            }
        }
    }
}
