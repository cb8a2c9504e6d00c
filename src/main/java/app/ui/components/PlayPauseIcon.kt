/*
 * Shows one icon whose picture and spoken description both follow isPlaying, so the control
 * hosting it changes meaning with the audio state.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import de.norrazo.R

/** The pause icon while [isPlaying], else the play icon, tinted in the theme's accent. */
@Composable
fun PlayPauseIcon(isPlaying: Boolean, modifier: Modifier) {
    // The drawable and the description string switch on the same flag, so a screen reader
    // announces pause while the pause glyph shows.
    Icon(
        painter = painterResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_round),
        contentDescription = stringResource(
            if (isPlaying) R.string.article_detail_audio_pause_content_description
            else R.string.article_detail_audio_play_content_description
        ),
        modifier = modifier,
        tint = AppTheme.colors.accent,
    )
}
