package app.article.ui

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.action2.Action
import app.action2.OpenArticle
import app.action2.OpenImageGallery
import app.action2.OpenLinkAction
import app.components.ListItemRow
import app.components.RemoteImage
import app.embed3.EmbedScreen
import app.embed3.EmbedViewModel
import app.embed3.SizeMode
import app.entities.NewsStoryTeaser
import app.media2.ExternalId
import app.media2.LinkType
import app.news.card.TeaserCard
import articleui.ToggleBookmark
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import di.viewmodel.ViewModelHelper
import gallery.EmotionalReactionBlock
import gallery.HtmlEmbedBlock
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.action2.ArticleData
import app.action2.ArticleDetailErrorState
import app.action2.ArticleState
import app.article.state.ArticleDetailScreenEvent
import app.components.LinkedCache
import app.player.ui2.ErrorContent
import app.sync2.PlayerEvents
import app.ui.actions.ActionSink
import de.norrazo.R
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.action2.ResetAudioProgress
import app.action2.ToggleAudioBookmark
import app.action2.TopMediumClick
import app.components.MediaBadge
import app.entities.VideoTeaser
import app.events2.renderContent
import app.media2.TopMedium
import app.podcast.Bookmark2
import app.podcast.ResetProgress
import app.podcast.ShareFailure
import app.util.CachedValueFactory
import app.video.VideoStates
import gallery.ArticleBlock
import gallery.AudioBlock
import gallery.BoxBlock
import loaders.LoadFailure
import theme.ThemeLocals
import theme.paletteTopAppBarColors

// The parts of the article screen that ArticleDetailScreenKt lays out: its top bar, the content of
// each state and the article's list.

/** The top bar: back, and nothing else until the reader scrolls it away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleDetailTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // The theme's Material colours are not the palette: the bar takes the palette's background and content colours.
    val colors = ThemeLocals.LocalColors.current
    val background = Color(colors.background.toULong())
    val onBackground = Color(colors.onBackground.toULong())
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onExpandedChange(false); onBack() }) {
                Text("←", Modifier, contentDescriptionColor(expanded))
            }
        },
        colors = paletteTopAppBarColors(background, onBackground),
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun contentDescriptionColor(expanded: Boolean): Color {
    val colors = ThemeLocals.LocalColors.current
    return Color((if (expanded) colors.brand else colors.onSurface).toULong())
}

/**
 * The screen's content for [uiState]: the article, the error with a retry, or the loading
 * indicator before the first result.
 */
@Composable
fun ArticleDetailStateContent(
    uiState: ArticleState,
    contentPadding: PaddingValues,
    videoDetector: LinkedCache,
    actionSink: ActionSink,
    playerEvents: PlayerEvents,
    onEvent: (ArticleDetailScreenEvent) -> Unit,
    onOverlayChange: ((() -> Unit)?) -> Unit,
) {
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        when (uiState) {
            is ArticleData -> ArticleDetailContent(
                article = uiState,
                listState = listState,
                videoDetector = videoDetector,
                onShowSnackbar = actionSink,
                onEvent = onEvent,
                onPollAction = {},
                onBack = { onOverlayChange(null); onEvent(ArticleDetailScreenEvent.NavigateBack) },
                legacyBloxActionHandler = { it },
                playerEvents = playerEvents,
            )
            is ArticleDetailErrorState ->
                ErrorContent(LoadFailure(uiState.throwable), { onEvent(ArticleDetailScreenEvent.Refresh) })
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color(ThemeLocals.LocalColors.current.brand.toULong()))
        }
    }
}

/**
 * The article: top line, title, description, its action row (bookmark, share), its content blocks
 * and its recommendations, in the list's order.
 */
