package app.home

import app.article.ui.delete
import app.article.ui.reset
import app.article.ui.submit
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bottombar.BottomNavStateHolder
import app.bottombar.ScopedJobHolder
import app.content.ContentService
import app.content2.BookmarkInput
import app.emotion2.EmotionalReactionCoordinates
import app.link.DetailContent
import app.events.EventBus
import app.flow3.FlowRunner
import app.home3.StoryScrollUpdate
import app.home3.ToggleBookmark
import app.media2.ExternalId
import app.media2.SophoraId
import app.net.ServiceHolder
import app.playback.PlaybackDeleter
import app.resource.ArticleFlag
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther
import app.entities.TopNewsStoryTeaser
import app.article.ui.isEmotionalReactionEnabled
import app.menu.Settings2
import app.sync2.PlayerEvents
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loaders.LoadFailure
import model.InternalLink
import java.util.Date

// The members that the home view model's files read under other names, joined to what the
// component hands it (StoryDetailViewModel's constructor) and to the stores' own members.

val StoryDetailViewModel.bookmarkDeleter: TeaserBookmarkDeleter get() = logger
val StoryDetailViewModel.bookmarkStore: TeaserBookmarkStore get() = tracker
val StoryDetailViewModel.emotionRepository: ContentService get() = reactionRepository
val StoryDetailViewModel.loadEmotionalReactions: StoryDetailViewModel get() = this
val StoryDetailViewModel.repository: ContentService get() = imageRepository
val StoryDetailViewModel.linkResolver: ServiceHolder get() = timeProvider
val StoryDetailViewModel.eventBus: EventBus get() = router
val StoryDetailViewModel.playbackDeleter: PlaybackDeleter get() = featureToggles
val StoryDetailViewModel.playerEvents: PlayerEvents get() = consentManager

/** The address of an external link that waits for the reader's go-ahead (null: none). */
val StoryDetailViewModel.externalLinkUrl: MutableStateFlow<Any?> get() = emotionSelection

/** The state of a loader holder (kind 4, [app.state.launchStateHolder]). */
@Suppress("UNCHECKED_CAST")
val ServiceHolder.flow: StateFlow<Any?> get() = third as StateFlow<Any?>

/** Loads the holder's state again, fresh. */
@Suppress("UNCHECKED_CAST")
fun ServiceHolder.load() {
    (second as MutableSharedFlow<Boolean>).tryEmit(true)
}

/** Restarts the holder's load. */
fun ServiceHolder.startJob() = load()

suspend fun ServiceHolder.resolve(url: String): Any = resolveLink(url)

val BottomNavStateHolder.flow: StateFlow<Any?> get() = stateFlow

/** Whether the story's reaction block shows: the reactions' remote config (as the article's). */
fun Settings2.isOnline(): Boolean = isEmotionalReactionEnabled()

/** Content shows: the start's hold on the screen ends. */
fun ScopedJobHolder.onContentShown() = cancel()

/** Whether the story's reactions can be given: the reactions setting (off until chosen). */
val FlowRunner.source: FlowRunner get() = this

fun FlowRunner.observe(): Flow<Boolean> =
    repository.getSettingsPrefs2(repository.context).data.map { it[repository.reactionsAllowedPref] ?: false }

val ToggleBookmark.isBookmarked: Boolean get() = story.isBookmarked

val StoryScrollUpdate.storyId: String get() = story.externalId

/** The story's share address, which the bookmark keeps in its share column. */
val TopNewsStoryTeaser.headline: String? get() = shareUrl

val InternalLink.externalId: String get() = url

fun EventBus.navigate(target: DetailContent) = postTarget(target)

fun EventBus.navigateToWebView(route: WebViewRoute) = post(route)

suspend fun TeaserBookmarkDeleter.delete(externalId: String) {
    deleteBookmark(externalId)
}

/** Bookmarks a story, each value in its column (the store's order: see app.article.ui.execute). */
suspend fun TeaserBookmarkStore.add(
    externalId: String, sophoraId: SophoraId, date: Date?, shareUrl: String?, imageUrl: String?, imageAlt: String?,
    title: String, detailUrl: String, details: BookmarkInput,
) {
    addBookmark2(externalId, sophoraId.value, date, title, imageUrl, imageAlt, detailUrl, shareUrl, details)
}

suspend fun PlaybackDeleter.script(externalId: ExternalId) = reset(externalId)

// The story reactions as load states: loading, then the result, or the failure.

val ContentService.dataSource: ReactionSettings get() = ReactionSettings(this)

/** The reactions' settings (the reader's id among them) as they change. */
class ReactionSettings(val source: ContentService) {
    fun observe(): Flow<Any?> = source.bundle.scope.let { it.getSettingsPrefs2(it.context).data }
}

/** Takes back the reader's reaction to the story [externalId]. */
fun ContentService.reactions(externalId: String): Flow<ArticleFlag> = reactionStates { delete(ExternalId(externalId)) }

/** Sends the reader's reaction to the story [externalId]. */
fun ContentService.react(externalId: ExternalId, coordinates: EmotionalReactionCoordinates): Flow<ArticleFlag> =
    reactionStates { submit(externalId, coordinates) }

private fun reactionStates(call: suspend () -> Any?): Flow<ArticleFlag> = flow {
    emit(ArticleFlagNone)
    emit(
        try {
            ArticleFlagLinked(call())
        } catch (e: Exception) {
            ArticleFlagOther(LoadFailure(e))
        }
    )
}
