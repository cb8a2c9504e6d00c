/*
 * Renders a news teaser card as a Compose column, from top to bottom: a date and tag row, then a
 * 16:9 image or placeholder with an optional overlaid badge, then an optional status marker, then
 * a text block of subtitle, source and teaser. Each null parameter drops its part of the layout.
 * Each of the three click callbacks attaches to its own region. The standalone functions below
 * read required Bundle values, passing the key to requireSavedState when the value is absent, and
 * add a key check and an HTTP-method check.
 */
package app.news.article

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badges.icon
import app.badges.label
import app.common.formatDate
import app.components.AppBadge
import app.components.AppBadgeColors
import app.components.ArticleImage
import app.components.BottomPadding
import app.components.BreakingNewsHeader
import app.decoration.BadgeOutline
import app.decoration.BadgeStyle
import app.decoration.InteractionState
import app.decoration.interactionEffect
import app.entities.BadgeConstants
import app.tags.TagList
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import de.norrazo.R
import java.util.ArrayList
import java.util.Date

/**
 * Any null text or list parameter skips its content along with its spacing. A tapped tag string is
 * forwarded to onEntryClick, the image box calls onAction, and the text column calls onDismiss.
 */
@Composable
fun TeaserCard(
    date: Date?,
    source: String,
    headline: String?,
    subtitle: String?,
    teaser: String?,
    byline: String?,
    onAction: () -> Unit,
    modifier: Modifier,
    badge: BadgeConstants?,
    status: String? = null,
    tags: List<String>?,
    onEntryClick: (String) -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // Shared between the image and its badge
    val interactionState = remember { InteractionState() }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The date takes weight 1, so it fills the free width and pushes the tags to the end.
            // With no date, the tags start at the left edge.
            if (date != null) {
                Text(
                    text = formatDate(date),
                    style = LocalAppTypography.current.label.medium,
                    color = LocalAppColors.current.textTertiary,
                    modifier = Modifier.weight(1f),
                )
            }

            tags?.let { tags: List<String> ->
                TagList(
                    tags,
                    { onEntryClick(it) },
                    null,
                    Modifier.wrapContentWidth(),
                    LocalAppColors.current.textTertiary,
                )
            }
        }
        BottomPadding(AppTheme.spacing.medium)

        // The image area is only clickable when a badge is shown
        Box(
            modifier = if (badge != null) Modifier.clickable { onAction() } else Modifier,
        ) {
            headline?.let {
                // When headline is present, it goes to ArticleImage together with byline. At 16:9,
                // a card 360dp wide gets an image 202.5dp tall. Only this branch carries
                // interactionEffect, so the placeholder shows no interaction feedback.
                ArticleImage(
                    it,
                    byline,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clip(AppTheme.shapes.medium)
                        .interactionEffect(interactionState),
                    ContentScale.Crop,
                )
            } ?: Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.placeholder),
            )

            // The badge is drawn after the image in the same Box, so it overlays the image's
            // bottom-right corner, inset by 12dp.
            badge?.let { badge: BadgeConstants ->
                AppBadge(
                    text = badge.label(),
                    icon = badge.icon(),
                    colors = AppBadgeColors(
                        AppBadgeColors.defaultColors().contentColor,
                        AppTheme.colors.background.copy(alpha = AppTheme.alphas.low),
                    ),
                    style = BadgeStyle(
                        AppTheme.colors.secondary,
                        BadgeOutline(AppTheme.colors.secondary.copy(alpha = AppTheme.alphas.low)),
                        AppTheme.spacing.iconSize,
                    ),
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.BottomEnd),
                    interactionState = interactionState,
                )
            }
        }
        BottomPadding(AppTheme.spacing.large)

        // The status is matched against the localized breaking-news string without regard to case,
        // so any casing of it shows the header instead of a badge. In both cases a small gap
        // follows.
        status?.let { status: String ->
            if (status.equals(stringResource(R.string.news_breaking_news), ignoreCase = true)) {
                BreakingNewsHeader()
            } else {
                AppBadge(
                    text = status,
                    icon = null,
                    colors = AppBadgeColors.defaultColors(
                        AppTheme.colors.primary,
                        AppTheme.colors.background,
                    ),
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.spacing.medium,
                        vertical = AppTheme.spacing.small,
                    ),
                )
            }
            BottomPadding(AppTheme.spacing.small)
        }

        // The text block is clickable only when onDismiss is given.
        Column(
            modifier = onDismiss?.let { onClick -> Modifier.clickable { onClick() } } ?: Modifier,
        ) {
            subtitle?.let {
                Text(
                    text = it,
                    style = AppTheme.typography.body.small,
                    color = AppTheme.colors.textTertiary,
                )
                BottomPadding(AppTheme.spacing.small)
            }

            Text(
                text = source,
                style = AppTheme.typography.headline.large,
                color = AppTheme.colors.textPrimary,
            )

            // The gap sits before the teaser, so a missing teaser leaves no trailing space under
            // source.
            teaser?.let {
                BottomPadding(AppTheme.spacing.medium)
                Text(
                    text = it,
                    style = AppTheme.typography.body.small,
                    color = AppTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Reads an Int that must be present. With 5 stored, the first lookup returns 5. With the key
 * absent, the lookups give MIN_VALUE and then MAX_VALUE, so requireSavedState is called. With
 * MIN_VALUE stored, the second lookup also gives MIN_VALUE, and that value is returned.
 */
fun getRequiredInt(
    key: String,
    bundle: Bundle,
): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // Int.MIN_VALUE may be a stored value; a second lookup with another default tells a missing key apart
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        requireSavedState(key)
    }
    return value
}

/**
 * Each of these readers returns the stored value, or falls back to requireSavedState(key) when the
 * lookup yields null, which Bundle also returns for a value of another type.
 */
fun getRequiredBundle(
    key: String,
    bundle: Bundle,
): Bundle {
    return bundle.getBundle(key) ?: requireSavedState(key)
}

fun getRequiredParcelableArrayList(
    key: String,
    bundle: Bundle,
): ArrayList<*> {
    // API 34 and up use the class-checked overload, and older versions use the untyped generic
    // one. An empty stored list is returned as it is, and only null falls back.
    return (if (Build.VERSION.SDK_INT >= 34) {
        bundle.getParcelableArrayList(
            key,
            Bundle::class.java,
        )
    } else {
        bundle.getParcelableArrayList<Bundle>(key)
    }) ?: requireSavedState(key)
}

fun getRequiredString(
    key: String,
    bundle: Bundle,
): String {
    return bundle.getString(key) ?: requireSavedState(key)
}

fun getRequiredStringArray(
    key: String,
    bundle: Bundle,
): Array<String> {
    return bundle.getStringArray(key) ?: requireSavedState(key)
}

/**
 * Returns true only when the key exists and maps to null. An absent key gives false.
 */
fun hasNullValue(
    key: String,
    bundle: Bundle,
): Boolean {
    return bundle.containsKey(key) && bundle.get(key) == null
}

fun hasRequestBody(method: String): Boolean {
    // The comparison is exact and case-sensitive: "GET" and "HEAD" give false, while "get" or
    // "POST" give true.
    return method != "GET" && method != "HEAD"
}
