/*
 * Renders article body blocks with Jetpack Compose: renderContent takes one ArticleBlock, picks
 * the composable for its subtype, and hands it the block's fields. The helpers lay out headlines,
 * HTML text, image galleries, boxed teaser cards, quotes, tables, web embeds, inline video and
 * audio teasers. Every interaction reaches the caller through an (Any) -> Unit callback, whether
 * it carries a link, an image list, a block, a menu action or a player event. Web embeds share one
 * EmbedWebViewState, and videos get their state from VideoStates and coordinate with
 * LocalVideoPlayer. Audio teasers read play state from the AudioPlayer and start playback with a
 * remembered AudioProgressItem.
 */
@file:JvmName("ArticleTeaserUi")

package app.events2

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.audio.AudioProgress as AudioProgressBar
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.common.formatDate
import app.audio.collectIsPlaying as rememberIsPlaying
import app.components.AppDivider
import app.components.AppText
import app.components.EmbedWebViewState
import app.components.Gap
import app.components.HorizontalGap
import app.components.MediaBadge
import app.components.PlayPauseButton
import app.components.RemoteImage
import app.date.parseDate
import app.embed3.EmbedScreen
import app.embed3.SizeMode
import app.article.ui.articleEmbedViewModel
import app.media2.ExternalId
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import app.media2.LinkType
import app.media2.SophoraId
import app.sync2.PlayerEvents as AudioPlayer
import app.events3.pause
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.play
import app.playback.LocalVideoPlayer
import app.playback.state.Paused
import app.playback.state.Playing
import app.player.InlineVideoPlayer
import app.audio.AudioMenu as ActionMenu
import app.podcast.Bookmark2 as BookmarkAction
import app.podcast.ResetProgress
import app.podcast.ShareFailure as ShareAction
import app.news.card.TeaserCard
import app.theme.AppTheme
import gallery.ArticleBlock
import gallery.AudioBlock
import gallery.BoxBlock
import gallery.BroadcastReferenceBlock
import gallery.CorrectionBlock
import gallery.HeadlineBlock
import gallery.HtmlEmbedBlock
import gallery.ImageGallery
import gallery.InfoboxBlock
import gallery.QuotationBlock
import gallery.SocialBlock
import gallery.SpacerBlock
import gallery.TableEmbedBlock
import gallery.TextBlock
import gallery.Video
import app.video.VideoState
import app.video.VideoStates
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.TopMedium
import de.norrazo.functionality.teaser.entities.Badge
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeSource as haze
import java.util.Date
import org.jsoup.Jsoup
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

// Uses the preferred variant, else the largest one of the same aspect ratio.
private inline fun <reified T : ImageAspectRatio> TeaserImage.urlFor(preferred: T): String? =
    imageVariants[preferred]
        ?: imageVariants.keys.filterIsInstance<T>().maxByOrNull { it.sizeRank() }?.let { imageVariants[it] }

/**
 * Ranks a variant by its enum ordinal, so maxByOrNull in urlFor picks the constant declared later
 * in its enum. Only the 1x1 and 16x9 families are handled. Any other ImageAspectRatio subtype
 * makes error() throw an IllegalStateException, so urlFor must not reach a key of another family
 * here.
 */
private fun ImageAspectRatio.sizeRank(): Int = when (this) {
    is ImageSize1x1 -> ordinal
    is ImageSize16x9 -> ordinal
    else -> error("Unknown aspect ratio")
}

/**
 * Draws an audio teaser between two dividers: a date and action-menu row, then a thumbnail, text
 * and progress column with a play/pause button beside it. renderContent fills the parameters
 * positionally from an AudioBlock: sophoraId becomes kicker, externalId becomes title, title
 * becomes headline, stream becomes description, and text becomes shareUrl. In the same call,
 * duration becomes label, shareUrl becomes extra, isBookmarked becomes isLive, currentProgress
 * becomes position, and tracking becomes items. Keep this mapping in mind when changing either
 * side.
 */
