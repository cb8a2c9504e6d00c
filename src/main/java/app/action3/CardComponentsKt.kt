/*
 * Renders display-node items as Compose cards: a track row, a loading block, a schedule entry
 * whose start colour and progress bar follow the clock, a now-playing clip row, an expandable show
 * that unfolds its clips below it, and a station teaser with an optional countdown. Each card
 * reads its fields from the item, loads pictures through a Coil ImageRequest built on the
 * application context, and sends taps back to the item's own onClick, onPlay or onShown callbacks.
 * Every expandable show reads one expandedId from LocalExpandedItemState, so opening a show closes
 * whichever sibling under the same provider was open. The schedule card refreshes its clock in a
 * coroutine once a second, while the station countdown ticks on a fixedRateTimer.
 * renderCaptionText and renderIconButton are shared helpers used by the cards.
 */
@file:OptIn(ExperimentalTime::class)

package app.action3

import app.checkbox.serial.DisplayNodeLoadingIndicator
import app.checkbox.serial.DisplayNodeMultiStreamEntry
import app.checkbox.serial.DisplayNodeRadioClip
import app.checkbox.serial.DisplayNodeRadioShow
import app.checkbox.serial.DisplayNodeTeaser
import app.checkbox.serial.IconItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.google.android.gms.internal.measurement.badgeText
import com.google.android.gms.internal.measurement.namedIcon
import kotlin.concurrent.fixedRateTimer
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.player.ui.AppColor
import app.player.ui.LocalExpandedItemState
import app.player.ui.LocalIsLightTheme
import slider.focusHighlight
import app.media3.imageUrl
import app.media3.placeholderColor

@Composable
fun renderTrackCard(
    item: IconItem,
    modifier: Modifier,
    cornerRadius: Dp = 4.dp,
    height: Dp = 60.dp,
    width: Dp = 250.dp,
) {
    // Fields are copied into locals so the nullable ones can be smart-cast after the isNullOrBlank
    // checks below.
    val trailingImageUrl = item.trailingImageUrl
    val subtitle = item.subtitle
    val title = item.title
    val imageUrl = item.imageUrl
    val label = item.label
    val iconUrl = item.iconUrl

    // Remembered so the same source feeds both the ripple in clickable and focusHighlight across
    // recompositions; a new source on each pass would drop the pressed and focused state.
    val interactionSource = remember { MutableInteractionSource() }
    // zIndex(1f) draws the card above siblings left at the default zIndex of 0.
    var cardModifier = modifier.zIndex(1f)
    // isSelected is nullable, so comparing with true treats null as not selected. The tint is
    // added before the padding, so it also covers the 3dp by 2dp margin around the click area.
    if (item.isSelected == true) {
        cardModifier = cardModifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f))
    }
    // Order matters: the padding sits outside the click area, so the ripple and focus highlight
    // cover only the inner box. The ripple radius is the larger of height and width, which is
    // 250dp with the defaults.
    var clickableModifier = cardModifier
        .padding(horizontal = 3.dp, vertical = 2.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(radius = max(height, width)),
            role = Role.Button,
            onClick = { item.onClick() },
        )
        .focusHighlight(interactionSource, RoundedCornerShape(cornerRadius))
    // Added after the clickable chain, so the border outlines the same inner box as the focus
    // highlight, using the same corner radius.
    if (item.isHighlighted == true) {
        clickableModifier = clickableModifier.border(
            2.dp,
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
            RoundedCornerShape(cornerRadius),
        )
    }

    // This 4dp padding sits inside the border. The fixed height, 60dp by default, is the height
    // the images below size themselves against.
    Row(
        modifier = clickableModifier.padding(4.dp).fillMaxWidth().height(height),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading column appears only when there is an icon or a label to show, and its fixed
        // 58dp width gives every card that has one the same room.
        if (!label.isNullOrBlank() || !iconUrl.isNullOrBlank()) {
            Column(modifier = Modifier.width(58.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (!iconUrl.isNullOrBlank()) {
                    // The builder is configured by calls on it and only then built into the model
                    // passed to AsyncImage.
                    val request = ImageRequest.Builder(LocalContext.current.applicationContext)
                    request.imageUrl(iconUrl)
                    AsyncImage(
                        model = request.build(),
                        contentDescription = item.iconDescription,
                        modifier = Modifier.size(40.dp),
                    )
                }
                if (!label.isNullOrBlank()) {
                    Text(text = label)
                }
            }
        }
        // fillMaxHeight with aspectRatio matching height constraints first makes the image as tall
        // as the row's inner height: a 60dp row minus 4dp on each side leaves 52dp, giving about
        // 92.4dp of width. Clip comes before the image's own padding, so the rounded corners sit
        // on the outer bounds.
        if (!imageUrl.isNullOrBlank()) {
            val request = ImageRequest.Builder(LocalContext.current.applicationContext)
            request.imageUrl(imageUrl)
            request.placeholderColor(MaterialTheme.colorScheme.surfaceVariant)
            request.crossfade(true)
            AsyncImage(
                model = request.build(),
                contentDescription = item.imageDescription,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1.7777778f, true)
                    .clip(RoundedCornerShape(4.dp))
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
            )
        }
        // weight(1f) lets the text column take whatever width the leading column and images leave,
        // pushing the trailing image to the end of the row.
        Column(modifier = Modifier.weight(1f).padding(start = 4.dp)) {
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.semantics { heading() },
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    // the title may take two lines only when there is no subtitle
                    maxLines = if (!subtitle.isNullOrBlank()) 1 else 2,
                )
            }
            // The subtitle follows the mirror rule of the title: it may wrap to two lines only
            // when the title is blank.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (title.isBlank()) 2 else 1,
                )
            }
        }
        // Size is applied before padding, so the trailing picture draws at 32dp inside a 40dp
        // slot.
        if (!trailingImageUrl.isNullOrBlank()) {
            val request = ImageRequest.Builder(LocalContext.current.applicationContext)
            request.imageUrl(trailingImageUrl)
            AsyncImage(
                model = request.build(),
                contentDescription = item.trailingImageDescription,
                modifier = Modifier.size(40.dp).padding(4.dp),
            )
        }
    }
}

