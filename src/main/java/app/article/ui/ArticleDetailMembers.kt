package app.article.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.article4.ArticleDetail
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.EmotionalReactionResult
import app.media2.ExternalId
import app.media2.SophoraId
import app.pager.SettingsRepository
import app.playback.PlaybackDeleter
import app.solvovex.SolvoVexStore
import app.teaser.mapTeaser
import app.welronor.BookmarkSyncRepository
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.content.element.data.model.ApiContentElement
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import device.DeviceInfoProvider
import gallery.ArticleBlock
import gallery.BroadcastReferenceBlock
import gallery.CorrectionBlock
import gallery.HeadlineBlock
import gallery.TextBlock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.action2.ToggleAudioBookmark
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.content2.PodcastEpisode
import app.content2.BookmarkInput
import app.media2.TrackingType as Tracking
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Response
import tasks.BundleSource
import usecase.Settings2
import app.action2.ArticleData
import app.action2.ArticleDetailRefreshAction
import app.action2.OpenLink
import app.article.state.ArticleDetailScreenEvent
import app.sync2.PlayerEvents
import articleui.DismissLinkDialog
import articleui.NavigateBack

// The members that ArticleDetailViewModel calls on the collaborators that the component hands it
// and that their classes lack, written from its calls.

/**
 * Loads the article that [route] names through the article API of the repository that this
 * provider holds, with the recommendations that its recommendations API gives; an error status
 * (such as 404 for an article that the server doesn't have) fails the load with its HttpException.
 */
suspend fun DeviceInfoProvider.load(route: ArticleDetailRoute): ArticleDetail {
    val repository = repository as BookmarkSyncRepository
    val article = repository.apiClient.source.getArticleDetail(route.url).orThrow()
    // The other stories that the recommendations API gives for the article; none on an error status.
    val recommendations = article.sophoraId?.let { repository.remoteApi.source.getTeaserTypes(it).body() }
    // A teaser of a kind that the app doesn't know reads as TeaserFallback, no ApiTeaserType: it is left out.
    return article.toArticleDetail(recommendations?.filterIsInstance<ApiTeaserType>()?.mapNotNull { it.mapTeaser() })
}

// The reactions: the reaction API and the remote config of the component's pair, the reader's
// pseudonymous id in the settings.

private val BundleSource.api get() = bundle.settings.config

/** The token that the reaction API's writes carry, from the remote config. */
private val BundleSource.token get() = (bundle.settings.preferences as SolvoVexStore).solvoVex

/** The reader's pseudonymous id; the first call makes one and keeps it. */
private suspend fun BundleSource.userId(): String {
    val settings = bundle.scope
    val prefs = settings.getSettingsPrefs2(settings.context)
    prefs.data.first()[settings.userIdPref]?.let { return it }
    val id = UUID.randomUUID().toString()
    prefs.edit { it[settings.userIdPref] = id }
    return id
}

/**
 * The reader's reaction to the article [externalId] with its share of all reactions; fails while
 * no article is known, and on an error status.
 */
suspend fun BundleSource.load(externalId: String?): EmotionalReactionResult {
    val reaction = api.getReaction(checkNotNull(externalId) { "no article yet" }, userId()).orThrow()
    return EmotionalReactionResult(
        checkNotNull(reaction.xReaction) { "x-reaction is null" },
        checkNotNull(reaction.yReaction) { "y-reaction is null" },
        reaction.percentage ?: 0,
        reaction.totalReactionCount ?: 0L,
    )
}

/** The reader's reactions, whose changes [observe] gives. */
val BundleSource.source: BundleSource get() = this

private val reactionChanges = MutableSharedFlow<ExternalId>()

/** The article of each reaction that the reader sends or takes back, once the server has it. */
fun BundleSource.observe(): Flow<ExternalId> = reactionChanges

/** Sends the reader's reaction [coordinates] to the article [externalId]. */
suspend fun BundleSource.submit(externalId: ExternalId, coordinates: EmotionalReactionCoordinates) {
    val body = ApiEmotionalReactionRequestBody(externalId.value, userId(), coordinates.x, coordinates.y)
    val response = api.postReaction(token, body)
    if (!response.isSuccessful) throw HttpException(response)
    reactionChanges.emit(externalId)
}

/** Takes back the reader's reaction to the article [externalId]. */
suspend fun BundleSource.delete(externalId: ExternalId) {
    val response = api.deleteReaction(token, externalId.value, userId())
    if (!response.isSuccessful) throw HttpException(response)
    reactionChanges.emit(externalId)
}

/** Takes back every reaction of the reader (the settings' reset). */
suspend fun BundleSource.deleteAll() {
    val response = api.deleteAllReactions(token, userId())
    if (!response.isSuccessful) throw HttpException(response)
}

// The hint on the reaction block: shown until the reader dismisses it.

private val SettingsRepository.reactionHintPref get() = booleanPreferencesKey("show_reaction_hint")

/** Whether the reaction block shows its hint; true until it is dismissed. */
fun SettingsRepository.showReactionHint(): Flow<Boolean> =
    getSettingsPrefs2(context).data.map { it[reactionHintPref] ?: true }

suspend fun SettingsRepository.setShowReactionHint(show: Boolean) {
    getSettingsPrefs2(context).edit { it[reactionHintPref] = show }
}

/** Reactions are on when the remote config gives the reaction API's token. */
fun Settings2.isEmotionalReactionEnabled(): Boolean = (value as SolvoVexStore).solvoVex.isNotEmpty()

private val SettingsRepository.reactionsSeenPref get() = stringSetPreferencesKey("reactions_seen")

/** Records that the reader has seen the reaction block of the article that [route] loads. */
suspend fun BundleSource.markSeen(route: ArticleDetailRoute) {
    val settings = bundle.scope
    settings.getSettingsPrefs2(settings.context).edit { it[settings.reactionsSeenPref] = it[settings.reactionsSeenPref].orEmpty() + route.url }
}

// The article screen (ArticleDetailScreenKt) reads the view model and its state under these names.

/** Hands what the screen reports on as the view model's actions; the rest the screen keeps. */
fun ArticleDetailViewModel.onEvent(event: ArticleDetailScreenEvent) {
    when (event) {
        is ArticleDetailScreenEvent.OpenExternalUrl -> handleUi(OpenLink(event.url))
        ArticleDetailScreenEvent.DismissExternalUrl -> handleUi(DismissLinkDialog)
        ArticleDetailScreenEvent.NavigateBack -> handleUi(NavigateBack)
        ArticleDetailScreenEvent.Refresh -> handleUi(ArticleDetailRefreshAction)
        is ArticleDetailScreenEvent.ContentAction -> handleUi(event.action)
        is ArticleDetailScreenEvent.ArticleOpened, is ArticleDetailScreenEvent.ArticleViewed,
        is ArticleDetailScreenEvent.SubmitFeedback -> Unit
    }
}

val ArticleDetailViewModel.playerEvents: PlayerEvents get() = player

/** The link that the external-link warning asks about, while it shows. */
val ArticleData.externalUrl: String? get() = externalLinkWarningUrl

val ArticleData.id: ExternalId get() = externalId

/** The article's own web page, shown in the in-app web view: the address that it is shared under. */
val ArticleData.webPage: ArticleData? get() = this.takeIf { shareUrl != null }

val ArticleData.url: String? get() = shareUrl