@Composable
fun renderTeaser(
    kicker: SophoraId?,
    title: ExternalId?,
    headline: String?,
    date: Date?,
    image: TeaserImage?,
    description: String,
    shareUrl: String?,
    label: String?,
    extra: String?,
    isLive: Boolean,
    position: Int,
    items: List<Any>,
    audioPlayer: AudioPlayer,
    onClick: (Any) -> Unit,
    modifier: Modifier
) {
    // When title is null, the description is wrapped as the id. id.value keys both the
    // playing-state lookup and the progress item, so two teasers with equal ids show the same
    // playing state.
    val id = title ?: ExternalId(description)
    // This is a State whose value is read when composing the bar and button, and read again at
    // click time inside onToggle.
    val isPlaying = rememberIsPlaying(audioPlayer, id.value)
    // The item is rebuilt only when position or id changes. A change to headline, image, label or
    // items alone keeps the previously built AudioProgressItem. It is held in mutableStateOf so
    // readers go through .value.
    val item = remember(position, id) {
        // The value is an empty string when there is no image or urlFor finds no 1x1 variant.
        val imageUrl = image?.urlFor(ImageSize1x1.big) ?: ""
        val headlineText = headline ?: ""
        // The label is read as a whole-number duration. For example, "125" gives 125, while
        // "2:05", "" or a null label give 0.
        val duration = label?.toIntOrNull() ?: 0
        // The duration and the current position go into PlaybackProgress. From items, only String
        // elements are kept; any other element type is dropped.
        mutableStateOf(
            AudioProgressItem(
                id.value,
                description,
                imageUrl,
                headlineText,
                shareUrl,
                PlaybackProgress(duration, position),
                ContentType.NEWS,
                items.filterIsInstance<String>()
            )
        )
    }
    Column(modifier.fillMaxWidth()) {
        AppDivider(Modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.spacingMedium))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date and its trailing gap appear only for a non-null date. The row uses
            // SpaceBetween, so the menu sits at the far end.
            if (date != null) {
                AppText(formatDate(date), AppTheme.typography.label.small, AppTheme.colors.textSecondary)
                Gap(AppTheme.dimensions.spacingSmall)
            }
            // The menu is built only when both kicker and title are present. Bookmark always comes
            // first, Share follows when extra is non-null, and Reset is added only when position >
            // 0. For example, extra == null with position 30 gives [Bookmark, Reset].
            if (kicker != null && title != null) {
                val actions = buildList {
                    add(BookmarkAction(isLive))
                    if (extra != null) {
                        add(ShareAction(extra))
                    }
                    if (position > 0) {
                        add(ResetProgress(title.value))
                    }
                }
                ActionMenu(actions, onClick, null, tint = AppTheme.colors.icon)
            }
        }
        // IntrinsicSize.Min gives the row a defined height, which the right-hand column's
        // fillMaxHeight needs so it can centre the button against the tallest child.
        Row(
            Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 80dp thumbnail uses the small 1x1 variant. When the image is null, nothing is
            // drawn and the text column starts at the edge.
            if (image != null) {
                RemoteImage(
                    image.urlFor(ImageSize1x1.small),
                    image.altText,
                    Modifier.size(80.dp).clip(AppTheme.shapes.medium)
                )
            }
            Column(
                Modifier.weight(1f).padding(start = AppTheme.dimensions.spacingMedium),
                verticalArrangement = Arrangement.Center
            ) {
                if (headline != null) {
                    AppText(headline, AppTheme.typography.headline.small, AppTheme.colors.textPrimary)
                }
                if (shareUrl != null) {
                    Gap(AppTheme.dimensions.spacingXSmall)
                    AppText(shareUrl, AppTheme.typography.body.extraSmall, AppTheme.colors.textPrimary)
                }
                // The progress bar is shown only when label is non-null, even if it did not parse
                // and the duration became 0. onSeek is a remembered no-op, so moving the bar does
                // not change playback.
                if (label != null) {
                    Gap(AppTheme.dimensions.spacingXSmall)
                    val playing = isPlaying.value
                    val progressItem = item.value
                    val progressModifier = Modifier.padding(0.dp)
                    val onSeek = remember { { _: Float -> } }
                    AudioProgressBar(progressItem, onSeek, progressModifier, isPlaying = playing)
                }
            }
            Column(
                Modifier.fillMaxHeight().padding(horizontal = AppTheme.dimensions.spacingSmall),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Gap(AppTheme.dimensions.spacingSmall)
                val playing = isPlaying.value
                // The lambda reads isPlaying.value when clicked rather than the captured playing
                // value. It therefore pauses if audio is currently playing, and otherwise plays
                // the remembered item.
                val onToggle = remember(isPlaying, item, audioPlayer) {
                    {
                        if (isPlaying.value) audioPlayer.pause() else audioPlayer.play(item.value)
                    }
                }
                PlayPauseButton(
                    playing,
                    Modifier.clickable(onClick = onToggle)
                        .padding(vertical = AppTheme.dimensions.spacingXSmall)
                        .size(32.dp)
                        .minimumInteractiveComponentSize()
                )
            }
        }
        AppDivider(Modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.spacingMedium))
    }
}

