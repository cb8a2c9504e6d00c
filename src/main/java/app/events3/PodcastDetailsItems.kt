/*
 * Builds the podcast page's lazy list from the loaded Data: a top spacer, a header with the
 * podcast's text, then one row per episode. Every tap, link, playback event and menu choice
 * becomes a PodcastDetailAction passed to onAction, so the list holds no state of its own except
 * expandedState. The description's tap flips that state, and its value sets the description's line
 * limit on the next recomposition.
 */
package app.events3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.helpers.AudioItemContent
import app.lambda2.MultiActionLambda
import app.pagehost.imageUrl
import app.podcast.Bookmark
import app.sync2.PlayerEvents
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import de.norrazo.functionality.common.entities.ImageAspectRatio
import images.ImageLoader
import app.podcast.ResetProgress as ResetAction

/**
 * The podcast page's list: the podcast's topline, title and description (a tap opens it out or
 * folds it, [expandedState]; its links open through OpenLink), then each episode as the audio row
 * (its date, progress, play or pause on [playerController] and its menu: bookmark and reset
 * progress, sharing from [context] through MultiActionLambda kind 2); a tap on an episode opens
 * its episode page.
 */
fun LazyListScope.podcastDetailsItems(
    state: Data,
    onAction: (PodcastDetailAction) -> Unit,
    expandedState: MutableState<Boolean>,
    playerController: PlayerEvents,
    context: Context,
) {
    val podcast = state.podcast
    // Reserves the status bar inset plus 64dp above the header.
    item { Spacer(Modifier.statusBarsPadding().height(64.dp)) }
    item {
        Column(Modifier.padding(horizontal = 16.dp)) {
            podcast.topline?.let { Text(it, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label.medium) }
            Text(podcast.title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline.medium)
            podcast.description?.let {
                // Only links parsed as LinkAnnotation.Url become OpenLink; any other annotation is
                // ignored. Folded, the text stops at 3 lines; expanded, Int.MAX_VALUE lifts the
                // limit.
                Text(
                    AnnotatedString.fromHtml(it) { link -> (link as? LinkAnnotation.Url)?.let { url -> onAction(OpenLink(url.url)) } },
                    Modifier.fillMaxWidth().clickable { expandedState.value = !expandedState.value },
                    color = LocalAppColors.current.textPrimary,
                    maxLines = if (expandedState.value) Int.MAX_VALUE else 3,
                    style = LocalAppTypography.current.body.small,
                )
            }
        }
    }
    // Keying by episode id lets each row keep its state when the list changes; Compose requires
    // these keys to be unique.
    items(podcast.episodes, key = { it.id }) { episode ->
        val audio = ImageLoader.createAudioProgressItem(imageUrl(episode.teaserImage, ImageAspectRatio._1x1.small), episode)
        // Bookmark and reset choices become the screen's own actions; any other menu action does
        // nothing in this when.
        val onMenuAction = MultiActionLambda({ action: Any?, _: Any? ->
            when (action) {
                is Bookmark -> onAction(ToggleBookmark(episode))
                is ResetAction -> onAction(ResetProgress(action.itemId))
            }
        }, episode, context, 2)
        // Tapping anywhere on the row opens the episode page, with the podcast's title passed
        // along.
        Column(
            Modifier.fillMaxWidth().clickable { onAction(OpenEpisodeDetail(podcast.title, episode)) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The progress flag is true only for a position above zero; an unstarted episode at 0
            // gets false.
            AudioItemContent(
                audio, playerController, { onAction(ProcessPlaybackEvent(it)) }, Modifier, episode.date, null,
                episode.progress.currentPosition > 0, episode.isBookmarked, { onMenuAction(it) },
            )
            HorizontalDivider(Modifier.padding(top = 8.dp))
        }
    }
}