/**
 * Shows a centred 48dp spinner with 30dp of space above and below it, and the item's text beneath
 * the spinner only when that text is not blank.
 */
@Composable
fun renderSectionTitle(item: DisplayNodeLoadingIndicator, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 30.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.width(48.dp).height(48.dp),
            color = AppColor.textColor().copy(alpha = 0.7f),
        )
        if (item.text.isNotBlank()) {
            Text(
                text = item.text,
                modifier = Modifier.padding(top = 22.dp),
                color = AppColor.textColor(),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Shows a schedule entry with an image, a live caption, the start time, the title and, while the
 * entry runs, a progress bar along the bottom. startTime must parse as an instant. A blank endTime
 * means there is no end, so no bar is drawn. The start time turns to the accent colour once the
 * clock passes the start.
 */
@Composable
fun renderScheduleCard(
    item: DisplayNodeMultiStreamEntry,
    modifier: Modifier,
    cornerRadius: Dp = 4.dp,
    height: Dp = 80.dp,
    width: Dp = 250.dp,
) {
    val imageUrl = item.imageUrl
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the string, so parsing reruns only when the start changes. Instant.parse throws on
    // text that is not an ISO-8601 instant, so startTime may not be blank.
    val start = remember(item.startTime) { Instant.parse(item.startTime) }
    // Converted to wall-clock time in the device's current zone. It is recomputed only when
    // startTime changes.
    val startTime = remember(item.startTime) {
        start.toLocalDateTime(TimeZone.currentSystemDefault()).time
    }
    val end = remember(item.endTime) {
        if (item.endTime.isNotBlank()) Instant.parse(item.endTime) else null
    }
    // The single ticking clock that both isRunning and progress read, so one write per second
    // updates both.
    val now = remember { mutableStateOf(Clock.System.now()) }
    // Structural equality means readers are notified only when the Boolean flips, so the time
    // colour recomposes once at the start instead of on every tick.
    val isRunning = remember(start) { derivedStateOf(structuralEqualityPolicy()) { now.value >= start } }
    val timeText = remember(startTime) {
        // take(5) keeps hours and minutes from LocalTime's text, so 09:30:15 becomes 09:30. A time
        // with zero seconds already prints as 09:30.
        derivedStateOf(structuralEqualityPolicy()) { startTime.toString().take(5) }
    }
    // Progress is elapsed time over total duration: with a start of 10:00, an end of 11:00 and now
    // at 10:15, it is 15/60 = 0.25. coerceIn keeps it at 0 before the start and at 1 after the
    // end.
    val progress = remember(start, end) {
        if (end == null) {
            // Without an end the bar is never drawn, so a constant zero fills the slot.
            derivedStateOf { 0f }
        } else {
            derivedStateOf(structuralEqualityPolicy()) {
                ((now.value - start) / (end - start)).toFloat().coerceIn(0f, 1f)
            }
        }
    }
    // keeps the current time ticking for the running state and the progress bar
    LaunchedEffect(start) {
        // Runs until the effect leaves composition or start changes, either of which cancels the
        // coroutine at its delay. The first update comes one second after entering, so until then
        // now holds the time captured when it was first remembered.
        while (true) {
            delay(1000)
            now.value = Clock.System.now()
        }
    }

    // Highlighted entries use the tertiary dark colour and others the secondary colour, each
    // picked for the current light or dark theme.
    val backgroundColor = if (item.isHighlighted) {
        if (LocalIsLightTheme.current) {
            AppColor.LightColorTertiaryDark.color()
        } else {
            AppColor.DarkColorTertiaryDark.color()
        }
    } else {
        if (LocalIsLightTheme.current) {
            AppColor.LightColorSecondary.color()
        } else {
            AppColor.DarkColorSecondary.color()
        }
    }

    // The top padding of 8dp sits outside the background, and the 16dp padding sits inside the
    // click area. The height applies inside that padding, so the default card is 80 + 32 = 112dp
    // tall, plus the 8dp gap above it.
    Row(
        modifier = modifier
            .padding(top = 8.dp)
            .background(backgroundColor, RoundedCornerShape(cornerRadius))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(radius = max(height, width)),
                onClickLabel = item.clickLabel,
                role = Role.Button,
                onClick = { item.onClick() },
            )
            .focusHighlight(interactionSource, RoundedCornerShape(cornerRadius))
            .padding(16.dp)
            .fillMaxWidth()
            .height(height),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The end padding is applied first, so the picture is a square as tall as the 80dp content
        // height, 80 by 80dp with the defaults, followed by a 16dp gap.
        if (imageUrl.isNotBlank()) {
            val request = ImageRequest.Builder(LocalContext.current.applicationContext)
            request.imageUrl(imageUrl)
            request.placeholderColor(AppColor.placeholderColor())
            request.crossfade(true)
            AsyncImage(
                model = request.build(),
                contentDescription = item.title,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
                    .clip(RoundedCornerShape(4.dp)),
            )
        }
        // A Box lets the progress bar overlay the bottom of the text column instead of taking its
        // own row.
        Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row {
                    // The caption is shown whether or not the entry has started. It passes "Live"
                    // for screen readers in place of the default, which would be the original
                    // text.
                    renderCaptionText("LIVE", Modifier.padding(end = 4.dp), contentDescription = "Live")
                    // Reading isRunning here subscribes only this scope, so the colour switches to
                    // the accent on the first tick at or after the start.
                    val timeColor = if (isRunning.value) {
                        AppColor.accentColor()
                    } else if (LocalIsLightTheme.current) {
                        AppColor.LightColorPrimary.color()
                    } else {
                        AppColor.DarkColorPrimary.color()
                    }
                    renderCaptionText(timeText.value, color = timeColor)
                }
                Text(
                    text = item.title,
                    modifier = Modifier.padding(top = 4.dp).semantics { heading() },
                    color = AppColor.textColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // The bar appears only when there is an end and the start has been reached. After the
            // end it stays full, because progress clamps at 1.
            if (end != null && isRunning.value) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(AppColor.textColor().copy(alpha = 0.3f), RoundedCornerShape(2.dp)),
                ) {
                    // The inner box takes the progress as a fraction of the track width, so 0.25
                    // fills a quarter of it.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress.value)
                            .background(AppColor.accentColor(), RoundedCornerShape(2.dp)),
                    )
                }
            }
        }
    }
}

