@file:JvmName("ComposeBlocks")
@file:JvmMultifileClass

package app.article3

import android.view.TextureView
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bottombar.BottomNavViewData
import app.entities.TopNewsStoryTeaser
import app.feed.items.StoryItem
import app.feed.ui.NavigationAction
import app.events2.renderContent
import app.article.ui.ReactionResult
import app.article.ui.toggleBookmark
import app.article.ui2.HtmlText
import app.emotion.EmotionRepository
import app.home3.DeleteEmotionalReaction
import app.home3.EmotionalReactionResult
import app.home3.EmotionalReactionSelected
import app.media2.ExternalId
import gallery.EmotionalReactionBlock
import app.home3.Mute
import app.home3.OpenImageGallery
import app.home3.OpenLink
import app.home3.OpenMediaDirectly
import app.feed.actions.OpenMediaDirectlyWithTeaser
import app.home3.OpenVideo
import app.action2.OpenVideo as InlineVideo
import app.article.ui.shareLink
import app.components.TeaserMediaBadge
import app.podcast.ShareFailure
import app.home3.OpenArticle
import app.home3.Play
import app.home3.Replay
import app.home3.ResetAudioProgress
import app.home3.StoryAction
import app.home3.ToggleAudioBookmark
import app.home3.Unmute
import app.media.BookmarkActionLambda
import app.podcast.Bookmark2
import app.podcast.ResetProgress
import app.tracking2.AnalyticsEvent
import app.sync2.PlayerEvents
import app.teaser.url
import app.ui.components.rememberLinkedCache
import app.video.VideoStates
import gallery.ArticleBlock
import gallery.AudioBlock
import gallery.BoxBlock
import app.ui.components.NetworkImage
import content.LoadingState
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import di.viewmodel.ViewModelHelper
import playback.PlayerViewModel
import player.PlayerScreenViewModel
import player.state.PlaybackState2
import player.state.ResumeEvent
import player.state.StoppedState
import theme.ThemeLocals