/**
 * Shows a localized heading in semibold italic caption style, followed by text parsed from HTML,
 * so inline markup such as links and emphasis becomes styled spans.
 */
@Composable
fun renderBroadcastReference(text: String, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        AppText(
            stringResource(R.string.article_detail_broadcast_reference),
            AppTheme.typography.caption.large.copy(fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Italic),
            AppTheme.colors.textSecondary
        )
        AppText(AnnotatedString.fromHtml(text), AppTheme.typography.caption.large, AppTheme.colors.textSecondary)
    }
}

/**
 * Passes the raw text, the click callback, the accent colour and false to f5_2.c, then shows the
 * result in italic body style with the secondary text colour.
 */
@Composable
fun renderLinkRow(text: String, onClick: (Any) -> Unit, modifier: Modifier) {
    AppText(
        f5_2.c(text, onClick, AppTheme.colors.accent, false),
        AppTheme.typography.body.medium.copy(fontStyle = FontStyle.Italic),
        AppTheme.colors.textSecondary,
        modifier
    )
}

/**
 * Parses the HTML, keeps only the plain characters so all styling and links are dropped, and
 * removes every newline. For example, "A\nB" is shown as "AB". The top padding comes from the
 * theme's headline spacing.
 */
@Composable
fun renderDescription(text: String, modifier: Modifier) {
    AppText(
        AnnotatedString.fromHtml(text).text.replace("\n", ""),
        AppTheme.typography.headline.medium,
        AppTheme.colors.textPrimary,
        modifier.padding(top = AppTheme.dimensions.headlineTopSpacing)
    )
}

/**
 * Shows a web page at a fixed size: the text is used directly as the URL and loaded into the
 * WebView when it is created. alignment is passed to EmbedScreen, and the embed view model is
 * keyed by the same URL.
 */
@Composable
fun renderFixedContent(
    text: String,
    alignment: LinkType,
    webState: EmbedWebViewState,
    onLinkClick: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // The creation callback is remembered per URL, so EmbedScreen receives a new lambda only when
    // the address changes.
    val onWebViewCreated = remember(text) { { webView: WebView -> webView.loadUrl(text) } }
    EmbedScreen(text, webState, SizeMode.FIXED, onWebViewCreated, alignment, {}, articleEmbedViewModel(text))
}

@Composable
fun renderImageGallery(images: ArrayList<TeaserImage>, onClick: (Any) -> Unit, modifier: Modifier) {
    // One HazeState links the image, which is the haze source, to the badge, which blurs and tints
    // what lies beneath it.
    val hazeState = remember { HazeState() }
    val image = if (images.isNotEmpty()) images.first() else null
    if (image != null) {
        Column(modifier) {
            Box {
                // urlFor falls back to the largest 16x9 variant. If there is none, the placeholder
                // branch keeps the same 16:9 footprint so the layout does not jump.
                val url = image.urlFor(ImageSize16x9.big)
                if (url != null) {
                    val onImageClick = remember(onClick, images) { { onClick(images) } }
                    RemoteImage(
                        url,
                        image.altText,
                        Modifier.fillMaxWidth()
                            .aspectRatio(16f / 9f)
                            .clip(AppTheme.shapes.medium)
                            .haze(hazeState)
                            .clickable(onClick = onImageClick),
                        ContentScale.Crop
                    )
                } else {
                    Box(
                        Modifier.fillMaxWidth()
                            .aspectRatio(16f / 9f)
                            .clip(AppTheme.shapes.medium)
                            .background(AppTheme.colors.icon)
                    )
                }
                // The badge appears only for two or more images and sits in the bottom-end corner
                // over the image.
                if (images.size > 1) {
                    MediaBadge(
                        stringResource(R.string.article_detail_image_gallery),
                        painterResource(R.drawable.ic_image_gallery),
                        Modifier.align(Alignment.BottomEnd).padding(AppTheme.dimensions.badgeInset),
                        hazeState = hazeState,
                        style = HazeStyle(
                            backgroundColor = AppTheme.colors.badgeBackground,
                            tint = HazeTint(AppTheme.colors.background.copy(alpha = AppTheme.alphas.overlay)),
                            blurRadius = AppTheme.dimensions.badgeBlurRadius
                        )
                    )
                }
            }
            val imageTitle = image.title
            if (imageTitle != null) {
                Gap(AppTheme.dimensions.spacingSmall)
                AppText(imageTitle, AppTheme.typography.body.extraSmall, AppTheme.colors.textPrimary)
            }
            val copyright = image.copyright
            if (copyright != null) {
                Gap(AppTheme.dimensions.spacingXSmall)
                AppText(copyright, AppTheme.typography.caption.large, AppTheme.colors.textSecondary)
            }
        }
    }
}

