/*
 * Draws the episode page as a lazy list of rows: podcast title, episode title, play button with
 * date, optional progress bar, optional description and share button. User input becomes
 * SettingsAction values handed to onAction, and links inside the description go to onOpenLink. The
 * list's scroll offset is pushed into the caller's scrollOffsetPx, and isToolbarCollapsed decides
 * whether a background strip is drawn over the top bar's area.
 */
package app.audiosettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ExpandableText
import app.components.PlayPauseButton
import app.episodes.PauseEpisode
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.dimens.ToolbarHeight
import de.norrazo.R
import episode.OpenPodcast
import episode.Share
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The episode page's list under the top bar: the podcast's title (a tap opens the podcast), the
 * episode's title, its date with the play button and the progress heard, its description (links
 * go to [onOpenLink]) and the share action; while the state is [NoAudioItem] the page stays empty.
 * [scrollOffsetPx] follows the list's scroll; once [isToolbarCollapsed] the top bar gets the page's
 * background.
 */
@Composable
fun EpisodeDetailBody(
    item: AudioItem,
    isToolbarCollapsed: State<Boolean>,
    onAction: (SettingsAction) -> Unit,
    listState: LazyListState,
    onOpenLink: (String) -> Unit,
    scrollOffsetPx: MutableIntState,
) {
    // The effect sits before the early return, so it stays in the composition even while the state
    // is NoAudioItem. It restarts only when a different listState is passed.
    LaunchedEffect(listState) {
        // firstVisibleItemScrollOffset is the offset within the first visible item only, so the
        // value drops back when another item becomes first.
        snapshotFlow { listState.firstVisibleItemScrollOffset }.collect { scrollOffsetPx.intValue = it }
    }
    // Returning here also skips the collapsed-toolbar strip, so an unloaded page draws nothing at
    // all.
    val episode = item as? EpisodeDetailItem ?: return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // The first row starts below the status bar plus the toolbar, so the top bar does not cover it
    // at scroll position 0.
    val top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + ToolbarHeight
    LazyColumn(
        Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = top, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Text(
                episode.podcastTitle,
                Modifier.fillMaxWidth().clickable { onAction(OpenPodcast) },
                color = colors.textSecondary,
                style = typography.label.medium,
            )
        }
        item { Text(episode.episodeTitle, color = colors.textPrimary, style = typography.headline.medium) }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tap target is the Box around the button. A playing episode sends
                // PauseEpisode; otherwise PlayEpisode carries the episode's progress item, so
                // playback can use the stored position.
                Box(Modifier.clickable { onAction(if (episode.isPlaying) PauseEpisode else PlayEpisode(episode.progressItem)) }) {
                    PlayPauseButton(episode.isPlaying)
                }
                // Without a publication date the row holds only the play button.
                episode.publicationDate?.let {
                    Text(
                        SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(it),
                        color = colors.textSecondary,
                        style = typography.label.date,
                    )
                }
            }
        }
        if (episode.hasProgress) {
            item {
                val progress = episode.progressItem.progress
                // coerceAtLeast(1) keeps a total of 0 from dividing by zero: 300 of 1200 gives
                // 0.25, and 0 of 0 gives 0.
                LinearProgressIndicator(
                    progress = { progress.currentPosition.toFloat() / progress.totalDuration.coerceAtLeast(1) },
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.primary,
                    trackColor = colors.surfaceVariant,
                )
            }
        }
        // No list item is added when there is no description. While collapsed the text shows at
        // most 4 lines.
        episode.description?.let { description ->
            item { ExpandableText(description, Modifier.fillMaxWidth(), maxLines = 4, onLinkClick = onOpenLink) }
        }
        item {
            TextButton(onClick = { onAction(Share) }, colors = ButtonDefaults.textButtonColors(contentColor = colors.textPrimary)) {
                Text(stringResource(R.string.article_detail_interaction_share))
            }
        }
    }
    if (isToolbarCollapsed.value) {
        // The strip is as tall as the list's top padding (status bar plus ToolbarHeight) and fills
        // it with the page background.
        Box(Modifier.fillMaxWidth().background(colors.background).statusBarsPadding().height(ToolbarHeight))
    }
}
