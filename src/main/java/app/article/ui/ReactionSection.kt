/*
 * Draws a black, full-screen grid of emotion names with a coloured radial spotlight behind it. The
 * spotlight's colour comes from the repository for the chosen name, and its centre comes from the
 * caller's `animatedAngle`. A tap on a name writes into two states that the caller owns, then
 * sends the event. The tapped name's position reaches `focusAngleState`, and
 * `reactionSelectedState` becomes true.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.ReactionModel
import app.emotion3.EmotionSelected
import app.emotion3.EmotionSelectorEvent

/**
 * The emotion grid of the selector for [selectedReaction]'s valence: one row of names for each
 * row of [emotionLabels], under a spotlight in the colour of the chosen emotion that is centred at
 * [animatedAngle]. Tapping a name moves the spotlight there ([focusAngleState]), marks a reaction
 * as chosen and sends [EmotionSelected] with the name's coordinates.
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
    // `selectedLabel` wins over `parentLabel`; with neither, no name is bold and the colour is
    // that of (0, 0).
    val chosen = selectedLabel ?: parentLabel
    // A name the repository cannot find also falls back to (0, 0).
    val coordinates = chosen?.let { repository.findByName(it) } ?: EmotionalReactionCoordinates(0, 0)
    val spotlight = Color(repository.getColor(coordinates).toULong())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .drawBehind {
                // Any one of three conditions lights the spotlight: a tap in this grid, a valence
                // other than NEUTRAL, or a chosen name.
                if (reactionSelectedState.value || selectedReaction != ReactionModel.NEUTRAL || chosen != null) {
                    // The gradient fades from the emotion's colour at `animatedAngle` to
                    // transparent over the area's shorter side; for example, a 400 × 800 area
                    // gives a radius of 400.
                    drawRect(Brush.radialGradient(listOf(spotlight, Color.Transparent), animatedAngle, size.minDimension))
                }
            }
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // A null list draws no rows; each row must be a list of strings, or the casts below throw.
        emotionLabels.orEmpty().forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                (row as List<*>).forEach { label ->
                    val name = label as String
                    // Holds the name's centre in root coordinates, updated on each layout and
                    // `Offset.Zero` before the first.
                    var center by remember { mutableStateOf(Offset.Zero) }
                    Text(
                        text = name,
                        color = Color.White,
                        fontWeight = if (name == chosen) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .onGloballyPositioned { center = it.boundsInRoot().center }
                            .clickable {
                                // A tap on a name that the repository does not know is ignored:
                                // the spotlight stays and no event is sent.
                                val picked = repository.findByName(name) ?: return@clickable
                                focusAngleState.value = center
                                // This is set before the event, so the spotlight shows even while
                                // the valence is still NEUTRAL.
                                reactionSelectedState.value = true
                                onEvent(EmotionSelected(picked))
                            }
                            .padding(12.dp),
                    )
                }
            }
        }
    }
}
