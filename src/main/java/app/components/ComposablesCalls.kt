@file:JvmName("ComposablesKt")

package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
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
import androidx.compose.ui.unit.dp
import de.norrazo.R
import theme.ThemeLocals
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

/*
 * ComposablesKt as the app calls it (the same class), written over the public Compose and
 * Material 3 API where ComposablesKt.java copies Material's internals under their R8 names (its
 * text, divider, icon-button and pull-to-refresh nodes built by hand). Only the composables that
 * the app's files call stand here; ComposablesKt.java stays out of the build. SectionTitle and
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
            Box(Modifier.fillMaxWidth()) {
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

/** A button labelled [label]. */
@Composable
fun ActionButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, enabled = enabled) {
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
