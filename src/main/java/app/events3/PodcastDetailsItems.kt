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
import androidx.compose.ui.unit.dp
import app.sync2.PlayerEvents
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The podcast page's list: the podcast's topline, title and description (a tap opens it out or
 * folds it, [expandedState]), then each episode with its date; a tap on an episode opens its
 * episode page.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.podcastDetailsItems(
    state: Data,
    onAction: (PodcastDetailAction) -> Unit,
    expandedState: MutableState<Boolean>,
    playerController: PlayerEvents,
    context: Context,
) {
    val podcast = state.podcast
    item { Spacer(Modifier.statusBarsPadding().height(64.dp)) }
    item {
        Column(Modifier.padding(horizontal = 16.dp)) {
            podcast.topline?.let { Text(it, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label.medium) }
            Text(podcast.title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline.medium)
            podcast.description?.let {
                Text(
                    it,
                    Modifier.fillMaxWidth().clickable { expandedState.value = !expandedState.value },
                    color = LocalAppColors.current.textPrimary,
                    maxLines = if (expandedState.value) Int.MAX_VALUE else 3,
                    style = LocalAppTypography.current.body.small,
                )
            }
        }
    }
    items(podcast.episodes, key = { it.id }) { episode ->
        Column(
            Modifier.fillMaxWidth().clickable { onAction(OpenEpisodeDetail(podcast.title, episode)) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            episode.date?.let {
                Text(
                    SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(it),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.label.date,
                )
            }
            Text(episode.title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body.teaserTitle)
            HorizontalDivider(Modifier.padding(top = 8.dp))
        }
    }
}
