@file:JvmName("ComposablesKt")

package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.norrazo.R
import theme.ThemeLocals
import de.norrazo.functionality.teaser.entities.Badge as TeaserBadgeKind
import androidx.compose.foundation.layout.Spacer as LayoutSpacer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import java.util.Locale
import theme.paletteTopAppBarColors

/*
 * ComposablesKt as the app calls it (the same class), written over the public Compose and
 * Material 3 API where ComposablesKt.java copies Material's internals under their short names (its
 * text, divider, icon-button and pull-to-refresh nodes built by hand). Only the composables that
 * the app's files call stand here. SectionTitle and
 * VerticalSpacer are the names some screens give HeadlineWithSubtitle and HorizontalSpacer.
 */

/** Vertical gap of [height] dp. */
@Composable
fun HorizontalSpacer(height: Float, modifier: Modifier? = null) {
    LayoutSpacer((modifier ?: Modifier).height(height.dp))
}

/** The name some screens give [HorizontalSpacer]. */
@Composable
fun VerticalSpacer(height: Float, modifier: Modifier? = null) {
    HorizontalSpacer(height, modifier)
}

/** Horizontal gap of [width] dp; the modifier argument is not applied, as in the original. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Spacer(width: Float, modifier: Modifier?) {
    LayoutSpacer(Modifier.width(width.dp))
}

/** A divider line in the theme's divider colour. */
@Composable
fun SectionDivider(modifier: Modifier? = null) {
    HorizontalDivider(modifier ?: Modifier, color = Color(ThemeLocals.LocalColors.current.divider.toULong()))
}

/** The 120 dp room left below a screen's last item; the modifier argument is not applied. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BottomPadding(modifier: Modifier?) {
    LayoutSpacer(Modifier.height(120.dp))
}

/**
 * A section's headline row: a short marker line, then the live badge when [enabled] or else the
 * title on one line, and at the end [description] as a link calling [onClick] when both are given.
 */
@Composable
fun HeadlineWithSubtitle(
    title: String,
    modifier: Modifier? = null,
    enabled: Boolean = false,
    description: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val colors = ThemeLocals.LocalColors.current
    val typography = ThemeLocals.LocalTypography.current
    val dimensions = ThemeLocals.LocalSpacing.current
    val onBackground = Color(colors.onBackground.toULong())
    Row(
        (modifier ?: Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VerticalDivider(Modifier.height(16.dp), thickness = 2.dp, color = onBackground)
        Spacer(dimensions.smallSpacing, null)
        if (enabled) {
            LiveBadge(typography.label.medium)
        } else {
            Text(
                title,
                Modifier.weight(1f).padding(end = dimensions.contentPadding.dp),
                color = onBackground,
                maxLines = 1,
            )
        }
        if (description != null && onClick != null) {
            Box(Modifier.fillMaxHeight()) {
                Text(
                    description,
                    Modifier.clickable(onClick = onClick).align(Alignment.BottomEnd),
                    color = onBackground,
                    style = typography.body.small.copy(textDecoration = TextDecoration.Underline),
                )
            }
        }
    }
}

/** The name some screens give [HeadlineWithSubtitle]. */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier? = null,
    enabled: Boolean = false,
    description: String? = null,
    onClick: (() -> Unit)? = null,
) {
    HeadlineWithSubtitle(title, modifier, enabled, description, onClick)
}

@Composable
private fun LiveBadge(style: TextStyle) {
    Text(
        stringResource(R.string.audio_live_badge),
        color = Color(ThemeLocals.LocalColors.current.onBackground.toULong()),
        style = style,
    )
}

/** An icon button showing [painter] in the current content colour. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ActionButton(painter: Painter, onClick: () -> Unit, color: Long) {
    IconButton(onClick = onClick, enabled = true) {
        Icon(painter, contentDescription = null, tint = LocalContentColor.current)
    }
}

/** A button labelled [label], in the palette's brand with onBrand content. */
@Composable
fun ActionButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    val colors = ThemeLocals.LocalColors.current
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(Color(colors.brand.toULong()), Color(colors.onBrand.toULong())),
    ) {
        Text(label)
    }
}

/**
 * Pull-to-refresh around [content]: pulling past [elevation] dp calls [onToggle] while [enabled];
 * the indicator shows while [expanded] (refreshing), in [color] on [contentColor].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandableCard(
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    elevation: Float = PullToRefreshDefaults.PositionalThreshold.value,
    color: Long = ThemeLocals.LocalColors.current.background,
    contentColor: Long = ThemeLocals.LocalColors.current.onBackground,
    content: @Composable () -> Any?,
) {
    val state = rememberPullToRefreshState()
    Box(
        (modifier ?: Modifier).pullToRefresh(expanded, state, enabled, elevation.dp, onToggle),
        contentAlignment = Alignment.TopCenter,
    ) {
        content()
        PullToRefreshDefaults.Indicator(state, expanded, Modifier, Color(color.toULong()), Color(contentColor.toULong()), elevation.dp)
    }
}

/**
 * Text cut to [maxLines] lines; a tap anywhere on it expands or collapses it, and while it
 * overflows a "show more" / "show less" label follows. With [onLinkClick] its links are shown in
 * the accent colour and hand their address on.
 */
