package app.article.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import app.emotion.EmotionRepository
import app.emotion2.ReactionModel
import app.emotion3.EmotionSelectorEvent

/**
 * The reaction spotlight under the names that EmotionSpotlight passes: runs the body of
 * [ReactionSectionContent] (its id 1) in the current composition, with the spotlight's angle as
 * the state that the body reads.
 */
@Composable
fun ReactionSectionContent(
    selectedReaction: ReactionModel,
    animatedAngle: Offset,
    onEvent: (EmotionSelectorEvent) -> Unit,
    selectedLabel: String?,
    focusAngleState: MutableState<Offset>,
    reactionSelectedState: MutableState<Boolean>,
    emotionLabels: List<Any>?,
    parentLabel: String?,
    repository: EmotionRepository,
) {
    val angleState = rememberUpdatedState(animatedAngle)
    ReactionSectionContent(
        selectedReaction, angleState, onEvent, selectedLabel, focusAngleState,
        reactionSelectedState, emotionLabels, parentLabel, repository
    ).invoke(currentComposer, 1)
}
