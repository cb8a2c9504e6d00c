package app.ui.focus

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Frames a control in the theme's primary colour while it has the focus (keyboard, D-pad), in
 * [shape]. With an [interactionSource] the focus is read from the control's interactions; without
 * one, from the focus target that follows this modifier.
 */
fun Modifier.focusHighlight(interactionSource: InteractionSource? = null, shape: Shape = RectangleShape): Modifier =
    composed {
        var targetFocused by remember { mutableStateOf(false) }
        val focused = if (interactionSource != null) {
            interactionSource.collectIsFocusedAsState().value
        } else {
            targetFocused
        }
        val frame = if (focused) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
        if (interactionSource != null) frame else onFocusChanged { targetFocused = it.isFocused }.then(frame)
    }