@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier,
    style: TextStyle? = null,
    color: Long = ThemeLocals.LocalColors.current.onBackground,
    maxLines: Int,
    textAlign: Any? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val colors = ThemeLocals.LocalColors.current
    val typography = ThemeLocals.LocalTypography.current
    val textColor = Color(color.toULong())
    var expanded by remember { mutableStateOf(false) }
    var overflowing by remember { mutableStateOf(false) }
    val annotated = if (onLinkClick != null) {
        AnnotatedString.fromHtml(
            text,
            TextLinkStyles(SpanStyle(color = Color(colors.accent.toULong()))),
        ) { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } }
    } else {
        AnnotatedString(text)
    }
    Column(modifier.clickable { expanded = !expanded }) {
        Text(
            annotated,
            Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = textAlign as? TextAlign,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { if (!expanded) overflowing = it.hasVisualOverflow },
            style = style ?: typography.body.small,
        )
        if (overflowing) {
            Text(
                stringResource(if (expanded) R.string.general_show_less else R.string.general_show_more),
                Modifier.fillMaxWidth().padding(top = 2.dp),
                color = textColor,
                textAlign = TextAlign.End,
                style = typography.body.extraSmall,
            )
        }
    }
}

/** The default actions slot of [PageScaffold]'s top bar: it shows nothing. */
@JvmField
val DefaultLambda: ComposableLambda =
    composableLambdaInstance(-106186786, false, { _: RowScope, _: androidx.compose.runtime.Composer, _: Int -> })

/**
 * A badge chip: [icon] (sized to the text, plus [iconSpacing]) before [text], on the badge colours
 * in [shape]; over [hazeState] the chip blurs what lies below it in [hazeStyle].
 */