/**
 * One story of the home feed as a page: its teaser image filling the page, its top line, title and
 * first sentence, its content (its reaction block last) and its bookmark and share controls at the
 * bottom. A tap opens the story's article through
 * [onAction]. [selected] is true while the pager shows this page ([index] of [count]). A story with
 * a video plays it on the selected page while [autoPlay] is on (Play through [onAction], shown on
 * the story player's surface, with its mute and replay controls); when the page is left,
 * [onPlayingChanged] hears true.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ExpandableSection(
    player: PlayerEvents,
    story: TopNewsStoryTeaser,
    bottomBar: BottomNavViewData,
    isCurrentVideo: Boolean,
    autoPlay: Boolean,
    onAction: (StoryAction) -> Unit,
    onOpenLink: Function1<*, *>,
    selected: Boolean,
    onEvent: Function1<*, *>,
    modifier: Modifier?,
    showSwipeHint: Boolean,
    index: Int,
    count: Int,
    onPlayingChanged: (Boolean) -> Unit,
) {
    val storyPlayer = if (story.teaserVideo != null) storyPlayer() else null
    val imageUrl = story.teaserImage.url(ImageSize16x9.big)
    // White over the story's picture or video; without either the words stand on the page's background, in the palette's colour.
    val colors = ThemeLocals.LocalColors.current
    val onPage = Color((if (imageUrl != null || (storyPlayer != null && selected)) colors.colorBasicWhite else colors.onBackground).toULong())
    Box((modifier ?: Modifier).fillMaxSize().clickable { onAction(OpenArticle(story.detailUrl, TrackingEventReferrer.Recommendations)) }) {
        imageUrl?.let {
            NetworkImage(it, story.teaserImage?.altText, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        if (storyPlayer != null) StoryVideo(storyPlayer, story, selected, autoPlay, onAction, onPlayingChanged)
        // The text and content scroll where they are longer than the page, so that the controls below them can be reached.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)) {
            // The story's media badge opens its gallery, video or audio: NavigationAction kind 1's event
            // reaches the view model as its OpenMediaDirectly, which opens the media without the teaser image.
            story.badge?.let {
                TeaserMediaBadge(it) {
                    NavigationAction(story) { event: OpenMediaDirectlyWithTeaser -> onAction(OpenMediaDirectly(event.badge, event.images, event.topMedium)) }.invoke()
                }
            }
            story.topLine?.let { Text(it, color = onPage, style = MaterialTheme.typography.labelLarge) }
            Text(story.title, color = onPage, style = MaterialTheme.typography.headlineSmall)
            story.description?.let { Text(it, color = onPage, style = MaterialTheme.typography.bodyMedium) }
            StoryContent(player, story, onAction)
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconToggleButton(
                    story.isBookmarked,
                    onCheckedChange = { NavigationAction(onAction, story, 2).invoke() },
                    colors = IconButtonDefaults.iconToggleButtonColors(contentColor = onPage, checkedContentColor = onPage),
                ) {
                    BookmarkActionLambda(story.isBookmarked, 1, 0).invoke(currentComposer, 1)
                }
                val context = LocalContext.current
                IconButton(onClick = { ShareTextAction(story, context, 0).invoke() }) {
                    Icon(Icons.Filled.Share, stringResource(R.string.article_detail_interaction_share), tint = onPage)
                }
                if (storyPlayer != null && selected) {
                    val state by storyPlayer.uiStateFlow.collectAsState()
                    val textButtonColors = ButtonDefaults.textButtonColors(contentColor = onPage)
                    TextButton(onClick = { onAction(if (state.isMuted) Unmute else Mute) }, colors = textButtonColors) {
                        Text(stringResource(if (state.isMuted) R.string.home_story_unmute else R.string.home_story_mute))
                    }
                    if (state.playbackState == StoppedState) {
                        TextButton(onClick = { onAction(Replay) }, colors = textButtonColors) { Text(stringResource(R.string.home_story_replay)) }
                    }
                }
            }
        }
    }
}

/**
 * The story's video on the selected page: Play (resuming a saved position), then the prepared
 * video starts while the player's auto-start is on; the player's surface; the screen's lifecycle
 * pauses and resumes it (PlaybackLifecycleObserver). Leaving the page tells [onPlayingChanged].
 */