@Composable
fun ArticleDetailList(
    article: ArticleData,
    listState: LazyListState,
    videoDetector: LinkedCache,
    onShowSnackbar: ActionSink,
    legacyBloxActionHandler: (Any?) -> Any?,
    playerEvents: PlayerEvents,
    context: Context,
    modifier: Modifier,
    onEvent: (ArticleDetailScreenEvent) -> Unit,
    onPollAction: (String) -> Unit,
    onBack: () -> Unit,
    onOpenWebPage: () -> Unit,
    onShowFeedback: () -> Unit,
    onTrackArticleView: () -> Unit,
) {
    // What the reader does in the row, the content and the recommendations goes to the view model.
    val onAction: (Action) -> Unit = { onEvent(ArticleDetailScreenEvent.ContentAction(it)) }
    val videoStates = remember { VideoStates() }
    val viewTracked = rememberSaveable(article.id) { mutableStateOf(false) }
    // The article's words stand on the screen's background, in the palette's colour.
    val onBackground = Color(ThemeLocals.LocalColors.current.onBackground.toULong())
    LazyColumn(modifier.fillMaxSize(), state = listState) {
        article.topLine?.let { item { Text(it, color = onBackground, style = MaterialTheme.typography.labelLarge) } }
        article.title?.let { item { Text(it, color = onBackground, style = MaterialTheme.typography.headlineSmall) } }
        article.description?.let { item { Text(it, color = onBackground, style = MaterialTheme.typography.bodyLarge) } }
        // The lead video or audio: a tap plays it (TopMediumOpener).
        article.topMedium?.let { medium -> item { ArticleTopMedium(medium, article.teaserImage) { onAction(TopMediumClick(medium)) } } }
        // The bookmark chip toggles the stored bookmark; the share chip hands the article's link to the chooser.
        item {
            ListItemRow(Modifier, article.isBookmarked, null, { onAction(ToggleBookmark) }, { ShareTextAction(article, context, 0).invoke() }, {})
        }
        items(article.content) { ArticleBlockContent(it, videoDetector, videoStates, playerEvents, onAction) }
        // The reaction block's share button shares the story's link, as the share chip does.
        items(article.content.filterIsInstance<EmotionalReactionBlock>()) {
            ArticleReactionBlock(it, article.id, { ShareTextAction(article, context, 0).invoke() }, onAction)
        }
        val recommendations = article.recommendations.orEmpty().filter { it is NewsStoryTeaser || it is VideoTeaser }
        if (recommendations.isNotEmpty()) {
            item { Text(stringResource(R.string.article_detail_recommendations), color = onBackground, style = MaterialTheme.typography.titleMedium) }
            items(recommendations) { teaser ->
                when (teaser) {
                    is NewsStoryTeaser -> TeaserCard(
                        { onAction(OpenArticle(teaser.detailUrl, teaser.sophoraId, ExternalId(teaser.externalId))) },
                        null, teaser.title, null, teaser.topLine, teaser.description, null, Modifier, null, null, emptyList(), null,
                    )
                    // A video's tap tracks the click, then plays the video (TeaserTrackingAction variant 1).
                    is VideoTeaser -> TeaserCard(
                        { TeaserTrackingAction({ action: Any? -> onAction(action as Action) }, teaser, 1).invoke() },
                        null, teaser.title.orEmpty(), null, null, null, teaser.altText, Modifier, null, null, emptyList(), null,
                    )
                }
            }
        }
        // Reached the end of the article: the view counts.
        item {
            LaunchedEffect(Unit) {
                if (!viewTracked.value) {
                    viewTracked.value = true
                    onTrackArticleView()
                }
            }
        }
    }
}

/**
 * One block of the article's content, drawn by renderContent; an embed from another site or the
 * app's own web view in the embed screen (ArticleEmbed). What the reader does on a block goes to the
 * view model: a link opens through the app's link handling, the gallery opens, a box opens its link,
 * a video opens full screen, an audio's menu bookmarks it, shares its link or resets its progress.
 */