/**
 * Lays out a clip as a 72dp image or placeholder, a column with a status line, the title and an
 * optional subtitle, and a play button unless it is hidden. A tap on the row calls onClick, while
 * the button calls onPlay separately.
 */
@Composable
fun renderNowPlayingCard(item: DisplayNodeRadioClip, modifier: Modifier) {
    val imageUrl = item.imageUrl
    val isPlaying = item.isPlaying
    // The colour is read during composition and captured by the drawBehind lambda below.
    val highlightColor = AppColor.textColor().copy(alpha = 0.3f)
    // The padding comes before drawBehind and clickable, so both the playing tint and the click
    // area stop 8dp inside the outer edge.
    var rowModifier = modifier.padding(8.dp)
    if (isPlaying) {
        rowModifier = rowModifier.drawBehind { drawRect(highlightColor) }
    }
    Row(
        modifier = rowModifier.clickable(onClick = { item.onClick() }),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (!imageUrl.isNullOrBlank()) {
            val request = ImageRequest.Builder(LocalContext.current.applicationContext)
            request.imageUrl(imageUrl)
            request.placeholderColor(AppColor.placeholderColor())
            request.crossfade(true)
            AsyncImage(
                model = request.build(),
                contentDescription = "",
                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(4.dp)),
            )
        } else {
            // The placeholder keeps the same 72dp footprint, so the text column starts at the same
            // place with or without an image.
            Box(modifier = Modifier.background(AppColor.placeholderColor(), RoundedCornerShape(4.dp)).size(72.dp))
        }
        Column(
            modifier = Modifier.weight(1f).padding(top = 3.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The now-playing icon precedes the status line only while the clip is playing.
                if (isPlaying) {
                    namedIcon(
                        name = "elderio-icon-now-playing",
                        modifier = Modifier.size(20.dp),
                        size = 40.dp,
                        tint = AppColor.accentColor(),
                    )
                }
                // Live clips show a badge where other clips show their info text.
                if (item.isLive) {
                    badgeText("LIVE")
                } else {
                    Text(
                        text = item.info,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Text(
                text = item.title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The subtitle line is skipped when blank, so the column holds two or three lines.
            if (item.subtitle.isNotBlank()) {
                Text(
                    text = item.subtitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The button is aligned to the vertical centre of the row, while the image and text stay
        // top-aligned.
        if (!item.hidePlayButton) {
            renderIconButton(
                { item.onPlay() },
                Modifier.align(Alignment.CenterVertically),
                "elderio-icon-play",
            )
        }
    }
}

/**
 * Shows a radio show header that either plays directly or, when the show has entries, toggles a
 * list of clips that animates open beneath it. Which show is open lives in the shared expandedId
 * rather than in this composable. While a show opens, each animation frame scrolls its header into
 * view.
 */
@Composable
fun renderExpandableItem(item: DisplayNodeRadioShow, modifier: Modifier) {
    val imageUrl = item.imageUrl
    val isLive = item.isLive
    // The holder comes from a composition local shared by every show under the same provider. Its
    // expandedId holds the id of the open show, or null when none is open.
    val expansion = LocalExpandedItemState.current
    // Decides two behaviours below. With entries, the header and arrow toggle expansion; without
    // entries, they call onPlay.
    val hasItems = remember(item.items) { item.items.isNotEmpty() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val expandedId = expansion.expandedId
    // a live show with entries opens by itself while nothing else is expanded
    if (expandedId.value == null && hasItems && isLive) {
        expandedId.value = item.id
    }
    // The initial state matches whether this show is already the expanded one, so a show that is
    // open on first composition appears open without animating in. It is keyed on id and holder so
    // that a new item starts fresh.
    val transitionState = remember(item.id, expansion) {
        MutableTransitionState(expandedId.value == item.id)
    }
    val scope = rememberCoroutineScope()
    // Collects changes to expandedId and retargets the transition, so AnimatedVisibility moves
    // toward open when the id equals this show's and toward closed otherwise. The job is cancelled
    // on dispose or when the keys change, so there is never more than one collector.
    DisposableEffect(item.id, expansion) {
        val job = scope.launch {
            snapshotFlow { expansion.expandedId.value }.collect { id ->
                transitionState.targetState = id == item.id
            }
        }
        onDispose { job.cancel() }
    }
    // Serves as the clock for scrollEasing: every frame of its 0 to 1 animation calls the easing.
    val progress = remember { Animatable(0f) }
    // keeps the expanding entry in view while it animates open
    val scrollEasing = remember {
        // The easing returns fraction unchanged. Each call made while the target is open launches
        // a bringIntoView on the header row, so the header is pulled into view again as content
        // grows below it.
        Easing { fraction ->
            if (transitionState.targetState) {
                scope.launch { bringIntoViewRequester.bringIntoView() }
            }
            fraction
        }
    }
    // The if leaves composition when the show closes, cancelling the effect, so it runs once per
    // opening. snapTo(0f) restarts the 600ms run, which matches the expand duration so scrolling
    // follows the whole expansion.
    if (transitionState.targetState) {
        LaunchedEffect(transitionState) {
            progress.snapTo(0f)
            progress.animateTo(1f, tween(durationMillis = 600, easing = scrollEasing))
        }
    }

    // The clip is applied after the padding, so the 8dp rounded corners wrap the header and the
    // expanded list together.
    Column(modifier = modifier.padding(bottom = 8.dp).clip(RoundedCornerShape(8.dp))) {
        val imageSize = 72.dp
        // The header height scales with fontScale: at 1.3, the 72dp base becomes 93.6dp, so larger
        // text still fits.
        Row(
            modifier = Modifier
                .background(AppColor.cardBackground())
                .padding(8.dp)
                .clickable(onClick = {
                    if (hasItems) {
                        expansion.expandedId.value =
                            if (expansion.expandedId.value == item.id) null else item.id
                    } else {
                        item.onPlay()
                    }
                })
                .height(imageSize * LocalDensity.current.fontScale)
                .bringIntoViewRequester(bringIntoViewRequester),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The image scales with fontScale in the same way as the header height.
            if (!imageUrl.isNullOrBlank()) {
                val request = ImageRequest.Builder(LocalContext.current.applicationContext)
                request.imageUrl(imageUrl)
                request.placeholderColor(AppColor.placeholderColor())
                request.crossfade(true)
                AsyncImage(
                    model = request.build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSize * LocalDensity.current.fontScale)
                        .clip(RoundedCornerShape(4.dp)),
                )
            } else {
                Box(modifier = Modifier.background(AppColor.placeholderColor(), RoundedCornerShape(4.dp)).size(imageSize))
            }
            // SpaceBetween spreads the info line, title and subtitle over the full header height.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                    // Live shows render their info as a second badge instead of as plain text.
                    if (isLive) {
                        badgeText("LIVE")
                        badgeText(item.info)
                    } else {
                        Text(
                            text = item.info,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                Text(
                    text = item.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = item.subtitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            if (hasItems) {
                // Follows the target state rather than the visible state, so the arrow starts
                // turning as soon as the tap lands, using the default animation spec.
                val rotation by animateFloatAsState(if (transitionState.targetState) 180f else 0f)
                renderIconButton(
                    {
                        // The same toggle as the header tap.
                        expansion.expandedId.value =
                            if (expansion.expandedId.value == item.id) null else item.id
                    },
                    Modifier.align(Alignment.CenterVertically),
                    "elderio-icon-arrowdown",
                    Modifier.rotate(rotation),
                )
            } else {
                // Without entries, the button plays the show exactly as the header tap does.
                renderIconButton(
                    { item.onPlay() },
                    Modifier.align(Alignment.CenterVertically),
                    "elderio-icon-play",
                )
            }
        }
        if (hasItems) {
            // Driven by the shared transition state, so both opening and closing take 600ms and
            // stay anchored at the top.
            AnimatedVisibility(
                visibleState = transitionState,
                enter = expandVertically(tween(600, easing = FastOutSlowInEasing), Alignment.Top),
                exit = shrinkVertically(tween(600, easing = FastOutSlowInEasing), Alignment.Top),
            ) {
                Column(modifier = Modifier) {
                    // Each clip is drawn as a now-playing card, so its own onClick and onPlay
                    // callbacks apply.
                    item.items.forEach { clip -> renderNowPlayingCard(clip, Modifier) }
                }
            }
        }
    }
}

/**
 * Shows a teaser with a picture carrying optional label and badge overlays, a title, and an
 * optional tag line, all inside a card of fixed size. When a countdown is given, a number below
 * the card counts down once a second and disappears at zero.
 */
@Composable
fun renderStationCard(item: DisplayNodeTeaser, modifier: Modifier, width: Dp = 250.dp) {
    val countdown = item.countdown
    val badge = item.badge
    val label = item.label
    // The height is derived from the width: the picture height plus half of it again for the text.
    // At 250dp, that gives 250 / 1.7777778 = 140.625, times 1.5 = 210.9375dp.
    val height = width / 1.7777778f * 1.5f
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .zIndex(1f)
            .padding(horizontal = 3.dp, vertical = 0.dp)
            .onFirstVisible { item.onShown() }
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(radius = max(height, width)),
                role = Role.Image,
                onClick = { item.onClick() },
            )
            .focusHighlight(interactionSource)
            .padding(4.dp)
            .width(width)
            .height(height),
    ) {
        // The Box stacks the label at the top start and the badge at the top end over the picture.
        Box {
            val request = ImageRequest.Builder(LocalContext.current.applicationContext)
            request.imageUrl(item.imageUrl)
            request.placeholderColor(MaterialTheme.colorScheme.surfaceVariant)
            request.crossfade(true)
            // Without matching height constraints first, the picture height follows the width:
            // 250dp wide gives 140.625dp high.
            AsyncImage(
                model = request.build(),
                contentDescription = item.imageDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .clip(RoundedCornerShape(4.dp)),
            )
            if (!label.isNullOrBlank()) {
                // The background sits between two paddings: the outer 4dp keeps the chip off the
                // picture edge, and the inner padding spaces the text within the chip.
                Text(
                    text = label.uppercase(),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(4.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 12.sp,
                    maxLines = 1,
                )
            }
            if (!badge.isNullOrBlank()) {
                // The badge has no background, so its text is drawn directly over the picture.
                Text(
                    text = badge.uppercase(),
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 6.dp)
                        .align(Alignment.TopEnd),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 12.sp,
                    maxLines = 1,
                )
            }
        }
        Text(
            text = item.title,
            modifier = Modifier.padding(4.dp).width(width),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        val tags = item.tags
        // The display joins tags with " | ", while the spoken description uses the default ", "
        // separator: ["Pop", "Rock"] shows "Pop | Rock" and is read as "Pop, Rock".
        if (tags != null && !tags.isEmpty()) {
            Text(
                text = tags.joinToString(" | "),
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                    .semantics { contentDescription = item.tags.joinToString() },
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f),
                fontSize = 13.sp,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    // Emitted after the Column, so the countdown is a sibling in the caller's layout rather than
    // part of the card.
    if (countdown != null) {
        val focusManager = LocalFocusManager.current
        // Remembered once from the first countdown value, so a later change to item.countdown does
        // not reset it.
        val remaining = remember { mutableIntStateOf(countdown) }
        val dismissed = remember { mutableStateOf(false) }
        // Keyed on the item id, so a new id restarts the timer. fixedRateTimer fires right away
        // and then every 1000ms, so a countdown of 3 drops to 2 at once and reaches 0 about two
        // seconds later. The timer keeps firing at 0 without going lower until it is disposed.
        DisposableEffect("timer_" + item.id) {
            val timer = fixedRateTimer(period = 1000L) {
                if (remaining.intValue > 0) {
                    remaining.intValue -= 1
                }
            }
            onDispose { timer.cancel() }
        }
        // Once the count reaches zero, the number fades and shrinks out.
        val visible = !dismissed.value && remaining.intValue > 0
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally(),
        ) {
            Text(text = remaining.intValue.toString(), modifier = Modifier.width(width))
        }
    }
}

/**
 * Uppercases the text before passing it to badgeText, with the accent colour by default. The
 * default description is the text in its original case.
 */
@Composable
fun renderCaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColor.accentColor(),
    contentDescription: String? = text,
) {
    badgeText(text.uppercase(), modifier, color, contentDescription)
}

@Composable
fun renderIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconUrl: String?,
    iconModifier: Modifier = Modifier,
    label: String? = null,
) {
    // a labelled button grows in width, a bare icon button stays square
    val buttonModifier = if (label != null && label.isNotBlank()) modifier.height(48.dp) else modifier.size(48.dp)
    // Elevation is zero in every state. The content padding replaces the button's default: there
    // is no padding for a bare icon, so it centres in the 48dp circle, and only a labelled button
    // gets 24dp at the end.
    Button(
        onClick = onClick,
        modifier = buttonModifier.focusHighlight(shape = CircleShape),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AppColor.textColor().copy(alpha = 0.3f)),
        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        contentPadding = PaddingValues(end = if (label != null && label.isNotBlank()) 24.dp else 0.dp),
    ) {
        // The value is passed as the icon name. When it is null, the button holds only the label,
        // or nothing at all.
        if (iconUrl != null) {
            namedIcon(name = iconUrl, modifier = iconModifier)
        }
        if (!label.isNullOrBlank()) {
            Text(text = label)
        }
    }
}