@Composable
private fun StoryVideo(
    storyPlayer: PlayerViewModel,
    story: TopNewsStoryTeaser,
    selected: Boolean,
    autoPlay: Boolean,
    onAction: (StoryAction) -> Unit,
    onPlayingChanged: (Boolean) -> Unit,
) {
    // Leaving the selected page (the pager moves on, or the page leaves the screen) pauses its video.
    DisposableEffect(selected) {
        if (selected) onPlayingChanged(false)
        onDispose { if (selected) onPlayingChanged(true) }
    }
    if (!selected) return
    LaunchedEffect(autoPlay) {
        if (!autoPlay) return@LaunchedEffect
        var before = storyPlayer.uiStateFlow.value.mediaSource
        onAction(Play(StoryItem(story), false))
        // The prepared story starts once while auto-start is on and the screen shows, once the player
        // holds its source's very item (not while the state is still that of the story shown before,
        // even the same one's). A later pause (the user's, the screen's) keeps it paused.
        storyPlayer.uiStateFlow.collect {
            if (it.mediaSource !== before && it.content?.id == story.sophoraId.value && it.playbackState is PlaybackState2 &&
                it.exoPlayer.currentMediaItem === it.mediaSource?.mediaItem &&
                !it.exoPlayer.playWhenReady && it.autoStartEnabled && it.isScreenVisible
            ) {
                before = it.mediaSource
                storyPlayer.onEvent(ResumeEvent())
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, storyPlayer) {
        val observer = PlaybackLifecycleObserver(storyPlayer, true, mutableStateOf(LoadingState), mutableStateOf(storyPlayer::onEvent))
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val texture = remember { mutableStateOf<TextureView?>(null) }
    AndroidView(factory = { TextureViewFactory(storyPlayer, texture, 0).invoke(it) as TextureView }, modifier = Modifier.fillMaxSize())
}

/**
 * The story's content blocks, drawn as the article's (renderContent): a link opens through
 * OpenLink, a gallery through OpenImageGallery, a box its link; the story page's own events go to
 * [onAction].
 */
@Composable
private fun StoryContent(player: PlayerEvents, story: TopNewsStoryTeaser, onAction: (StoryAction) -> Unit) {
    val context = LocalContext.current
    val webViews = rememberLinkedCache()
    val videoStates = remember { VideoStates() }
    for (block in story.content.filterIsInstance<ArticleBlock>()) {
        val onClick = { event: Any? ->
            when (event) {
                is String -> onAction(OpenLink(event))
                is List<*> -> onAction(OpenImageGallery(event.filterNotNull()))
                is BoxBlock -> event.link?.let { onAction(OpenLink(it)) }
                // The article's bookmark toggle reaches the view model as the story page's own event.
                is Bookmark2 -> (block as? AudioBlock)?.toggleBookmark()?.let {
                    onAction(ToggleAudioBookmark(it.externalId, it.sophoraId, it.title, it.audioUrl, it.imageUrl, it.duration, it.text, it.date, it.tracking?.filterIsInstance<AnalyticsEvent>(), it.isBookmarked, it.shareUrl))
                }
                is ShareFailure -> event.content?.let { shareLink(context, it) }
                is ResetProgress -> (block as? AudioBlock)?.externalId?.let { onAction(ResetAudioProgress(it)) }
                is StoryAction -> onAction(event)
            }
            Unit
        }
        // A video's full-screen button opens the story page's full-screen player.
        val onOpen = { event: Any? ->
            if (event is InlineVideo) onAction(OpenVideo(event.title, event.imageUrl, event.videoUrl, event.tracking?.filterIsInstance<AnalyticsEvent>()))
            else (event as? StoryAction)?.let(onAction)
            Unit
        }
        renderContent(block, webViews, videoStates, onClick, onOpen, player, Modifier)
    }
    // The reaction block that ends the story's content (renderContent draws none).
    for (block in story.content.filterIsInstance<EmotionalReactionBlock>()) StoryReaction(block, story, onAction)
}

/**
 * The story's reaction block (the page's content ends with it), drawn as the article's: a pick, the
 * result's row and the deletion go to [onAction] as the story page's events; its share button
 * shares the story's link.
 */
@Composable
private fun StoryReaction(block: EmotionalReactionBlock, story: TopNewsStoryTeaser, onAction: (StoryAction) -> Unit) {
    val context = LocalContext.current
    val repository = remember { EmotionRepository(context) }
    var showInfo by remember { mutableStateOf(false) }
    if (showInfo) HtmlText({ showInfo = false }, {})
    val id = ExternalId(story.externalId)
    ReactionResult(
        block.savedReaction, block.totalReactionCount, block.percentageOfSimilarReactions, repository,
        onReactionChange = { onAction(EmotionalReactionSelected(id, it)) },
        onInfoClick = { showInfo = true },
        onShareClick = { ShareTextAction(story, context, 0).invoke() },
        onCloseClick = { onAction(DeleteEmotionalReaction(story.externalId)) },
        onResultClick = { onAction(EmotionalReactionResult(id, it)) },
    )
}

/** The story player that the component keeps for the screens that show it. */
@Composable
internal fun storyPlayer(): PlayerViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val screen: PlayerScreenViewModel = viewModel(
        viewModelStoreOwner = owner,
        factory = ViewModelHelper.activityFactory(
            LocalActivity.current as ComponentActivity,
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
        ),
    )
    return screen.playerViewModel
}