/**
 * Puts the correction text between two dividers with medium spacing. With a callback, the text
 * goes through f5_2.c with the accent colour; without one, it is plain HTML. renderContent always
 * passes a callback.
 */
@Composable
fun renderCredits(image: CorrectionBlock, modifier: Modifier, onClick: ((Any) -> Unit)?) {
    val text = image.text
    Column(modifier = modifier.fillMaxWidth()) {
        AppDivider()
        Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
        val annotated = if (onClick != null) {
            f5_2.c(text, onClick, AppTheme.colors.accent, false)
        } else {
            AnnotatedString.fromHtml(text)
        }
        AppText(
            annotated,
            AppTheme.typography.body.medium.copy(fontStyle = FontStyle.Italic),
            AppTheme.colors.textSecondary
        )
        Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
        AppDivider()
    }
}

/**
 * Lays out a quotation icon beside a column holding the quote and, when author is non-null, the
 * author below it in caption style.
 */
@Composable
fun renderQuote(quote: String, author: String?, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(painterResource(R.drawable.ic_quotation), null, tint = AppTheme.colors.accent)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AppText(quote, AppTheme.typography.body.large, AppTheme.colors.textPrimary)
            if (author != null) {
                AppText(author, AppTheme.typography.caption.large, AppTheme.colors.textSecondary)
            }
        }
    }
}

/**
 * Wraps the block's HTML fragment in a minimal page that centres the content with 8px padding and
 * loads it into a WebView sized to its content (WRAP).
 */
@Composable
fun renderHtmlEmbed(
    html: SocialBlock,
    webState: EmbedWebViewState,
    modifier: Modifier = Modifier,
    onClick: ((Any) -> Unit)?
) {
    val darkTheme = isSystemInDarkTheme()
    // The page is rebuilt only when the fragment or the system dark-theme flag changes. For
    // example, switching the device to dark mode regenerates it.
    val page = remember(html.htmlEmbed, darkTheme) {
        var content = html.htmlEmbed
        if (darkTheme) {
            // parseBodyFragment places the fragment inside a body so it can be queried.
            // body().html() then serializes it back, and this happens only for the two matching
            // platform types; other types keep their original string unchanged.
            val document = Jsoup.parseBodyFragment(content)
            val platform = html.type
            // Embedded tweets are rendered with the dark widget theme.
            if (platform == "twitter" || platform == "x") {
                // The Twitter widget reads data-theme from each tweet blockquote, so setting it to
                // dark switches the widget's styling.
                for (element in document.select("blockquote.twitter-tweet")) {
                    element.attr("data-theme", "dark")
                }
                content = document.body().html()
            }
        }
        """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
                body {
                    margin: 0;
                    padding: 8px;
                    display: flex;
                    justify-content: center;
                    align-items: flex-start;
                    box-sizing: border-box;
                }
            </style>
        </head>
        <body>
            $content 
        </body>
        </html>
    """.trimIndent()
    }
    // The embed's url is used as the EmbedScreen key and the view-model key.
    val url = html.url
    // loadDataWithBaseURL uses the embed's url as the base, so relative links and scripts in the
    // fragment resolve against it. The page is given as UTF-8 HTML with no history URL.
    val onWebViewCreated = remember(page, html) {
        { webView: WebView -> webView.loadDataWithBaseURL(html.url, page, "text/html", "UTF-8", null) }
    }
    EmbedScreen(url, webState, SizeMode.WRAP, onWebViewCreated, null, {}, articleEmbedViewModel(url))
}

/**
 * Draws the table inside a horizontally scrollable row. The inner column is IntrinsicSize.Max
 * wide, so it grows to the widest row instead of squeezing cells. An optional heading comes first,
 * then the header row, then the body rows.
 */
