package app.article.ui2

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.norrazo.R
import gradient.model
import htmltext.HtmlStyles
import kotlinx.coroutines.launch
import style.spanStyleOf
import app.theme.AppTheme
import java.util.Locale

/**
 * Draws one 12 by 3 dp bar per page: the bar whose index equals state.currentPage is fully opaque
 * and every other bar uses the same colour at 30% alpha. For example, with pageCount 3 and
 * currentPage 1, only the middle bar is bright. A pageCount of 0 draws nothing, and a currentPage
 * outside 0 until pageCount leaves all bars dim.
 */
@Composable
fun PageIndicator(state: PagerState, pageCount: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall)
    ) {
        repeat(pageCount) { index ->
            val color = if (state.currentPage == index) {
                AppTheme.colors.onPrimary
            } else {
                AppTheme.colors.onPrimary.copy(alpha = 0.3f)
            }
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .height(3.dp)
                    .background(color = color, shape = RoundedCornerShape(13.dp))
            )
        }
    }
}

/**
 * Lays out a grid of rows of labels and records where each label lands in root coordinates. A drag
 * position is hit-tested against those rectangles to report hover, selection or dismissal. The
 * overlay lambda receives the map of rectangles keyed by row and column.
 */
@Composable
fun TextSectionList(
    list: List<List<String>>,
    selectedItem: String?,
    focusedItem: String?,
    dragPosition: Offset,
    isDragging: Boolean,
    onItemSelected: (String) -> Unit,
    onItemHovered: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    overlay: ((SnapshotStateMap<Pair<Int, Int>, Rect>) -> Unit)? = null
) {
    val density = LocalDensity.current
    val view = LocalView.current
    // Bounds are keyed by the original item string, not its uppercase text. If the same string
    // appears twice, the label positioned last overwrites the other. The hit tests compare
    // dragPosition directly with these root-relative rectangles, so both must use the same
    // coordinate space.
    val textState = remember { mutableStateMapOf<String, Rect>() }
    // Same bounds keyed by row and column index; it is only read by the overlay.
    val viewState = remember { mutableStateMapOf<Pair<Int, Int>, Rect>() }
    // Acts as a flag: null means the previous drag position hit no label. The haptic tick below
    // fires only when this changes from null to a hit.
    val anchorView = remember { mutableStateOf<View?>(null) }

    // The effects below are not restarted when the callbacks change, so they read the latest
    // lambdas through these holders.
    val currentOnItemSelected by rememberUpdatedState(newValue = onItemSelected)
    val currentOnItemHovered by rememberUpdatedState(newValue = onItemHovered)
    val currentOnDismiss by rememberUpdatedState(newValue = onDismiss)

    // The textState key is a remembered map whose identity never changes, so this effect restarts
    // only when focusedItem changes. It selects the item only if it is in the list and has already
    // been positioned when the effect runs.
    LaunchedEffect(textState, focusedItem) {
        focusedItem?.let { item ->
            if (list.any { item in it } && item in textState) {
                currentOnItemSelected(item)
            }
        }
    }

    // Runs each time isDragging flips; only the change to true acts, hovering the label under the
    // start position or dismissing when the drag starts over no label.
    LaunchedEffect(isDragging) {
        if (isDragging) {
            // flatten keeps row-major order, so if rectangles overlap, the first matching item in
            // that order wins.
            val item = list.flatten().firstOrNull { textState[it]?.contains(dragPosition) == true }
            if (item != null) currentOnItemHovered(item) else currentOnDismiss()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.spacingLarge),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Tracks which item lies under the current drag position
        LaunchedEffect(dragPosition) {
            // Restarts on every new dragPosition, even while isDragging is false, and cancels the
            // previous run.
            val item = list.flatten().firstOrNull { textState[it]?.contains(dragPosition) == true }
            if (item != null) {
                // Moving straight from one label to another keeps anchorView set, so there is no
                // repeated tick. For example, positions hitting X, then Y, then nothing, then X
                // give ticks only at the first and last.
                if (anchorView.value == null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
                anchorView.value = view
                currentOnItemHovered(item)
            } else {
                anchorView.value = null
            }
        }
        // Each row's items share the row width equally through weight(1f).
        list.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                row.forEachIndexed { columnIndex, item ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = when (columnIndex) {
                            0 -> Alignment.CenterStart
                            1 -> Alignment.Center
                            else -> Alignment.CenterEnd
                        }
                    ) {
                        // The selected item is compared by string equality and shown with the
                        // medium label weight.
                        val baseStyle = if (selectedItem == item) {
                            AppTheme.typography.label.medium
                        } else {
                            AppTheme.typography.label.regular
                        }
                        Text(
                            text = item.uppercase(),
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimensions.spacingSmall)
                                .onGloballyPositioned { coordinates ->
                                    val bounds = coordinates.boundsInRoot()
                                    // Entries are overwritten on each placement and are not
                                    // removed here.
                                    viewState[rowIndex to columnIndex] = bounds
                                    textState[item] = bounds
                                }
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Clearing anchorView makes the next drag over a label tick
                                    // again.
                                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                    anchorView.value = null
                                    currentOnItemSelected(item)
                                },
                            color = Color.White,
                            fontSize = 12.sp,
                            style = baseStyle.copy(
                                textAlign = when (columnIndex) {
                                    0 -> TextAlign.Start
                                    1 -> TextAlign.Center
                                    else -> TextAlign.End
                                }
                            )
                        )
                    }
                }
            }
        }
        // Called during composition with the live map. On first composition the map can still be
        // empty, because positions arrive only after layout.
        overlay?.invoke(viewState)
    }
}

