/*
 * Composables render audio teasers: a livestream card with a blurred backdrop, an episode teaser
 * card, a podcast list under a collapsing header, and a podcast header card. The livestream and
 * episode cards read PlayerEvents to pick the play or pause icon and, for an episode that is
 * active in the player, to swap in the live position. Each card marks its image area as a
 * blurSource for a BlurState, so badges or other readers of that state can blur what lies beneath.
 * Every image URL goes through preferredImageUrl, which falls back to another 16:9 variant when
 * the requested one is missing.
 */
package app.pagehost

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import audio.AudioItem
import app.audioprogress.PlaybackProgress
import audioitem.AudioItemContent
import badges.Badge
import badges.BadgeRow
import badges.DurationBadge
import badges.ProgressBadge
import badges.TextBadge
import blur.BlurState
import blur.blurSource
import blur.rememberBlurState
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import collapsing.CollapsingState
import components.NetworkImage
import app.components.Gap as VerticalSpacer
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import episodes.EpisodeList
import episodes.PodcastHeader
import images.sizedImageUrl
import app.home2.BlurTransformation
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions as LocalAppDimens
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import mapping.audioItemOf
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import app.media2.SophoraId
import playback.ActivePlayback
import app.playback3.Playing
import app.sync2.PlayerEvents
import podcast.Podcast
import podcast.PodcastEpisode
import app.teaser2.ProgressIndicatorType
import scaffold.CollapsingHeaderLayout
import theme.AppTheme
import util.collectIsPlaying
import util.formatEpisodeDate

/**
 * Card for a live stream: a blurred, darkened copy of the stream image fills the background behind
 * a square cover, the title, a two-line description and a play or pause button.
 */
@Composable
fun livestreamTeaser(
  playerEvents: PlayerEvents,
  title: String,
  streamId: String,
  imageUrl: String?,
  onPlayClick: (Boolean) -> Unit,
  hazeState: BlurState,
  modifier: Modifier = Modifier
) {
  val description = stringResource(R.string.audio_livestream_description, title)
  // isPlaying is read inside the click lambda, so onPlayClick gets the state at the moment of the
  // click. A playing stream passes true, and the caller decides whether to pause or start.
  val isPlaying = collectIsPlaying(playerEvents, streamId)
  // The view width is in pixels, so a 1080 px wide view requests a 270 px background image. The
  // blur hides the low resolution.
  val view = LocalView.current
  // Blurred background request, sized to a quarter of the view width
  val imageRequest = ImageRequest.Builder(LocalContext.current)
    .data(if (imageUrl == null) null else sizedImageUrl(imageUrl, view.width / 4f))
    .transformations(listOf(BlurTransformation(LocalContext.current, 25f)))
    .build()
  // The overlay is drawn over the image after the image's own content, tinting it at half opacity.
  val overlayColor = AppTheme.colors.overlayBase.copy(alpha = 0.5f)
  // This spacer is emitted into the caller's layout above the Box, not inside it.
  VerticalSpacer(AppTheme.dimens.spacingLarge)
  // The Box height comes from the Column alone, because the background image uses matchParentSize
  // and does not take part in measuring.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .blurSource(hazeState)
      .clip(AppTheme.shapes.card)
  ) {
    AsyncImage(
      model = imageRequest,
      contentDescription = null,
      modifier = Modifier
        .matchParentSize()
        .drawWithContent {
          // The order matters: content first, then the rectangle, so the tint lies on top of the
          // image.
          drawContent()
          drawRect(overlayColor)
        },
      contentScale = ContentScale.Crop
    )
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.spacingLarge)
        .align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      VerticalSpacer(AppTheme.dimens.spacingMedium)
      NetworkImage(
        imageUrl,
        null,
        Modifier
          .width(140.dp)
          .aspectRatio(1f)
          .clip(AppTheme.shapes.card),
        ContentScale.Crop
      )
      VerticalSpacer(AppTheme.dimens.spacingMedium)
      Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.headline.title
      )
      VerticalSpacer(AppTheme.dimens.spacingSmall)
      Text(
        text = description,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.body.description
      )
      VerticalSpacer(AppTheme.dimens.spacingMedium)
      // onPlayClick receives the play state from before the click, not the state the click should
      // lead to.
      Button(
        onClick = { onPlayClick(isPlaying.value) },
        modifier = Modifier.fillMaxWidth(),
        shape = AppTheme.shapes.card,
        colors = ButtonDefaults.buttonColors(
          containerColor = AppTheme.colors.buttonTint.copy(alpha = 0.08f),
          contentColor = AppTheme.colors.textPrimary
        )
      ) {
        Icon(
          imageVector = if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
          contentDescription = null
        )
      }
      VerticalSpacer(AppTheme.dimens.spacingMedium)
    }
  }
}

