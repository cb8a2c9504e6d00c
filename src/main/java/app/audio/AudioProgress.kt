/*
 * Turns an item's progress in seconds into the status row and its label, and adds two helpers: one
 * tells whether the player plays a given item now, the other formats an item's date. The label is
 * chosen in a fixed order (playing, played, started, not started), and the row picks its leading
 * icon or bar by the same flags. So a playing item shows neither the check mark nor the bar, even
 * when it is started or finished.
 */
package app.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audioprogress.AudioProgressItem
import app.playback3.Playing
import app.sync2.PlayerEvents
import app.theme.AppTheme
import app.ui.components.HorizontalSpacer
import de.norrazo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The item's listening state as a row: while [isPlaying] "Läuft gerade"; played to the end a check
 * mark and "Gehört"; started a bar and the time left; else its length. Times are seconds; the time
 * left rounds to the minute from 60 seconds on, half up. [onPlayClick] is the play button's, which
 * this row doesn't draw.
 */
@Composable
fun AudioProgress(
    item: AudioProgressItem,
    onPlayClick: Function1<*, *>,
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
) {
    val duration = item.progress.totalDuration
    val position = item.progress.currentPosition
    // With a duration of 0 and a position of 0 this is already true, so such an item counts as
    // played.
    val isPlayed = position >= duration
    // The order decides: isPlaying beats isPlayed, and only an unfinished, started item reaches
    // the remaining-time branch.
    val label = when {
        isPlaying -> stringResource(R.string.audio_is_playing)
        isPlayed -> stringResource(R.string.audio_played)
        position > 0 -> {
            val remaining = duration - position
            when {
                // Remaining times from 30 to 44 seconds all show as 30 seconds, and 45 to 59 as
                // one minute.
                remaining < 30 -> stringResource(R.string.audio_remaining_seconds, remaining)
                remaining < 45 -> stringResource(R.string.audio_remaining_seconds, 30)
                // For example, remaining 100 gives 100 / 60 = 1 and 100 % 60 = 40, which is 30 or
                // more, so 2 minutes; remaining 89 leaves 29 and stays 1 minute.
                remaining < 60 -> stringResource(R.string.audio_remaining_minutes, 1)
                else -> stringResource(R.string.audio_remaining_minutes, remaining / 60 + if (remaining % 60 < 30) 0 else 1)
            }
        }
        duration < 60 -> stringResource(R.string.audio_duration_seconds, duration)
        else -> {
            // The length rounds up: 61 seconds gives 1 + 1 = 2 minutes, and 120 gives exactly 2.
            val minutes = duration / 60 + if (duration % 60 > 0) 1 else 0
            // The singular resource is used only when the rounded length is exactly 1, that is for
            // 60 seconds.
            stringResource(if (minutes == 1) R.string.audio_duration_minute else R.string.audio_duration_minutes, minutes)
        }
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (!isPlaying && isPlayed) {
            Icon(
                painterResource(R.drawable.ic_checkmark),
                stringResource(R.string.audio_played),
                tint = AppTheme.colors.textSecondary,
            )
            HorizontalSpacer(AppTheme.dimensions.spacingSmall)
        } else if (!isPlaying && position > 0) {
            // The bar shows the share heard, clamped to 0 to 1: position 30 of 120 gives 0.25.
            LinearProgressIndicator(
                progress = { if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f },
                modifier = Modifier.width(12.dp),
                color = AppTheme.colors.accent,
                trackColor = AppTheme.colors.textPrimary.copy(alpha = 0.2f),
            )
            HorizontalSpacer(AppTheme.dimensions.spacingSmall)
        }
        Text(
            label,
            color = if (isPlaying) AppTheme.colors.accent else AppTheme.colors.textSecondary,
            style = AppTheme.typography.body.small,
        )
    }
}

/** Whether the player plays the item [id] now, as state. */
@Composable
fun collectIsPlaying(playerEvents: PlayerEvents, id: String): State<Boolean> {
    val status = playerEvents.state.collectAsState()
    // remember(id) rebuilds the derived state when the id changes, and derivedStateOf makes
    // readers recompose only when the true or false answer flips, not on every player event.
    return remember(id) { derivedStateOf { (status.value as? Playing)?.playbackInfo?.id == id } }
}

/** [today] for a date of today, else the date as "dd.MM.yyyy". */
fun formatAudioDate(date: Date, today: String): String {
    val now = Calendar.getInstance()
    val day = Calendar.getInstance().apply { time = date }
    // Both dates are read in the device's default time zone, and the year has to match because
    // DAY_OF_YEAR repeats each year.
    return if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
        today
    } else {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date)
    }
}
