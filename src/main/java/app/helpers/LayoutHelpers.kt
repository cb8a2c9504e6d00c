/*
 * Lays out two pieces of Compose UI: a top-centred container capped by maxContentWidth, which
 * several differently named functions all delegate to, and the row for one audio item. The file
 * joins the AppHelpers multifile class, so from Java these functions are static members of
 * AppHelpers, shared with the package's other helper files. The audio row reads the item's playing
 * state once from playerEvents and uses it for both the progress display and the play/pause icon,
 * so the two stay in step. Menu entries are rebuilt on every composition from the share address
 * and the reset flag, while the click lambdas are remembered and rebuilt only when their keys
 * change.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audio.AudioMenu
import app.audio.AudioProgress
import app.audio.collectIsPlaying
import app.audio.formatAudioDate
import app.audioprogress.AudioProgressItem
import app.events3.PlaybackIdle
import app.home2.ItemEvent
import app.home2.PlayItem
import app.podcast.AudioMenuAction
import app.podcast.Bookmark
import app.podcast.ResetProgress
import app.podcast.Share
import app.sync2.PlayerEvents
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions
import app.theme.LocalAppShapes
import app.ui.components.HorizontalSpacer
import app.ui.components.NetworkImage
import app.ui.components.PlayPauseIcon
import app.ui.components.VerticalSpacer
import app.ui.layout.maxContentWidth
import de.norrazo.R
import java.util.Date
import ui.windowsize.FillMode

/**
 * Fills the width or the size given by [fillMode] and centers the content, constrained to the
 * content width, at the top; optionally with the theme's horizontal content padding.
 */
@Composable
fun FillableRow(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) {
    // A when used as a value must be exhaustive, so a new FillMode case is a compile error here
    // until it gets its own branch.
    val containerModifier = when (fillMode) {
        FillMode.FillMaxWidth -> modifier.fillMaxWidth()
        FillMode.FillMaxSize -> modifier.fillMaxSize()
    }
    // The caller's modifier goes on the outer box, so its size and fill apply to the whole area;
    // TopCenter puts the narrower inner box at the top, centred, whenever the area is wider than
    // the content width.
    Box(modifier = containerModifier, contentAlignment = Alignment.TopCenter) {
        // Padding comes after maxContentWidth in the chain, so it is applied inside whatever width
        // that modifier settles on and does not widen it.
        val contentModifier = if (withHorizontalPadding) {
            Modifier.maxContentWidth().padding(horizontal = LocalAppDimensions.current.contentPadding)
        } else {
            Modifier.maxContentWidth()
        }
        // The inner Box carries the capped, padded modifier, so content needs no modifier
        // parameter of its own.
        Box(modifier = contentModifier) {
            content()
        }
    }
}

// The screens call the same row under these names too.

@Composable
fun ItemContainer(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

/**
 * Each alias passes its four arguments through unchanged and in the same order, so its defaults
 * and behaviour match FillableRow exactly.
 */
@Composable
fun ContentBox(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun container(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun c(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

/**
 * modifier has a default but comes before date and the other required parameters, so a caller that
 * leaves it out must name the arguments after it.
 */
@Composable
fun AudioItemContent(
    audio: AudioProgressItem,
    playerEvents: PlayerEvents,
    onPlayClick: (ItemEvent) -> Unit,
    modifier: Modifier = Modifier,
    date: Date?,
    shareUrl: String?,
    canResetProgress: Boolean,
    isBookmarked: Boolean,
    onMenuAction: (AudioMenuAction) -> Unit
) {
    val id = audio.id
    // The result is read through .value at each use (progress, icon, click handler), so those
    // readers see the current playing flag whenever they run.
    val isPlaying = collectIsPlaying(playerEvents, id)

    // IntrinsicSize.Min gives the row a fixed height, so the trailing column's fillMaxHeight and
    // SpaceBetween have a bound to work against.
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // The 80dp square is the tallest fixed part of the row, so under IntrinsicSize.Min the row
        // is at least 80dp high.
        Box(modifier = Modifier.size(80.dp)) {
            // An empty imageUrl shows a neutral box of the same 80dp size, so the row layout does
            // not shift.
            if (audio.imageUrl.isNotEmpty()) {
                // Crop fills the clipped square and trims whatever overflows it, keeping the
                // image's aspect ratio.
                NetworkImage(
                    audio.imageUrl,
                    null,
                    Modifier.clip(LocalAppShapes.current.medium).fillMaxSize(),
                    ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(LocalAppColors.current.neutral, RectangleShape)
                )
            }
        }

        // weight(1f) gives this column all the width left after the 80dp image and the trailing
        // column are measured, so a long title wraps here instead of pushing the menu out of the
        // row.
        Column(
            modifier = Modifier.weight(1f).padding(start = AppTheme.dimensions.spacingLarge),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = audio.title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.headline.small
            )
            VerticalSpacer(AppTheme.dimensions.spacingSmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The date and its bullet separator appear together or not at all.
                if (date != null) {
                    Text(
                        text = formatAudioDate(date, stringResource(R.string.audio_date_today)),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.label.small
                    )
                    HorizontalSpacer(AppTheme.dimensions.spacingSmall)
                    Text(
                        text = " \u2022 ",
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.label.small
                    )
                    HorizontalSpacer(AppTheme.dimensions.spacingSmall)
                }
                // width(IntrinsicSize.Min) keeps the progress display only as wide as its content
                // needs, next to the date.
                AudioProgress(
                    audio,
                    onPlayClick,
                    Modifier.width(IntrinsicSize.Min),
                    isPlaying = isPlaying.value
                )
            }
        }

        // With the row's height fixed, SpaceBetween puts the menu at the top and the play/pause
        // icon at the bottom of that height.
        Column(
            modifier = Modifier.fillMaxHeight().padding(horizontal = AppTheme.dimensions.spacingMedium),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Bookmark is always offered. Share needs a URL, and reset needs canResetProgress.
            val menuActions = buildList<AudioMenuAction> {
                // The order is always bookmark, then share, then reset. For example, a null
                // shareUrl with canResetProgress true gives [Bookmark, ResetProgress].
                add(Bookmark(isBookmarked))
                if (shareUrl != null) {
                    add(Share(shareUrl))
                }
                if (canResetProgress) {
                    add(ResetProgress(id))
                }
            }
            // Keyed on onMenuAction, so AudioMenu receives the same lambda instance across
            // recompositions until the callback changes.
            val onMenuClick = remember(onMenuAction) { { action: AudioMenuAction -> onMenuAction(action) } }
            AudioMenu(menuActions, onMenuClick, null, tint = AppTheme.colors.neutral)

            VerticalSpacer(AppTheme.dimensions.spacingMedium)

            // Keyed on isPlaying, onPlayClick and audio, so a new lambda is built when any of them
            // changes. While the item plays the press pauses, else it plays the item.
            val onIconClick = remember(isPlaying, onPlayClick, audio) {
                { onPlayClick(if (isPlaying.value) PlaybackIdle else PlayItem(audio)) }
            }
            // clickable is placed before padding and size, so the tap area covers the 32dp icon
            // plus its vertical padding, not just the icon.
            PlayPauseIcon(
                isPlaying.value,
                Modifier.clickable(onClick = onIconClick)
                    .padding(vertical = AppTheme.dimensions.spacingSmall)
                    .size(32.dp)
            )
        }
    }
}