/**
 * Episode teaser: an optional image carrying badges, an optional date, a fixed two-line title and
 * AudioItemContent. When this episode is loaded in the player, AudioItemContent shows the player's
 * live position instead of the stored one.
 */
@Composable
fun audioTeaserCard(
  sophoraId: SophoraId?,
  image: TeaserImage?,
  episode: PodcastEpisode,
  playerEvents: PlayerEvents,
  onPlay: (AudioItem) -> Unit,
  modifier: Modifier,
  isCompact: Boolean,
  onBadgeClick: (Badge) -> Unit
) {
  // Stays equal to episode unless the player is active on this episode. Only the TextBadge and
  // AudioItemContent read it.
  var displayedEpisode = episode
  val progress = episode.progress
  val episodeId = episode.id
  val playbackState by playerEvents.playbackState.collectAsState()
  val hazeState = rememberBlurState()
  // Two different checks follow. isCurrentEpisode needs a Playing state, while the progress swap
  // below accepts any ActivePlayback with the same mediaId.
  val isCurrentEpisode =
    playbackState is Playing && (playbackState as Playing).playbackInfo.mediaId == episodeId
  // Show the live position while this episode is loaded in the player
  if (playbackState is ActivePlayback && (playbackState as ActivePlayback).playbackInfo.mediaId == episodeId) {
    val playbackInfo = (playbackState as ActivePlayback).playbackInfo
    // The stored duration is kept, and the player's position replaces the stored one through
    // toInt().
    displayedEpisode = episode.copy(progress = PlaybackProgress(progress.duration, playbackInfo.position.toInt()))
  }
  // IntrinsicSize.Min limits the Column to the smallest height its children allow.
  Column(modifier = modifier.height(IntrinsicSize.Min)) {
    // This is set by onSizeChanged on the image box and sizes AudioItemContent below. It is 0
    // until the first measure, and stays 0 when image is null, so no height is set then.
    val imageHeight = remember { mutableIntStateOf(0) }
    // With no image there is no image box, no badges and no blur source, and imageHeight stays 0.
    if (image != null) {
      // Cards without a sophoraId get a narrower image: 120.dp instead of 160.dp.
      Box(
        modifier = Modifier
          .width(if (sophoraId == null) 120.dp else 160.dp)
          .clip(LocalAppShapes.current.card)
          .onSizeChanged { imageHeight.intValue = it.height }
      ) {
        NetworkImage(
          preferredImageUrl(image, ImageSize16x9.small),
          image.altText,
          Modifier.blurSource(hazeState)
        )
        // The badge order is fixed: the podcast title (only with a sophoraId or in compact mode),
        // then the duration, then progress. A compact card with stored position 0 gets [TextBadge,
        // DurationBadge].
        val badges = buildList<Badge> {
          if (sophoraId != null || isCompact) {
            add(TextBadge(displayedEpisode.podcastTitle))
          }
          add(DurationBadge(episode.duration))
          // This checks the stored progress, not the live one, so playback alone does not add a
          // ProgressBadge until the episode's stored position is above 0.
          if (progress.position > 0) {
            add(ProgressBadge(episodeId))
          }
        }
        // BadgeRow shares hazeState with the image above, which is the blurSource here, and sits
        // in the top end corner.
        BadgeRow(
          badges,
          { onBadgeClick(it) },
          hazeState,
          Modifier
            .align(Alignment.TopEnd)
            .padding(LocalAppDimens.current.badgeSpacing)
        )
      }
    }
    // Compact cards show no date. Non-compact cards skip the date when date or its formatted text
    // is null, but keep the small spacer.
    if (!isCompact) {
      VerticalSpacer(LocalAppDimens.current.spacingSmall)
      val date = episode.date
      // formatEpisodeDate also receives the localized word for today.
      val dateText = if (date == null) null else formatEpisodeDate(date, stringResource(R.string.audio_date_today))
      if (dateText != null) {
        Text(
          text = dateText,
          modifier = Modifier.fillMaxWidth(),
          color = LocalAppColors.current.textSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = LocalAppTypography.current.label.date
        )
      }
    }
    VerticalSpacer(LocalAppDimens.current.spacingSmall)
    // minLines and maxLines are both 2, so short and long titles take the same height.
    Text(
      text = episode.title,
      modifier = Modifier.fillMaxWidth(),
      color = LocalAppColors.current.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      minLines = 2,
      style = if (isCompact) LocalAppTypography.current.label.compactTitle else LocalAppTypography.current.body.teaserTitle
    )
    // Compact cards leave a larger gap before the item content than full cards.
    VerticalSpacer(if (isCompact) LocalAppDimens.current.spacingLarge else LocalAppDimens.current.spacingSmall)
    // This is the same small variant the image box shows. It is handed to audioItemOf, not drawn
    // here.
    val imageUrl = if (image != null) preferredImageUrl(image, ImageSize16x9.small) else null
    // The measured image height in pixels becomes the content height in dp, so 270 px at density
    // 2.0 gives 135.dp. Before the first measure the height is 0.dp. Without an image no height is
    // set.
    AudioItemContent(
      audioItemOf(imageUrl, displayedEpisode),
      { onPlay(it) },
      if (image != null) Modifier.height(with(LocalDensity.current) { imageHeight.intValue.toDp() }) else Modifier,
      sophoraId,
      !isCompact,
      isCurrentEpisode,
      ProgressIndicatorType.LINEAR
    )
  }
}