@Composable
fun LabelText(
    text: String,
    icon: Painter?,
    modifier: Modifier? = null,
    uppercase: Boolean = false,
    hazeState: HazeState? = null,
    iconSpacing: Float = 2f,
    style: TextStyle? = null,
    shape: Shape? = null,
    hazeStyle: HazeStyle? = null,
    colors: AppBadgeColors? = null,
    contentPadding: PaddingValues? = null,
) {
    val textStyle = style ?: ThemeLocals.LocalTypography.current.label.badgeText
    val badgeShape = shape ?: ThemeLocals.LocalShapes.current.chipShape
    val badgeColors = colors ?: AppBadgeDefaults.colors(0L, 0L, currentComposer, 3)
    val padding = contentPadding ?: PaddingValues(10.dp, 5.dp)
    val contentColor = Color(badgeColors.contentColor.toULong())
    val iconSize = textStyle.fontSize.value * LocalConfiguration.current.fontScale
    var styled = (modifier ?: Modifier).clip(badgeShape).background(Color(badgeColors.backgroundColor.toULong()))
    if (hazeState != null) {
        styled = styled.hazeEffect(hazeState, hazeStyle ?: HazeStyle())
    }
    Row(styled.padding(padding), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(icon, contentDescription = null, Modifier.size((iconSize + iconSpacing).dp), tint = contentColor)
            if (text.isNotBlank()) {
                Spacer(4f, null)
            }
        }
        Text(
            if (uppercase) text.uppercase(Locale.ROOT) else text,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/** The breaking-news badge: the upper-case label on primary (dark colours) or secondary. */
@Composable
fun BreakingNewsHeader(modifier: Modifier? = null) {
    val colors = ThemeLocals.LocalColors.current
    val dimensions = ThemeLocals.LocalDimensions.current
    val background = if (colors.isDark) colors.primary else colors.secondary
    LabelText(
        stringResource(R.string.news_breaking_news).uppercase(Locale.ROOT),
        null,
        modifier,
        uppercase = true,
        shape = ThemeLocals.LocalShapes.current.badgeShape,
        colors = AppBadgeDefaults.colors(background, colors.onPrimary, currentComposer, 0),
        contentPadding = PaddingValues(dimensions.horizontalSpacing.dp, dimensions.verticalSpacing.dp),
    )
}

/**
 * The image at [url] filling [modifier]'s bounds, sized for the width it is laid out in
 * ([ViewUtils.resolveWidthUrl][app.util.ViewUtils.resolveWidthUrl]), cropped unless
 * [contentScale] says otherwise.
 */
@Composable
fun ActionSheetItem(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    BoxWithConstraints(modifier ?: Modifier) {
        val sized = if (url == null) null else app.util.ViewUtils.resolveWidthUrl(url, maxWidth.value)
        AsyncImage(sized, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale ?: ContentScale.Crop)
    }
}

/**
 * A chip showing [icon] and [topic] on the button container colour, calling [onClick]; the label
 * and icon in the palette's onBackground.
 */
@Composable
fun TopicHeader(topic: String, icon: Painter, onClick: () -> Unit) {
    val colors = ThemeLocals.LocalColors.current
    val onBackground = Color(colors.onBackground.toULong())
    SuggestionChip(
        onClick = onClick,
        label = { Text(topic) },
        icon = { Icon(icon, contentDescription = null) },
        shape = ThemeLocals.LocalShapes.current.roundedShape,
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = Color(colors.buttonContainer.toULong()).copy(alpha = 0.2f),
            labelColor = onBackground,
            iconContentColor = onBackground,
        ),
    )
}

/**
 * An article's action row: the bookmark chip ([bookmarked] shows it set) calling [onBookmark],
 * the share chip calling [onShare], and, when [text] is given, a chip with it calling [onMore].
 */
@Composable
fun ListItemRow(
    modifier: Modifier,
    bookmarked: Boolean,
    text: String?,
    onBookmark: () -> Unit,
    onShare: () -> Unit,
    onMore: () -> Unit,
) {
    val colors = ThemeLocals.LocalColors.current
    val dimensions = ThemeLocals.LocalDimensions.current
    LazyRow(
        modifier,
        contentPadding = PaddingValues(horizontal = dimensions.horizontalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensions.horizontalSpacing.dp),
    ) {
        item {
            TopicHeader(
                stringResource(if (bookmarked) R.string.context_menu_bookmarked else R.string.context_menu_bookmark),
                painterResource(if (bookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark),
                onBookmark,
            )
        }
        item {
            SuggestionChip(
                onClick = onShare,
                label = { Text(stringResource(R.string.article_detail_interaction_share)) },
                colors = SuggestionChipDefaults.suggestionChipColors(labelColor = Color(colors.onBackground.toULong())),
                border = SuggestionChipDefaults.suggestionChipBorder(true, borderColor = Color(colors.divider.toULong())),
            )
        }
        if (text != null) {
            item {
                TopicHeader(text, painterResource(R.drawable.ic_more), onMore)
            }
        }
    }
}

/**
 * A setting's row: [text] with a switch showing [checked]; a tap on the row or the switch calls
 * [onClick] while [enabled]. [description] follows below unless the setting [isLive] and is off.
 */
@Composable
fun ArticleTeaser(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    description: String? = null,
    isLive: Boolean = false,
) {
    val colors = ThemeLocals.LocalColors.current
    val dimensions = ThemeLocals.LocalDimensions.current
    Column(
        (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = dimensions.contentPadding.dp),
    ) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(
                text,
                color = Color(colors.onBackground.toULong()),
                style = ThemeLocals.LocalTypography.current.title.medium,
            )
            val accent = Color(colors.accent.toULong())
            val primary = Color(colors.primary.toULong())
            val divider = Color(colors.divider.toULong())
            Switch(
                checked,
                { onClick() },
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = primary,
                    checkedTrackColor = accent,
                    checkedBorderColor = Color.Transparent,
                    checkedIconColor = accent,
                    uncheckedThumbColor = primary,
                    uncheckedTrackColor = divider,
                    uncheckedBorderColor = divider,
                    disabledCheckedThumbColor = primary,
                    disabledCheckedTrackColor = accent.copy(alpha = 0.2f),
                    disabledCheckedBorderColor = Color.Transparent,
                    disabledCheckedIconColor = accent.copy(alpha = 0.5f),
                    disabledUncheckedThumbColor = primary,
                    disabledUncheckedTrackColor = divider,
                    disabledUncheckedBorderColor = divider,
                ),
            )
        }
        if (!description.isNullOrEmpty()) {
            AnimatedVisibility(!isLive || checked, enter = expandVertically(), exit = shrinkVertically()) {
                Text(description, color = Color(colors.onBackground.toULong()), style = ThemeLocals.LocalTypography.current.body.small)
            }
        }
    }
}

/**
 * A screen's top bar on the background colour: [title], the [navigationIcon] in the accent colour
 * and the [actions] (none by default, as [DefaultLambda] shows), collapsing with [scrollBehavior].
 */