@Composable
fun renderTable(headers: TableEmbedBlock, modifier: Modifier = Modifier) {
    // The stripe is the highlight colour at 20% alpha, and it alternates with the normal
    // background.
    val stripeColor = AppTheme.colors.highlight.copy(alpha = 0.2f)
    val backgroundColor = AppTheme.colors.background
    val dividerColor = AppTheme.colors.divider
    Row(
        modifier = Modifier.fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = AppTheme.dimensions.spacingMedium),
        horizontalArrangement = Arrangement.Center
    ) {
        HorizontalGap(AppTheme.dimensions.spacingMedium, null)
        Column(Modifier.width(IntrinsicSize.Max)) {
            val tableTitle = headers.heading
            if (tableTitle != null) {
                AppText(tableTitle, AppTheme.typography.headline.medium, AppTheme.colors.textBody)
                Gap(AppTheme.dimensions.spacingLarge)
            }
            renderTextList(
                headers.headers,
                backgroundColor,
                dividerColor,
                AppTheme.colors.textBody,
                AppTheme.typography.headline.small.copy(hyphens = Hyphens.Auto)
            )
            // Rows with an even index get the stripe. For example, with four rows, rows 0 and 2
            // are striped and rows 1 and 3 use the background colour.
            headers.rows.forEachIndexed { index, row ->
                renderTextList(
                    row,
                    if (index % 2 == 0) stripeColor else backgroundColor,
                    dividerColor,
                    AppTheme.colors.textBody,
                    AppTheme.typography.body.extraSmall.copy(hyphens = Hyphens.Auto)
                )
            }
        }
        HorizontalGap(AppTheme.dimensions.spacingMedium, null)
    }
}

/**
 * Uses f5_2.c with the accent colour when a callback is given; otherwise it falls back to plain
 * HTML-styled text.
 */
@Composable
fun renderLinkOrText(text: String, modifier: Modifier, onClick: ((Any) -> Unit)?) {
    val annotated = if (onClick != null) {
        f5_2.c(text, onClick, AppTheme.colors.accent, false)
    } else {
        AnnotatedString.fromHtml(text)
    }
    AppText(annotated, AppTheme.typography.body.medium, AppTheme.colors.textBody, modifier)
}

/**
 * Shows a 16:9 preview for a video and, when allowed, an inline player stacked on top of it in the
 * same Box, with the title and subtitle below. enabled controls the captions, while highlighted
 * controls clipping and is also passed as enabled to renderVideoPlayer.
 */
@Composable
fun renderInteractiveItem(
    item: VideoState,
    onSelect: () -> Unit,
    extra: (Any) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = true,
    onEvent: ((Any) -> Unit)?
) {
    val videoPlayer = LocalVideoPlayer.current
    val playerState = videoPlayer.state().collectAsState()
    // The playback position is saved across recreation and keyed by item.id, so each video keeps
    // its own position. InlineVideoPlayer writes it back through onPositionChanged and reads it as
    // its starting position.
    val startPosition = rememberSaveable(item.id) { mutableDoubleStateOf(0.0) }
    val hazeState = remember { HazeState() }
    // The inline player is shown unless this video is already loaded in the player.
    val showPlayer = item.isPlayerVisible &&
        (playerState.value as? Playing)?.id != item.id &&
        (playerState.value as? Paused)?.id != item.id
    Column(modifier = modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            // The click stops the shared player first if it is Playing, so that two videos do not
            // play at once, and then calls onSelect.
            val onPreviewClick = remember(item, showPlayer, playerState, videoPlayer, onSelect) {
                {
                    if (playerState.value is Playing) videoPlayer.stop()
                    onSelect()
                }
            }
            // The preview is clickable only while the inline player is hidden, passed here as
            // !showPlayer.
            renderVideoPlayer(item, onPreviewClick, hazeState, !showPlayer, enabled = highlighted)
            // A blank id never mounts the inline player, even when showPlayer is true.
            if (showPlayer && !item.id.isBlank()) {
                val otherPlaying = playerState.value as? Playing
                // The effect restarts whenever the Playing value changes. If the shared player
                // starts playing while this inline player is shown, it is stopped.
                LaunchedEffect(otherPlaying) {
                    if (otherPlaying != null) {
                        videoPlayer.stop()
                    }
                }
                val position = startPosition.doubleValue
                val playerModifier = if (highlighted) {
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(AppTheme.shapes.large)
                } else {
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                }
                val onPositionChanged = remember(startPosition) {
                    { newPosition: Double -> startPosition.doubleValue = newPosition }
                }
                // A null onEvent makes player events be dropped silently instead of forwarded.
                val onPlayerEvent = remember(onEvent) { { event: Any -> onEvent?.invoke(event); Unit } }
                InlineVideoPlayer(
                    item.id,
                    item.title,
                    item.imageUrl,
                    item.streams,
                    extra,
                    playerModifier,
                    onPositionChanged,
                    position,
                    onPlayerEvent
                )
            }
        }
        // The captions appear only when enabled. The gap before the subtitle is added only when a
        // title is also shown.
        if (enabled) {
            Gap(AppTheme.dimensions.spacingSmall)
            val title = item.title
            if (title != null) {
                AppText(title, AppTheme.typography.headline.small, AppTheme.colors.textPrimary)
            }
            val subtitle = item.subtitle
            if (subtitle != null) {
                if (title != null) {
                    Gap(AppTheme.dimensions.spacingXSmall)
                }
                AppText(subtitle, AppTheme.typography.caption.large, AppTheme.colors.textSecondary)
            }
        }
    }
}