/**
 * List screen: PodcastHeader in the collapsing slot of CollapsingHeaderLayout, and EpisodeList as
 * its content. The pixel width of the view is passed to the header.
 */
@Composable
fun audioTeaserList(
  podcast: Podcast,
  episodes: List<PodcastEpisode>,
  playerEvents: PlayerEvents,
  onPlay: (AudioItem) -> Unit,
  collapsingState: CollapsingState,
  onBadgeClick: (Badge) -> Unit,
  modifier: Modifier = Modifier,
  isCompact: Boolean = false,
  onEpisodeAction: (Context, PodcastEpisode) -> Unit
) {
  // The Context is read here and passed to EpisodeList together with onEpisodeAction, whose
  // callback takes a Context.
  val context = LocalContext.current
  val width = LocalView.current.width
  Column(modifier = modifier.fillMaxWidth()) {
    CollapsingHeaderLayout(
      { PodcastHeader(podcast, width, collapsingState) },
      content = {
        EpisodeList(episodes, podcast, onBadgeClick, playerEvents, onPlay, isCompact, context, onEpisodeAction)
      }
    )
  }
}

/**
 * Podcast header card: a blurred backdrop, cover, title, optional description and a play button.
 * Tapping the card calls onClick, and the button calls onButtonClick, both with the podcast.
 */