@Composable
private fun ArticleBlockContent(
    block: Any?,
    webViews: LinkedCache,
    videoStates: VideoStates,
    playerEvents: PlayerEvents,
    onAction: (Action) -> Unit,
) {
    val context = LocalContext.current
    val onClick = { event: Any? ->
        when (event) {
            is String -> onAction(OpenLinkAction(event))
            is List<*> -> onAction(OpenImageGallery(event))
            is BoxBlock -> event.link?.let { onAction(OpenLinkAction(it)) }
            is Bookmark2 -> (block as? AudioBlock)?.toggleBookmark()?.let(onAction)
            is ShareFailure -> event.content?.let { shareLink(context, it) }
            is ResetProgress -> (block as? AudioBlock)?.externalId?.let { onAction(ResetAudioProgress(it)) }
            is Action -> onAction(event)
        }
        Unit
    }
    when (block) {
        is HtmlEmbedBlock -> ArticleEmbed(block, webViews)
        is ArticleBlock -> if (block !is EmotionalReactionBlock) {
            renderContent(block, webViews, videoStates, onClick, { onAction(it as Action) }, playerEvents, Modifier)
        }
    }
}

/** The audio's bookmark toggle; an audio without its ids, title or duration has none. */
internal fun AudioBlock.toggleBookmark(): ToggleAudioBookmark? = ToggleAudioBookmark(
    externalId ?: return null, sophoraId ?: return null, title ?: return null, stream,
    teaserImage?.imageVariants?.get(ImageAspectRatio._1x1.big) ?: teaserImage?.imageVariants?.values?.firstOrNull(),
    duration?.toIntOrNull() ?: return null, text, null, tracking, isBookmarked, shareUrl,
)

/** The article's lead video or audio: its picture with the medium's badge; [onClick] plays it. */
@Composable
private fun ArticleTopMedium(medium: TopMedium, articleImage: TeaserImage?, onClick: () -> Unit) {
    val image = when (medium) {
        is TopMedium.Video -> medium.teaserImage
        is TopMedium.Audio -> medium.teaserImage
    } ?: articleImage
    val label = if (medium is TopMedium.Video) R.string.article_detail_top_medium_video else R.string.article_detail_top_medium_audio
    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = onClick)) {
        RemoteImage(
            image?.imageVariants?.get(ImageAspectRatio._16x9.big) ?: image?.imageVariants?.values?.firstOrNull(),
            image?.altText,
            Modifier.fillMaxSize(),
            ContentScale.Crop,
        )
        MediaBadge(stringResource(label), null, Modifier.align(Alignment.BottomEnd).padding(8.dp))
    }
}

/**
 * An embed in the embed screen with its view model from the app's component: a 23degrees chart at
 * the height that the view model gives for the screen's width, any other at the height of its page;
 * a web view of the app's own (internal) holds its HTML, which loads as the page.
 */
@Composable
private fun ArticleEmbed(block: HtmlEmbedBlock, webViews: LinkedCache) {
    val viewModel = articleEmbedViewModel(block.url)
    val sizeMode = if (block.url.contains("23degrees")) SizeMode.FIXED else SizeMode.WRAP
    val load = { view: WebView ->
        if (block.service == LinkType.INTERNAL) view.loadDataWithBaseURL(null, block.url, "text/html", "UTF-8", null) else view.loadUrl(block.url)
    }
    EmbedScreen(block.url, webViews, sizeMode, load, block.service, {}, viewModel)
}

/** The embed screen's view model for the embed at [url], from the app's component. */
@Composable
fun articleEmbedViewModel(url: String): EmbedViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    return viewModel(
        viewModelStoreOwner = owner,
        key = url,
        factory = ViewModelHelper.activityFactory(
            LocalActivity.current as ComponentActivity,
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
        ),
    )
}

/**
 * Shares [link] as plain text through the chooser titled "Share via", as the article's own share
 * ([ShareTextAction]) does: an audio's link (its menu's "Teilen", on the article, the home page's
 * stories and the feed's audio rows) or a story's (the search's story results).
 */
fun shareLink(context: Context, link: String) {
    context.startActivity(Intent.createChooser(CachedValueFactory.createIntent(context,
        "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", link), "Share via"))
}