/**
 * Draws the clickable 16:9 preview image as a haze source, with a duration badge when duration is
 * non-null. highlighted enables the click, while enabled enables the rounded clip.
 */
@Composable
fun renderVideoPlayer(
    item: VideoState,
    onSelect: () -> Unit,
    state: HazeState,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val onPreviewClick = remember(onSelect) { { onSelect() } }
    Box(
        modifier = Modifier.fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable(enabled = highlighted, onClick = onPreviewClick)
            .then(if (enabled) Modifier.clip(AppTheme.shapes.large) else Modifier)
    ) {
        RemoteImage(item.imageUrl, item.imageAlt, Modifier.fillMaxSize().haze(state), ContentScale.Crop)
        val duration = item.duration
        if (duration != null) {
            val badgeModifier = Modifier.align(Alignment.BottomEnd).padding(AppTheme.dimensions.badgeInset)
            MediaBadge(
                j4.G(duration.toLong(), Badge.Video),
                painterResource(R.drawable.ic_play_triangle),
                badgeModifier,
                hazeState = state,
                iconSpacing = AppTheme.dimensions.spacingXSmall,
                style = HazeStyle(
                    backgroundColor = AppTheme.colors.badgeBackground,
                    tint = HazeTint(AppTheme.colors.badgeBackground.copy(alpha = AppTheme.alphas.overlay)),
                    blurRadius = AppTheme.dimensions.badgeBlurRadius
                )
            )
        }
    }
}

/**
 * Draws one table row. from is the row background, to is the divider colour and step is the text
 * colour. Every cell gets weight 1f, so the cells share the width equally.
 */
@Composable
fun renderTextList(items: List<String>, from: Color, to: Color, step: Color, textStyle: TextStyle) {
    // IntrinsicSize.Min lets the cells and dividers fill the height of the tallest cell.
    Row(Modifier.fillMaxWidth().background(from).height(IntrinsicSize.Min)) {
        items.forEachIndexed { index, text ->
            Row(
                Modifier.weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = AppTheme.dimensions.spacingMedium)
                    .padding(start = AppTheme.dimensions.spacingMedium, end = AppTheme.dimensions.spacingLarge),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(text, textStyle, step, Modifier.fillMaxWidth(), TextAlign.Start)
            }
            // Dividers go only between cells, so n cells get n - 1 dividers. For example, three
            // cells get two dividers, and an empty list draws an empty row.
            if (index < items.size - 1) {
                VerticalDivider(Modifier.fillMaxHeight(), 1.dp, to)
            }
        }
    }
}

/**
 * Picks the composable for the block's subtype. Most branches wrap onClick in a remembered lambda
 * so the callback instance stays stable across recompositions. onOpen is passed only to video
 * items, and audioPlayer only to audio teasers.
 */