/**
 * Picks one of three full-size drawables by position. The when has no else branch, so it must
 * cover every model value to compile. Crop fills the box while keeping the image's aspect ratio.
 */
@Composable
fun GradientBackground(position: model) {
    val fillModifier = Modifier.fillMaxSize()
    Box(modifier = fillModifier) {
        val resId = when (position) {
            model.LeftGradient -> R.drawable.bg_gradient_left
            model.CenterGradient -> R.drawable.bg_gradient_center
            model.RightGradient -> R.drawable.bg_gradient_right
        }
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = fillModifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A header row with a title on the start side and a tappable cancel label on the end side, which
 * HtmlText uses as its sheet's drag handle.
 */
@Composable
fun ReactionFeedback(onAction: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacingLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.emotional_reaction_title),
            color = AppTheme.colors.onPrimary,
            style = AppTheme.typography.headline.small
        )
        Text(
            text = stringResource(R.string.my_area_search_cancel),
            modifier = Modifier.clickable { onAction() },
            color = AppTheme.colors.onPrimary,
            style = AppTheme.typography.label.regular
        )
    }
}

/**
 * Shows a bottom sheet whose body is the info string resource, converted from a small subset of
 * HTML into an AnnotatedString.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HtmlText(onDismissRequest: () -> Unit, onShown: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // onShown is only ever called with true, once, when this enters composition.
    val currentOnShown by rememberUpdatedState(newValue = onShown)
    val info = stringResource(R.string.article_detail_emotional_recation_info_text)
    val h1Style = AppTheme.typography.headline.title
    val h1Color = AppTheme.colors.textPrimary
    val h3Style = AppTheme.typography.headline.small
    val h3Color = AppTheme.colors.textPrimary
    val paragraphStyle = AppTheme.typography.body.regular
    val paragraphColor = AppTheme.colors.textSecondary
    val styles = HtmlStyles(h1Style, h1Color, h3Style, h3Color, paragraphStyle, paragraphColor)

    // Turns the simple HTML markup of the info text into styled text
    val text: AnnotatedString = remember(info, styles) {
        val h1SpanStyle = spanStyleOf(h1Style, h1Color)
        val h3SpanStyle = spanStyleOf(h3Style, h3Color)
        val paragraphSpanStyle = spanStyleOf(paragraphStyle, paragraphColor)
        val annotated = buildAnnotatedString {
            // openStyles is a stack of inline bold and italic spans, while currentStyle is the
            // block style that heading and paragraph tags replace rather than stack.
            val openStyles = ArrayList<SpanStyle>()
            var currentStyle = paragraphSpanStyle
            // Index in info just past the last consumed tag.
            var lastIndex = 0

            // Decoding is single-pass with "&amp;" handled after "&lt;" and "&gt;", so "&amp;lt;"
            // ends up as the literal text "&lt;" rather than "<". The literal two characters
            // backslash-n also become a real line break.
            fun decode(segment: String): String = segment
                .replace("\\n", "\n")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("&#39;", "'")

            // Empty segments add nothing. Open inline styles are merged over the block style in
            // push order, so in "<p><b>x</b></p>" the x gets paragraph style plus bold.
            fun appendSegment(segment: String) {
                if (segment.isNotEmpty()) {
                    var style = currentStyle
                    for (openStyle in openStyles) {
                        style = style.merge(openStyle)
                    }
                    withStyle(style) { append(segment) }
                }
            }

            // Matches opening or closing tags with a word name and ignores any attributes. "<br/>"
            // counts as an opening br because "/" is swallowed by [^>]*. Unknown tags are dropped
            // while their inner text is kept, and a "<" not followed by a word character stays in
            // the text.
            for (match in Regex("<(/?)(\\w+)[^>]*>").findAll(info)) {
                if (match.range.first > lastIndex) {
                    appendSegment(decode(info.substring(lastIndex, match.range.first)))
                }
                val closing = match.groupValues[1] == "/"
                // Locale.ROOT makes "<B>" and "<b>" equal regardless of the device locale.
                val tag = match.groupValues[2].lowercase(Locale.ROOT)
                if (!closing) {
                    when (tag) {
                        "strong", "b" -> openStyles.add(SpanStyle(fontWeight = FontWeight.Bold))
                        "i", "em" -> openStyles.add(SpanStyle(fontStyle = FontStyle.Italic))
                        "h1" -> currentStyle = h1SpanStyle
                        "h3" -> currentStyle = h3SpanStyle
                        "p" -> currentStyle = paragraphSpanStyle
                        "br" -> append("\n")
                    }
                } else {
                    when (tag) {
                        "strong", "b" -> {
                            // Removes the most recently pushed bold entry, so nested "<b><b>"
                            // needs two closing tags. An unmatched closing tag finds index -1 and
                            // changes nothing.
                            val index = openStyles.indexOfLast { it.fontWeight == FontWeight.Bold }
                            if (index >= 0) openStyles.removeAt(index)
                        }
                        "i", "em" -> {
                            val index = openStyles.indexOfLast { it.fontStyle == FontStyle.Italic }
                            if (index >= 0) openStyles.removeAt(index)
                        }
                        "h1" -> {
                            // Only closing h1 adds a single break; closing h3 just reverts the
                            // style, and closing p adds two breaks without touching currentStyle.
                            append("\n")
                            currentStyle = paragraphSpanStyle
                        }
                        "h3" -> currentStyle = paragraphSpanStyle
                        "p" -> append("\n\n")
                    }
                }
                // range.last is inclusive, hence the + 1.
                lastIndex = match.range.last + 1
            }
            // Text after the final tag, or the whole string if it has no tags.
            if (lastIndex < info.length) {
                appendSegment(decode(info.substring(lastIndex)))
            }
        }
        // Drops trailing line breaks and spaces left by closing tags
        val trimmed = annotated.text.trimEnd('\n', ' ')
        // For example, "<p>Hi</p>" builds "Hi\n\n" (length 4), which trims to length 2.
        // subSequence keeps the spans clipped to that range. Trailing spaces from the text itself
        // are removed too.
        if (trimmed.length != annotated.text.length) {
            buildAnnotatedString { append(annotated.subSequence(0, trimmed.length)) }
        } else {
            annotated
        }
    }

    // The Unit key runs this once per entry into composition.
    LaunchedEffect(Unit) {
        currentOnShown(true)
    }

    // Swipe or scrim dismissal calls onDismissRequest directly. The cancel label first animates
    // the hide, and invokeOnCompletion calls onDismissRequest even if that hide is cancelled.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = AppTheme.shapes.dialog,
        containerColor = AppTheme.colors.surface,
        contentColor = AppTheme.colors.textPrimary,
        scrimColor = AppTheme.colors.textPrimary,
        dragHandle = {
            ReactionFeedback(onAction = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            })
        },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        Text(text = text)
    }
}

/**
 * A full-width button with horizontal and bottom padding of the large spacing and white content on
 * the primary colour.
 */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.spacingLarge)
            .padding(bottom = AppTheme.dimensions.spacingLarge),
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.dimensions.spacingSmall),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = Color.White
        ),
        content = { Text(text = text) }
    )
}

@Composable
fun ColorSurface(color: Color, contentColor: Color) {
    val density = LocalDensity.current
    // Fills the whole canvas with color, then outlines it with a stroke whose width in pixels
    // equals the density, which is 1 dp. For example, at density 2.75 the stroke is 2.75 px wide.
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawRect(color = color)
        drawRect(color = contentColor, style = Stroke(width = density.density))
    }
}
