package app.article.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action2.Action
import app.action2.DeleteEmotionalReaction
import app.action2.EmotionalReactionResult
import app.action2.EmotionalReactionSelected
import app.article.ui2.HtmlText
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId
import de.norrazo.R
import gallery.EmotionalReactionBlock
import java.text.NumberFormat
import java.util.Locale
import theme.ThemeLocals

/**
 * The reaction block at the end of an article: the emotion at the slider's position (the reader's
 * reaction at [coordinates], else neutral), which the reader picks by moving the slider
 * ([onReactionChange] once the slider stops); its info button explains the reactions ([onInfoClick]).
 * With at least 500 reactions and a share, the row of the share of readers who reacted the same and
 * the count opens the result ([onResultClick]). While the reader has a reaction, [onShareClick]
 * shares it and [onCloseClick] takes it back.
 */
@Composable
fun ReactionResult(
    coordinates: EmotionalReactionCoordinates?,
    reactionCount: Long?,
    percentage: Int?,
    emotionRepository: EmotionRepository,
    onReactionChange: (EmotionalReactionCoordinates) -> Unit,
    onInfoClick: () -> Unit,
    onShareClick: (EmotionalReactionCoordinates) -> Unit,
    onCloseClick: () -> Unit,
    onResultClick: (EmotionalReactionCoordinates) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The slider starts at the reader's reaction, also one that loads after the block shows; a
    // reaction taken back leaves it where it is.
    var position by remember { mutableFloatStateOf(coordinates?.x?.toFloat() ?: 0f) }
    LaunchedEffect(coordinates) { if (coordinates != null) position = coordinates.x.toFloat() }
    // The value is truncated toward zero, so a label changes only once a whole step is crossed.
    val label = emotionRepository.getLabel(EmotionalReactionCoordinates(position.toInt(), 0))
    // The block's words and icons take the palette's colours, as the app's reaction block draws them.
    val colors = ThemeLocals.LocalColors.current
    val primaryText = Color(colors.textPrimary.toULong())
    val secondaryText = Color(colors.textSecondary.toULong())
    Column(modifier.fillMaxWidth().padding(vertical = 22.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.emotional_reaction_title), Modifier.weight(1f), color = primaryText, style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = onInfoClick) {
                Icon(painterResource(R.drawable.ic_info), stringResource(R.string.emotional_reaction_info), tint = primaryText)
            }
        }
        Text(label ?: stringResource(R.string.article_detail_emotional_recation_swipe), color = primaryText)
        Slider(
            value = position,
            onValueChange = { position = it },
            valueRange = -2f..2f,
            steps = 3,
            onValueChangeFinished = { onReactionChange(EmotionalReactionCoordinates(position.toInt(), 0)) },
        )
        if (reactionCount != null && percentage != null && reactionCount >= 500L) {
            if (coordinates != null) {
                Row(
                    Modifier.fillMaxWidth().clickable { onResultClick(coordinates) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            stringResource(R.string.article_detail_emotional_recation_result_percentage, "$percentage %", label ?: ""),
                            color = primaryText,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // German grouping: 12345 is shown as "12.345".
                        Text(stringResource(R.string.article_detail_emotional_recation_result_counted, NumberFormat.getNumberInstance(Locale.GERMAN).format(reactionCount)), color = secondaryText)
                    }
                    Image(painterResource(R.drawable.ic_mini_emotional_reaction), null, Modifier.size(56.dp))
                }
            } else {
                Text(stringResource(R.string.article_detail_emotional_recation_result_counted, reactionCount.toString()), color = secondaryText)
            }
        } else {
            Text(stringResource(R.string.article_detail_emotional_recation_result), color = secondaryText)
        }
        if (coordinates != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onShareClick(coordinates) }, colors = ButtonDefaults.textButtonColors(contentColor = Color(colors.brand.toULong()))) {
                    Text(stringResource(R.string.article_detail_interaction_share))
                }
                IconButton(onClick = onCloseClick) {
                    Icon(painterResource(R.drawable.ic_close_rounded), stringResource(R.string.emotional_reaction_delete), tint = primaryText)
                }
            }
        }
    }
}

/**
 * The article's reaction [block], its picks, result and deletion sent as the article's actions; its
 * info button opens the explanation sheet, its share button runs [onShare].
 */
@Composable
fun ArticleReactionBlock(block: EmotionalReactionBlock, articleId: ExternalId, onShare: () -> Unit, onAction: (Action) -> Unit) {
    val context = LocalContext.current
    val repository = remember { EmotionRepository(context) }
    var showInfo by remember { mutableStateOf(false) }
    if (showInfo) HtmlText({ showInfo = false }, {})
    ReactionResult(
        coordinates = block.savedReaction,
        reactionCount = block.totalReactionCount,
        percentage = block.percentageOfSimilarReactions,
        emotionRepository = repository,
        onReactionChange = { onAction(EmotionalReactionSelected(articleId, it)) },
        onInfoClick = { showInfo = true },
        onShareClick = { onShare() },
        onCloseClick = { onAction(DeleteEmotionalReaction(articleId)) },
        onResultClick = { onAction(EmotionalReactionResult(articleId, it)) },
    )
}
