/*
 * Builds an article card from optional date, topics, image, badge, kicker and a required headline,
 * and pairs it with two lower-level helpers. The card shares one HazeState between the image,
 * which registers as the blur source, and the badge chip drawn over it, so the chip's background
 * blurs whatever image lies beneath. NavigationIcon emits a NavigationNode through Compose's node
 * API and updates its state on recomposition. runCoroutineBlock starts a suspend block in the
 * caller's thread, then completes the given ScopeCoroutine with the outcome. It either returns a
 * value, returns COROUTINE_SUSPENDED, or throws.
 */
package app.articles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ActionSheetItem
import app.components.BadgeChip
import app.components.BadgeChipColors
import app.components.HorizontalSpacer
import app.design.LocalAppColors
import app.design.LocalAppTypography
import app.entities.BadgeConstants
import app.format.DateFormatter
import app.navigation.NavigationApplier
import app.navigation.NavigationNode
import app.navigation.NavigationState
import app.theme.AppTheme
import app.topics.TopicListWithMenu
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeSource
import java.util.Date
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

@Composable
fun ArticleCard(
    date: Date?,
    kicker: String?,
    headline: String,
    imageUrl: String?,
    imageCaption: String?,
    onShare: () -> Unit,
    modifier: Modifier,
    badge: BadgeConstants? = null,
    topics: List<String>? = null,
    onTopicClick: ((String) -> Unit)? = null
) {
    // Shared by the image (blur source) and the badge chip drawn over it
    val hazeState = remember { HazeState() }

    // Sections stack top to bottom: header row, image area, then kicker and headline, with section
    // spacing between them.
    Column(modifier = modifier.fillMaxWidth()) {
        // Header row: date and topics
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Date
            if (date != null) {
                // The weight gives the date all width the topics leave, so the topics stay
                // right-aligned.
                Text(
                    text = DateFormatter.format(date),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.onSurfaceVariant,
                    style = LocalAppTypography.current.body.medium
                )
            }

            // Topics
            if (topics != null) {
                // When onTopicClick is null, topic taps are swallowed by the safe call instead of
                // failing.
                TopicListWithMenu(
                    topics,
                    { topic -> onTopicClick?.invoke(topic) },
                    null,
                    Modifier.wrapContentWidth(),
                    LocalAppColors.current.onSurfaceVariant
                )
            }
        }
        HorizontalSpacer(AppTheme.dimens.sectionSpacing)

        // The image area is only clickable when a badge is shown
        val imageModifier = if (badge != null) {
            // Tapping anywhere in the image area, badge included, calls onShare.
            Modifier.clickable { onShare() }
        } else {
            Modifier
        }

        Box(modifier = imageModifier) {
            // Image, or a placeholder of the same size
            imageUrl?.let {
                // Only this branch registers with hazeState, so with no image URL the badge blurs
                // nothing but its own tint.
                ActionSheetItem(
                    it,
                    imageCaption,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clip(AppTheme.shapes.medium)
                        .hazeSource(hazeState),
                    ContentScale.Crop
                )
            } ?: Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.surfaceVariant)
            )

            // Badge
            if (badge != null) {
                // The chip sits at the bottom-right corner, inset 12dp, and reads the image
                // blurred through the shared hazeState.
                BadgeChip(
                    badge.label(),
                    badge.icon(),
                    Modifier
                        .padding(12.dp)
                        .align(Alignment.BottomEnd),
                    false,
                    hazeState,
                    4.dp,
                    null,
                    null,
                    HazeStyle(
                        backgroundColor = AppTheme.colors.surface,
                        tint = HazeTint(AppTheme.colors.surface.copy(alpha = AppTheme.alphas.subtle)),
                        blurRadius = AppTheme.dimens.blurRadius
                    ),
                    BadgeChipColors.colors(
                        AppTheme.colors.primary,
                        AppTheme.colors.outline.copy(alpha = AppTheme.alphas.subtle)
                    ),
                    null
                )
            }
        }
        HorizontalSpacer(AppTheme.dimens.sectionSpacing)

        // Kicker & Headline
        Column {
            // The kicker is held to one ellipsized line, and its spacer below is only emitted with
            // it.
            if (kicker != null) {
                Text(
                    text = kicker,
                    color = AppTheme.colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label.small
                )
                HorizontalSpacer(AppTheme.dimens.textSpacing)
            }

            // Headlines longer than three lines are cut with an ellipsis.
            Text(
                text = headline,
                color = AppTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.headline.large
            )
        }
    }
}

/**
 * Emits a navigation node and keeps its state in sync with [state].
 */
@Composable
fun NavigationIcon(state: NavigationState) {
    // The function reference is wrapped in a lambda, so ComposeNode calls it once when the node is
    // first created.
    val factory: () -> NavigationNode = ::NavigationNode
    // ComposeNode requires the current applier to be a NavigationApplier. The set block runs on
    // first composition and again only when state differs from the previous value.
    ComposeNode<NavigationNode, NavigationApplier>(
        factory = { factory() },
        update = {
            set(state) { this.state = it }
        }
    )
}

/**
 * Runs [block] undispatched in [coroutine]. When [shouldThrow] is false, a timeout of
 * [coroutine] itself returns the block's result instead of throwing.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> runCoroutineBlock(
    coroutine: ScopeCoroutine<T>,
    shouldThrow: Boolean,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    // Runs the block in the current thread, with receiver as its receiver and coroutine as its
    // completion, until it first suspends or returns.
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: DispatchException) {
        val cause = e.cause
        coroutine.makeCompleting(CompletedExceptionally(cause, false))
        throw cause
    } catch (e: Throwable) {
        // Other exceptions become an exceptional result, so they pass through the same completion
        // path as a normal value.
        CompletedExceptionally(e, false)
    }
    // If the block suspended, its outcome reaches the coroutine later through resumption.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The coroutine is done with its own body but still has unfinished children, so the caller
    // sees it as suspended.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    coroutine.afterCompletionUndispatched()
    if (state is CompletedExceptionally) {
        if (!shouldThrow) {
            val cause = state.cause
            // Only a timeout raised by this very coroutine is tolerated; a timeout from a nested
            // scope still throws below.
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                if (result is CompletedExceptionally) {
                    // If the block itself failed, its own exception is thrown rather than the
                    // timeout.
                    throw result.cause
                }
                return result
            }
        }
        throw state.cause
    }
    // Unwraps the internal completion state into the plain value of type T.
    return state.unboxState()
}