@Composable
fun PageScaffold(
    modifier: Modifier? = null,
    title: String? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    navigationIcon: ComposableLambda?,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ThemeLocals.LocalColors.current
    val background = Color(colors.background.toULong())
    val onBackground = Color(colors.onBackground.toULong())
    TopAppBar(
        title = { if (title != null) Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier ?: Modifier,
        navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
        actions = { actions?.invoke(this) },
        colors = paletteTopAppBarColors(background, onBackground, Color(colors.accent.toULong())),
        scrollBehavior = scrollBehavior,
    )
}

/** The name some screens give [LabelText]. */
@Composable
fun Badge(
    text: String,
    icon: Painter?,
    modifier: Modifier? = null,
    uppercase: Boolean = false,
    hazeState: HazeState? = null,
    iconSpacing: Float = 2f,
    style: TextStyle? = null,
    shape: Shape? = null,
    hazeStyle: HazeStyle? = null,
    colors: AppBadgeColors? = null,
    contentPadding: PaddingValues? = null,
) {
    LabelText(text, icon, modifier, uppercase, hazeState, iconSpacing, style, shape, hazeStyle, colors, contentPadding)
}

/** The name some screens give [ActionSheetItem]. */
@Composable
fun NetworkImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    ActionSheetItem(url, contentDescription, modifier, contentScale)
}

/** The name some screens give [ActionSheetItem]. */
@Composable
fun TeaserImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    ActionSheetItem(url, contentDescription, modifier, contentScale)
}

/** The name some screens give [ActionSheetItem]. */
@Composable
fun TitledItem(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    ActionSheetItem(url, contentDescription, modifier, contentScale)
}

/** The name the video lists give [SectionDivider], drawn after each row. */
@Composable
fun separator(modifier: Modifier? = null) {
    SectionDivider(modifier)
}

/** The name the video feed gives [SectionDivider], drawn after each card. */
@Composable
fun spacer(modifier: Modifier? = null) {
    SectionDivider(modifier)
}

/** The name the article cards give [LabelText], with the icon spacing in dp. */
@Composable
fun BadgeChip(
    text: String,
    icon: Painter?,
    modifier: Modifier? = null,
    uppercase: Boolean = false,
    hazeState: HazeState? = null,
    iconSpacing: Dp = 2.dp,
    style: TextStyle? = null,
    shape: Shape? = null,
    hazeStyle: HazeStyle? = null,
    colors: AppBadgeColors? = null,
    contentPadding: PaddingValues? = null,
) {
    LabelText(text, icon, modifier, uppercase, hazeState, iconSpacing.value, style, shape, hazeStyle, colors, contentPadding)
}

/** The name the article teasers give [LabelText]; [style] is the blur behind it. */
@Composable
fun MediaBadge(
    text: String,
    icon: Painter?,
    modifier: Modifier? = null,
    uppercase: Boolean = false,
    hazeState: HazeState? = null,
    iconSpacing: Dp = 2.dp,
    textStyle: TextStyle? = null,
    shape: Shape? = null,
    style: HazeStyle? = null,
    colors: AppBadgeColors? = null,
    contentPadding: PaddingValues? = null,
) {
    LabelText(text, icon, modifier, uppercase, hazeState, iconSpacing.value, textStyle, shape, style, colors, contentPadding)
}

/**
 * A teaser's media badge: the name of its kind (the gallery's with the gallery icon, as the article
 * shows it); a tap calls [onClick], which opens what the badge points at.
 */
@Composable
fun TeaserMediaBadge(badge: TeaserBadgeKind, onClick: () -> Unit) {
    val text = when (badge) {
        is TeaserBadgeKind.Audio -> R.string.nav_item_audio
        is TeaserBadgeKind.Video -> R.string.nav_item_video
        is TeaserBadgeKind.ImageGallery -> R.string.article_detail_image_gallery
    }
    val icon = if (badge is TeaserBadgeKind.ImageGallery) painterResource(R.drawable.ic_image_gallery) else null
    MediaBadge(stringResource(text), icon, Modifier.clickable(onClick = onClick))
}

/** The badge colours from Compose colours, for the Kotlin screens. */
object BadgeChipColors {
    fun colors(contentColor: Color, backgroundColor: Color): AppBadgeColors =
        AppBadgeColors(contentColor.value.toLong(), backgroundColor.value.toLong())
}

/** The name the article teasers give [ActionSheetItem]. */
@Composable
fun ArticleImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    ActionSheetItem(url, contentDescription, modifier, contentScale)
}

/** The name the article teasers give [ActionSheetItem]. */
@Composable
fun RemoteImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale? = null) {
    ActionSheetItem(url, contentDescription, modifier, contentScale)
}

/** The play or pause icon of the audio teasers ([PlayPauseIcon][app.ui.components.PlayPauseIcon]). */
@Composable
fun PlayPauseButton(isPlaying: Boolean, modifier: Modifier = Modifier) {
    app.ui.components.PlayPauseIcon(isPlaying, modifier)
}

/** The web views that the embeds keep, under the name the article teasers give [LinkedCache]. */
typealias EmbedWebViewState = LinkedCache
