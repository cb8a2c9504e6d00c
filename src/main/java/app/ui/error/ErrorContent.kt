package app.ui.error

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.norrazo.R
import errors.ErrorReason
import theme.ThemeLocals

/** The error that a screen shows above its content, and whether the reader has closed it. */
class ErrorState(reason: ErrorReason?) {
    val reason: MutableState<ErrorReason?> = mutableStateOf(reason)
    val hidden: MutableState<Boolean> = mutableStateOf(false)
}

/** Keeps the shown error across recompositions; a different error shows again even if one was closed. */
@Composable
fun rememberErrorState(reason: ErrorReason?): ErrorState {
    val state = remember { ErrorState(reason) }
    if (state.reason.value != reason) {
        state.reason.value = reason
        state.hidden.value = false
    }
    return state
}

/**
 * A sheet over the whole screen (or its lower part) with [title] above [content]; while
 * [errorState] holds an error that the reader hasn't closed, a line telling of it shows between
 * them, and tapping it closes it.
 */
@Composable
fun AppFullScreenBottomSheetAsSuppose(
    errorState: ErrorState,
    isFullScreen: Boolean,
    title: @Composable () -> Unit,
    windowInsets: WindowInsets,
    content: @Composable () -> Unit,
) {
    // The theme's Material colours are clear: the sheet and its words take the app palette's.
    val colors = ThemeLocals.LocalColors.current
    Surface(
        modifier = if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth(),
        color = Color(colors.background.toULong()),
        contentColor = Color(colors.onBackground.toULong()),
    ) {
        Column(modifier = Modifier.windowInsetsPadding(windowInsets)) {
            title()
            if (errorState.reason.value != null && !errorState.hidden.value) {
                Text(
                    text = stringResource(R.string.emotional_reaction_error_text),
                    color = Color(colors.alert.toULong()),
                    modifier = Modifier.fillMaxWidth().clickable { errorState.hidden.value = true }.padding(16.dp),
                )
            }
            content()
        }
    }
}

/** The error in place of a screen's content, with a button that tries again. */
@Composable
fun AppErrorContentWithSuggestion(reason: ErrorReason, onClick: () -> Unit, isFullScreen: Boolean) {
    Column(
        modifier = (if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.emotional_reaction_error_text))
        // The theme's Material colours are clear: the button takes the app palette's brand colours.
        val colors = ThemeLocals.LocalColors.current
        Button(
            onClick = onClick,
            modifier = Modifier.padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(colors.brand.toULong()),
                contentColor = Color(colors.onBrand.toULong()),
            ),
        ) {
            Text(stringResource(R.string.general_error_retry))
        }
    }
}
