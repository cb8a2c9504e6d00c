package app.pagehost

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audio.AudioMenu
import app.components.NetworkImage
import app.components.PlayPauseButton
import app.lambda2.MultiActionLambda
import app.playback3.Playing
import app.podcast.AudioMenuAction
import app.podcast.Bookmark
import app.podcast.ResetProgress
import app.sync2.PlayerEvents
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import podcast.Podcast
import podcast.PodcastEpisode

/*
 * The audio tab's rows, which its list lambdas draw (PageScreenLambda's podcast sections,
 * ComposeLambda kind 7's last-listened carousel, SlotPairContent's section headers): a title, the
 * picture and a play button that sends the event of the row's lambda; the commute playlist's live
 * stream card (TeaserListContent).
 */

/** A section title of the audio tab's list ("Zuletzt gehört", "Alle Podcasts"). */
@Composable
fun AudioSectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.headline.medium,
    )
}

/**
 * A podcast's big card: its picture, title and description; a tap opens the podcast ([onOpen]),
 * the play button plays its newest episode ([onPlay]).
 */
@Composable
fun PodcastHeaderCard(podcast: Podcast, onOpen: () -> Unit, onPlay: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp)) {
        NetworkImage(
            imageUrl(podcast.teaserImage, ImageAspectRatio._16x9.big),
            podcast.teaserImage?.altText,
            Modifier.fillMaxWidth().aspectRatio(16f / 9f),
        )
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(podcast.title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline.medium)
                podcast.description?.let {
                    Text(
                        it,
                        color = LocalAppColors.current.textSecondary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.body.small,
                    )
                }
            }
            PlayButton(false, onPlay)
        }
    }
}

/**
 * A podcast's row: its title (a tap opens the podcast) over its [episodes] side by side; a tap on
 * an episode opens it, its play button plays it, its menu goes to [onEpisodeAction].
 */
@Composable
fun PodcastEpisodesRow(
    podcast: Podcast,
    episodes: List<PodcastEpisode>,
    playerEvents: PlayerEvents,
    onOpen: () -> Unit,
    onOpenEpisode: (PodcastEpisode) -> Unit,
    onPlayEpisode: (PodcastEpisode) -> Unit,
    onEpisodeAction: Function2<Any?, Any?, Any?>,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Text(
            podcast.title,
            Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 8.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headline.medium,
        )
        EpisodeCarousel(episodes, playerEvents, onOpenEpisode, onPlayEpisode, onEpisodeAction)
    }
}

/**
 * [episodes] side by side as cards; a tap opens one ([onOpen]), its play button plays it, a tap on
 * its podcast's title opens the podcast ([onOpenPodcast]); its menu (bookmark, and reset while it
 * has progress) goes with the episode to [onAction] (the episode's action, ComposableLambdaDispatch
 * kind 6), through MultiActionLambda kind 2.
 */
@Composable
fun EpisodeCarousel(
    episodes: List<PodcastEpisode>,
    playerEvents: PlayerEvents,
    onOpen: (PodcastEpisode) -> Unit,
    onPlay: (PodcastEpisode) -> Unit,
    onAction: Function2<Any?, Any?, Any?>,
    modifier: Modifier = Modifier,
    onOpenPodcast: (PodcastEpisode) -> Unit = onOpen,
) {
    LazyRow(
        modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(episodes) { episode ->
            Column(Modifier.width(160.dp).clickable { onOpen(episode) }) {
                NetworkImage(
                    imageUrl(episode.teaserImage, ImageAspectRatio._16x9.small),
                    episode.teaserImage?.altText,
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                )
                episode.podcastTitle?.let {
                    Text(
                        it,
                        Modifier.clickable { onOpenPodcast(episode) },
                        color = LocalAppColors.current.textSecondary,
                        maxLines = 1,
                        style = LocalAppTypography.current.label.small,
                    )
                }
                Text(
                    episode.title,
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.body.teaserTitle,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PlayButton(isPlaying(playerEvents, episode.externalId.value)) { onPlay(episode) }
                    val menu = MultiActionLambda(onAction, episode, LocalContext.current, 2)
                    val actions = buildList<AudioMenuAction> {
                        add(Bookmark(episode.isBookmarked))
                        if (episode.progress.currentPosition > 0) add(ResetProgress(episode.externalId.value))
                    }
                    AudioMenu(actions, { menu(it) }, null, tint = LocalAppColors.current.neutral)
                }
            }
        }
    }
}

/**
 * The live stream's card: its picture, the live label, its title and description, and a play (or,
 * while it plays, pause) button calling [onPlayClick] with whether it plays.
 */
@Composable
fun LivestreamTeaser(playerEvents: PlayerEvents, title: String, streamId: String, imageUrl: String?, onPlayClick: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val playing = isPlaying(playerEvents, streamId)
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        NetworkImage(imageUrl, null, Modifier.size(80.dp))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(stringResource(R.string.audio_live_badge), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label.small)
            Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline.medium)
            Text(
                stringResource(R.string.audio_livestream_description, title),
                color = LocalAppColors.current.textSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = LocalAppTypography.current.body.small,
            )
        }
        PlayButton(playing) { onPlayClick(playing) }
    }
}

/** The play (or, while [isPlaying], pause) icon as a button calling [onClick]. */
@Composable
fun PlayButton(isPlaying: Boolean, onClick: () -> Unit) {
    Box(Modifier.clickable(onClick = onClick).padding(8.dp)) {
        PlayPauseButton(isPlaying, Modifier.size(32.dp))
    }
}

/** Whether the player plays the item [id] now. */
@Composable
fun isPlaying(playerEvents: PlayerEvents, id: String): Boolean {
    val status by playerEvents.state.collectAsState()
    return (status as? Playing)?.playbackInfo?.id == id
}

/**
 * The [preferred] variant's URL, else the URL of the variant of its aspect ratio with the highest
 * ordinal, else any variant's (the last-listened episodes keep only the square picture they were
 * stored with).
 */
fun imageUrl(image: TeaserImage?, preferred: ImageAspectRatio): String? {
    val variants = image?.imageVariants ?: return null
    return variants[preferred]
        ?: variants.keys.filter { it.javaClass == preferred.javaClass }.maxByOrNull { (it as Enum<*>).ordinal }?.let { variants[it] }
        ?: variants.values.firstOrNull()
}