@Composable
fun audioPlayerHeader(
  podcast: Podcast,
  hazeState: BlurState,
  onClick: (Podcast) -> Unit,
  onButtonClick: (Podcast) -> Unit,
  modifier: Modifier = Modifier
) {
  val image = podcast.image
  val view = LocalView.current
  val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
  // The backdrop uses the small variant scaled to a quarter of the view width, while the cover
  // below requests the big variant.
  val smallImageUrl = if (image != null) preferredImageUrl(image, ImageSize16x9.small) else null
  // Blurred background request, sized to a quarter of the view width
  val imageRequest = imageRequestBuilder
    .data(if (smallImageUrl == null) null else sizedImageUrl(smallImageUrl, view.width / 4f))
    .transformations(listOf(BlurTransformation(LocalContext.current, 25f)))
    .build()
  // This is the same half-opacity overlay as in the livestream card, drawn over the blurred image.
  val overlayColor = LocalAppColors.current.overlayBase.copy(alpha = 0.5f)
  VerticalSpacer(LocalAppDimens.current.spacingLarge)
  Box(
    modifier = modifier
      .fillMaxWidth()
      .blurSource(hazeState)
      .clip(LocalAppShapes.current.card)
      .clickable { onClick(podcast) }
  ) {
    // matchParentSize keeps the backdrop out of measuring, so the Column sets the card's height.
    AsyncImage(
      model = imageRequest,
      contentDescription = null,
      modifier = Modifier
        .matchParentSize()
        .drawWithContent {
          drawContent()
          drawRect(overlayColor)
        }
        .align(Alignment.TopCenter),
      contentScale = ContentScale.Crop
    )
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = LocalAppDimens.current.spacingLarge,
          top = LocalAppDimens.current.spacingMedium,
          end = LocalAppDimens.current.spacingLarge,
          bottom = LocalAppDimens.current.spacingLarge
        )
        .align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      NetworkImage(
        if (image != null) preferredImageUrl(image, ImageSize16x9.big) else null,
        null,
        Modifier
          .width(140.dp)
          .aspectRatio(1f)
          .clip(AppTheme.shapes.card)
      )
      VerticalSpacer(AppTheme.dimens.spacingMedium)
      Text(
        text = podcast.title,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.headline.title
      )
      VerticalSpacer(AppTheme.dimens.spacingSmall)
      val description = podcast.description
      // Without a description, the text and its medium spacer are both skipped, so the button
      // follows the small spacer directly.
      if (description != null) {
        Text(
          text = description,
          modifier = Modifier.fillMaxWidth(),
          color = AppTheme.colors.textSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          style = AppTheme.typography.body.description
        )
        VerticalSpacer(AppTheme.dimens.spacingMedium)
      }
      Button(
        onClick = { onButtonClick(podcast) },
        modifier = Modifier.fillMaxWidth(),
        shape = AppTheme.shapes.card,
        colors = ButtonDefaults.buttonColors(
          containerColor = AppTheme.colors.buttonTint.copy(alpha = 0.08f),
          contentColor = AppTheme.colors.buttonContent
        )
      ) {
        // The icon is always the play arrow, since this card reads no playback state.
        Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
      }
    }
  }
}

/**
 * Returns the URL of the [preferred] variant, or else the URL of the 16:9 variant
 * with the highest ordinal.
 */
private fun preferredImageUrl(image: TeaserImage, preferred: ImageSize16x9): String? =
  image.variants[preferred]
    ?: image.variants.keys
      .filterIsInstance<ImageSize16x9>()
      .maxByOrNull { aspectRatioOrdinal(it) }
      ?.let { image.variants[it] }

/**
 * Gives an enum ordinal for ranking in preferredImageUrl. There only 16:9 keys reach it, after
 * filterIsInstance, so the error branch is not hit from that call. If no 16:9 key exists,
 * maxByOrNull returns null and the URL is null.
 */
private fun aspectRatioOrdinal(ratio: ImageAspectRatio): Int =
  when (ratio) {
    is ImageSize16x9 -> ratio.ordinal
    is ImageSize1x1 -> ratio.ordinal
    else -> error("Unknown aspect ratio")
  }