@Composable
fun renderContent(
    block: ArticleBlock,
    webState: EmbedWebViewState,
    videoStates: VideoStates,
    onClick: (Any) -> Unit,
    onOpen: (Any) -> Unit,
    audioPlayer: AudioPlayer,
    modifier: Modifier
) {
    when (block) {
        is HeadlineBlock -> renderDescription(block.text, modifier)
        is TextBlock -> {
            val onLinkClick = remember(onClick) { { url: Any -> onClick(url) } }
            renderLinkOrText(block.text, modifier, onLinkClick)
        }
        is ImageGallery -> {
            val onImageClick = remember(onClick) { { images: Any -> onClick(images) } }
            renderImageGallery(ArrayList(block.images.filterIsInstance<TeaserImage>()), onImageClick, modifier)
        }
        is BoxBlock -> {
            val image = block.image
            // The badge is Audio or Video according to the top medium, and there is no badge when
            // topMedium is null.
            val badge = when (block.topMedium) {
                is TopMedium.Audio -> Badge.Audio
                is TopMedium.Video -> Badge.Video
                null -> null
            }
            val topline = block.subtitle
            val imageUrl = image?.urlFor(ImageSize1x1.small)
            val title = block.title
            val text = AnnotatedString.fromHtml(block.text)
            val alttext = image?.altText
            val clipped = modifier.clip(AppTheme.shapes.medium)
            // The clickable modifier is enabled only when the block has a link. Both it and
            // TeaserCard's own callback report the whole block to onClick.
            val hasLink = block.link != null
            val onBoxClick = remember(block, onClick) { { onClick(block) } }
            val cardModifier = clipped.clickable(enabled = hasLink, onClick = onBoxClick)
            val onCardClick = remember(badge, onClick, block) { { onClick(block) } }
            TeaserCard(onCardClick, badge, title, imageUrl, topline, text.text, alttext, cardModifier, null, null, emptyList(), null)
        }
        is QuotationBlock -> renderQuote(block.quote, block.author, modifier)
        is HtmlEmbedBlock -> {
            val onLinkClick = remember(onClick) { { url: Any -> onClick(url) } }
            renderFixedContent(block.url, block.service, webState, onLinkClick)
        }
        is Video -> {
            // A video whose external id value is null is skipped entirely and renders nothing.
            val videoId: String? = block.externalId.value
            if (videoId != null) {
                val imageUrl = block.teaserImage?.urlFor(ImageSize16x9.big)
                // videoStates.stateFor receives the id together with a freshly built VideoState
                // taken from the block's fields, and the returned state drives the item.
                val state = videoStates.stateFor(
                    videoId,
                    VideoState(
                        videoId,
                        imageUrl,
                        block.altText,
                        block.title,
                        block.subline,
                        block.duration,
                        block.copyright,
                        false,
                        block.streams
                    )
                )
                // Selecting the preview asks videoStates to play this id.
                val onPlay = remember(videoId, videoStates) { { videoStates.play(videoId) } }
                val onEvent = remember(onClick) { { event: Any -> onClick(event) } }
                renderInteractiveItem(state, onPlay, onOpen, modifier, onEvent = onEvent)
            }
        }
        is AudioBlock -> {
            val rawDate = block.date
            // The date is parsed with millisecond precision and an ISO zone designator such as Z
            // or +01. A block without a date shows no date.
            val date = if (rawDate != null) parseDate(rawDate, "yyyy-MM-dd'T'HH:mm:ss.SSSX") else null
            val onAction = remember(block, onClick) { { action: Any -> onClick(action) } }
            renderTeaser(
                block.sophoraId,
                block.externalId,
                block.title,
                date,
                block.teaserImage,
                block.stream,
                block.text,
                block.duration,
                block.shareUrl,
                block.isBookmarked,
                block.currentProgress,
                block.tracking.orEmpty(),
                audioPlayer,
                onAction,
                modifier
            )
        }
        is TableEmbedBlock -> renderTable(block)
        is SocialBlock -> {
            val onLinkClick = remember(onClick) { { url: Any -> onClick(url) } }
            // Social embeds receive the shared web state and a click callback, and they keep the
            // default modifier.
            renderHtmlEmbed(block, webState, onClick = onLinkClick)
        }
        is BroadcastReferenceBlock -> renderBroadcastReference(block.text, modifier)
        is InfoboxBlock -> {
            val onLinkClick = remember(onClick) { { url: Any -> onClick(url) } }
            renderLinkRow(block.text, onLinkClick, modifier)
        }
        is SpacerBlock -> AppDivider(modifier)
        is CorrectionBlock -> {
            val onLinkClick = remember(onClick) { { url: Any -> onClick(url) } }
            // A callback is always supplied here, so corrections always go through the link-aware
            // f5_2.c path.
            renderCredits(block, modifier, onLinkClick)
        }
    }
}
