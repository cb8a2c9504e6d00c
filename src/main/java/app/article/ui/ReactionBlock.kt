package app.article.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action2.Action
import app.action2.DeleteEmotionalReaction
import app.action2.EmotionalReactionResult
import app.action2.EmotionalReactionSelected
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId
import de.norrazo.R
import gallery.EmotionalReactionBlock
import java.text.NumberFormat
import java.util.Locale

/**
 * The reaction block at the end of an article: the emotion at the slider's position (the reader's
 * reaction at [coordinates], else neutral), which the reader picks by moving the slider
 * ([onReactionChange] once the slider stops). With at least 500 reactions and a share, the row of
 * the share of readers who reacted the same and the count opens the result ([onResultClick]).
 * While the reader has a reaction, [onCloseClick] takes it back.
 */
@Composable
fun ReactionResult(
    coordinates: EmotionalReactionCoordinates?,
    reactionCount: Long?,
    percentage: Int?,
    emotionRepository: EmotionRepository,
    onReactionChange: (EmotionalReactionCoordinates) -> Unit,
    onCloseClick: () -> Unit,
    onResultClick: (EmotionalReactionCoordinates) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The slider starts at the reader's reaction; a later change of coordinates does not move it.
    var position by remember { mutableFloatStateOf(coordinates?.x?.toFloat() ?: 0f) }
    // The value is truncated toward zero, so a label changes only once a whole step is crossed.
    val label = emotionRepository.getLabel(EmotionalReactionCoordinates(position.toInt(), 0))
    Column(modifier.fillMaxWidth().padding(vertical = 22.dp)) {
        Text(stringResource(R.string.emotional_reaction_title), style = MaterialTheme.typography.titleMedium)
        Text(label ?: stringResource(R.string.article_detail_emotional_recation_swipe))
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
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // German grouping: 12345 is shown as "12.345".
                        Text(stringResource(R.string.article_detail_emotional_recation_result_counted, NumberFormat.getNumberInstance(Locale.GERMAN).format(reactionCount)))
                    }
                    Image(painterResource(R.drawable.ic_mini_emotional_reaction), null, Modifier.size(56.dp))
                }
            } else {
                Text(stringResource(R.string.article_detail_emotional_recation_result_counted, reactionCount.toString()))
            }
        } else {
            Text(stringResource(R.string.article_detail_emotional_recation_result))
        }
        if (coordinates != null) {
            IconButton(onClick = onCloseClick) {
                Icon(painterResource(R.drawable.ic_close_rounded), stringResource(R.string.emotional_reaction_delete))
            }
        }
    }
}

/** The article's reaction [block], its picks, result and deletion sent as the article's actions. */
@Composable
fun ArticleReactionBlock(block: EmotionalReactionBlock, articleId: ExternalId, onAction: (Action) -> Unit) {
    val context = LocalContext.current
    val repository = remember { EmotionRepository(context) }
    ReactionResult(
        coordinates = block.savedReaction,
        reactionCount = block.totalReactionCount,
        percentage = block.percentageOfSimilarReactions,
        emotionRepository = repository,
        onReactionChange = { onAction(EmotionalReactionSelected(articleId, it)) },
        onCloseClick = { onAction(DeleteEmotionalReaction(articleId)) },
        onResultClick = { onAction(EmotionalReactionResult(articleId, it)) },
    )
}
