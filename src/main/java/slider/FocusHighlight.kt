package slider

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.ui.focus.focusHighlight as themeFocusHighlight

/** The cards' focus frame: the same as [app.ui.focus.focusHighlight]. */
fun Modifier.focusHighlight(interactionSource: InteractionSource? = null, shape: Shape = RectangleShape): Modifier =
    themeFocusHighlight(interactionSource, shape)
