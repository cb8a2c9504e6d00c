package app.article.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import articles.ArticleRepository
import app.action2.Action
import articleui.ArticleAudioState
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
import audio.AudioProgressStore
import bookmarks.BookmarkState
import bookmarks.BookmarkToggle
import config.AppConfig
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import destinations.ArticleDestination
import destinations.LinkDestination
import destinations.VideoDestination
import app.emotion2.EmotionalReactionCoordinates
import features.FeatureFlags
import gallery.ArticleBlock
import gallery.CorrectionBlock
import gallery.EmotionalReactionBlock
import gallery.SpacerBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loaders.stateLoader
import loading.Loader
import loadstate.LoadState
import media.MediaOpener
import navigator.Navigator
import prefs.AppPreferences
import reactions.ReactionRepository
import reactions.ReactionSeenStore
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import loaders.LoadFailure
import routes.decodeRoute
import sharing.ShareHandler
import tracking.Tracker

/**
 * Builds the article screen state from the article, reaction, hint setting, link dialog and local
 * reaction selection, and turns UI actions into navigation or background work.
 */
class ArticleDetailViewModel(
    articleRepository: ArticleRepository,
    appConfig: AppConfig,
    private val reactionRepository: ReactionRepository,
    private val reactionSeenStore: ReactionSeenStore,
    private val preferences: AppPreferences,
    private val articleBookmarks: BookmarkToggle,
    private val audioBookmarks: BookmarkToggle,
    private val bookmarkState: BookmarkState,
    reactionPreferences: AppPreferences,
    private val navigator: Navigator,
    private val mediaOpener: MediaOpener,
    private val tracker: Tracker,
    private val shareHandler: ShareHandler,
    savedStateHandle: SavedStateHandle,
    private val contentLoader: Loader<*>,
    private val audioProgressStore: AudioProgressStore,
    private val featureFlags: FeatureFlags,
) : ViewModel() {

    /**
     * Read by reactionLoader each time it loads, so it must be set before reactionLoader.reload()
     * for that load to use it.
     */
    private var selectedId: String? = null
    /**
     * Holds the last reaction submit so a newer selection cancels a submit still in flight.
     */
    private var posterJob: Job? = null

    private val route: ArticleDetailRoute =
        decodeRoute(savedStateHandle, ArticleDetailRoute::class, ArticleDetailRoute.typeMap)

    private val linkDialog = MutableStateFlow<String?>(null)
    /**
     * The user's latest pick. While non-null it overrides the coordinates from the loaded reaction
     * or article.
     */
    private val selectedCoordinates = MutableStateFlow<EmotionalReactionCoordinates?>(null)

    private val articleLoader = stateLoader { articleRepository.load(route) }
    /**
     * The lambda reads selectedId when it runs, not when the loader is created.
     */
    private val reactionLoader = stateLoader { reactionRepository.load(route, selectedId) }

    val uiState = combine(
        articleLoader.state,
        reactionPreferences.settings.showReactionHint(),
        linkDialog,
        reactionLoader.state,
        selectedCoordinates,
    ) { article, showReactionHint, linkDialogUrl, reaction, coordinates ->
        when (article) {
            is DataState<*> -> {
                val detail = article.data
                // The screen counts as loading while either the article or its audio is still
                // loading.
                val isLoading = article.isLoading || detail.audio == LoadState.Loading
                val audio = detail.audio
                val audioState = if (audio is LoadState.Loaded) {
                    ArticleAudioState(audio.value.id, audio.value.url)
                } else {
                    null
                }
                val content = detail.content
                // Each run of correction blocks is framed by spacers.
                val blocks = ArrayList<ArticleBlock>()
                // Example: [A, C1, C2, B] becomes [A, Spacer, C1, C2, Spacer, B]. getOrNull
                // returns null before the first and after the last index, so a run at either end
                // is still framed.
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
                // reactionsDisabled is nullable, and null leaves reactions on. The reaction block
                // is only appended at the very end of the content.
                if (detail.reactionsDisabled != true && featureFlags.isEmotionalReactionEnabled()) {
                    // A loaded reaction with an error gives no coordinates and does not fall back
                    // to the article's embedded reaction. That fallback only applies while the
                    // reaction state is not Success.
                    val loadedCoordinates = if (reaction is DataState<*>) {
                        if (reaction.error == null) {
                            EmotionalReactionCoordinates(reaction.data.x, reaction.data.y)
                        } else {
                            null
                        }
                    } else {
                        detail.emotionalReaction?.let { EmotionalReactionCoordinates(it.x, it.y) }
                    }
                    // Follows the same rules as the coordinates: error gives (null, null), and a
                    // non-Success state uses the article's reaction.
                    val counts: Pair<Long?, Int?> = if (reaction is DataState<*>) {
                        if (reaction.error != null) {
                            Pair(null, null)
                        } else {
                            Pair(reaction.data.reactionCount, reaction.data.selectedEmotion)
                        }
                    } else {
                        Pair(detail.emotionalReaction?.reactionCount, detail.emotionalReaction?.selectedEmotion)
                    }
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
                    detail.contentType,
                    detail.externalId,
                    detail.id,
                    detail.title,
                    detail.topline,
                    detail.shareUrl,
                    detail.date,
                    audioState,
                    detail.isBreakingNews,
                    detail.reactionsDisabled,
                    contentBlocks,
                    detail.socialImage,
                    detail.detailsWeb,
                    article.error,
                    detail.related?.toList(),
                    route.source,
                    detail.tags,
                    detail.tracking,
                    linkDialogUrl,
                )
            }
            is ReactionError -> ArticleDetailErrorState((article.error as LoadFailure).cause)
            ReactionEmpty -> ArticleDetailEmptyState
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE), ArticleDetailEmptyState)

    fun handleUi(action: Action) {
        when (action) {
            NavigateBack -> navigator.navigateUp()

            is OpenImageGallery -> navigator.navigate(ImageGalleryRoute(action.images))

            ArticleDetailRefreshAction -> {
                // Clears the local pick so coordinates from the reloaded data show. Only the
                // article reloads here; reactionLoader does not.
                selectedCoordinates.value = null
                articleLoader.reload()
            }

            is OpenArticle -> navigator.open(ArticleDestination(action.id, TrackingEventReferrer.Recommendations))

            is ToggleBookmark -> viewModelScope.launch {
                articleBookmarks.toggle(route)
            }

            is OpenVideo -> navigator.open(
                VideoDestination(action.id, action.title, action.url, false, action.trackingEntries)
            )

            ShareArticle -> viewModelScope.launch {
                shareHandler.share(route)
            }

            is DeleteEmotionalReaction -> viewModelScope.launch {
                reactionRepository.delete(route)
            }

            is EmotionalReactionSelected -> {
                // selectedId is stored for later reactionLoader reloads. The coordinates are shown
                // right away, before the submit finishes.
                selectedId = action.emotionId
                selectedCoordinates.value = action.coordinates
                posterJob?.cancel()
                posterJob = viewModelScope.launch {
                    reactionRepository.submit(route, action.emotionId)
                }
            }

            is OpenEmotionSelector -> {
                // Clears the local pick, so until a new one arrives the block shows the loaded
                // coordinates.
                selectedCoordinates.value = null
                // Arguments are passed by position: x, then title, then y.
                navigator.navigate(
                    EmotionSelectorRoute(
                        action.coordinates.x,
                        action.teaserTitle,
                        action.coordinates.y,
                    ),
                )
            }

            is TopMediumClick -> mediaOpener.open(action.topMedium)

            is ResetAudioProgress -> viewModelScope.launch {
                audioProgressStore.reset(route)
            }

            is TrackEvent -> tracker.track(action.tracking, action.contentType, action.items)

            is ToggleAudioBookmark -> viewModelScope.launch {
                audioBookmarks.toggle(route)
            }

            DismissLinkDialog -> linkDialog.value = null

            is OpenLink -> {
                // Closes the dialog before leaving the screen so it is not still open on return.
                linkDialog.value = null
                navigator.open(LinkDestination(action.href))
            }

            is EmotionalReactionResult -> navigator.navigate(
                EmotionResultRoute(
                    action.coordinates.x,
                    action.emotionId,
                    action.coordinates.y,
                )
            )

            is RefreshEmotionalReaction -> {
                // Must come before reload, because the loader reads selectedId when it runs.
                selectedId = action.emotionId
                reactionLoader.reload()
            }

            is DismissReactionHint -> viewModelScope.launch {
                preferences.settings.setShowReactionHint(false)
            }

            is MarkReactionSeen -> viewModelScope.launch {
                reactionSeenStore.markSeen(route)
            }
        }
    }
}
