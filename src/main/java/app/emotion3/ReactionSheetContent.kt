/*
 * Renders the result sheet body from counts worked out beforehand. Each pager page index picks a
 * ReactionModel valence, and the repository returns that valence's grid of emotion names. Each
 * name is then turned into coordinates, whose vote count is read from reactions. The pager's page
 * count comes from pagerState, so it must stay within the three valences, or the entries lookup
 * throws.
 */
package app.emotion3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.ReactionModel
import de.norrazo.R

/**
 * The body of the reaction result sheet: the count of reactions, then one page per valence with
 * that valence's emotions, each with its share of all reactions. The reader's own emotion
 * ([emotionName]) is bold; an emotion fades the fewer votes it has against [maxReactionCount].
 */
@Composable
fun ReactionSheetContent(
    isLoading: Boolean,
    onEvent: (EmotionResultScreenEvent) -> Unit,
    totalReactionCount: Long?,
    pagerState: PagerState,
    repository: EmotionRepository,
    emotionName: String?,
    reactions: Map<EmotionalReactionCoordinates, Int>,
    maxReactionCount: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.article_detail_emotional_recation_result), style = MaterialTheme.typography.titleMedium)
        if (totalReactionCount != null) {
            Text(stringResource(R.string.article_detail_emotional_recation_result_counted, totalReactionCount.toString()))
        }
        // The spinner sits above the pager rather than replacing it, so the counts from the last
        // load stay visible while a new load runs.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(320.dp)) { page ->
            Column(verticalArrangement = Arrangement.SpaceEvenly) {
                repository.getEmotionGrid(ReactionModel.entries[page]).forEach { row ->
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        (row as List<*>).forEach { label ->
                            val name = label as String
                            // A name the repository can't resolve, or coordinates with no entry in
                            // reactions, counts as zero votes.
                            val votes = repository.findByName(name)?.let { reactions[it] } ?: 0
                            // An integer percentage that drops any fraction, so 7 votes of 30
                            // gives 700 / 30 = 23. A null or zero total gives 0 and avoids
                            // dividing by zero.
                            val share = if (totalReactionCount != null && totalReactionCount > 0) votes * 100 / totalReactionCount else 0
                            // Opacity rises linearly from 0.4 at zero votes to 1.0 at
                            // maxReactionCount, so 5 of 10 votes gives 0.4 + 0.3 = 0.7. A zero max
                            // shows every label fully opaque.
                            Text(
                                text = stringResource(R.string.article_detail_emotional_recation_result_percentage, "$share %", name),
                                fontWeight = if (name == emotionName) FontWeight.Bold else FontWeight.Normal,
                                modifier = Modifier.alpha(if (maxReactionCount > 0) 0.4f + 0.6f * votes / maxReactionCount else 1f),
                            )
                        }
                    }
                }
            }
        }
    }
}
