package app.settings5

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.list.SettingsList
import app.ui.navigation.bottomNavSafePadding
import de.norrazo.R

/**
 * Stateful entry point of the settings tab; collects the view model state and forwards
 * user events to [SettingsTabViewModel.onEvent].
 */
@Composable
internal fun SettingsTabScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    viewModel: SettingsTabViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.combinedState.collectAsStateWithLifecycle()
    SettingsTabContent(
        state = state as MyAreaScreenUiState,
        eventHandler = viewModel::onEvent,
        modifier = modifier,
        contentPadding = contentPadding,
    )
}

/**
 * Stateless Composable for the my area screen.
 *
 * This composable is only concerned *how* something is displayed or laid out; the *what* is provided by
 * [MyAreaScreenUiState], whereas any user interaction is passed on via [eventHandler].
 *
 * @param state The ui states from the view model
 * @param eventHandler Callback for user actions.
 * @param modifier Optional [Modifier] for this composable.
 * @param contentPadding Padding applied to the content of the list.
 */
@Composable
internal fun SettingsTabContent(
    state: MyAreaScreenUiState,
    eventHandler: (SettingsTabScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    when (state) {
        is MyAreaData -> {
            // The caller's modifier sizes the list itself, with bottom navigation padding added
            // after fillMaxSize.
            SettingsList(
                modifier = modifier.fillMaxSize().bottomNavSafePadding(),
                contentPadding = contentPadding,
            ) {
                settingsItems(state, eventHandler)
            }
            // Toast is shown from an effect keyed on the reset result, so it appears once per new result.
            val context = LocalContext.current
            val resetFeedbackText = stringResource(R.string.my_area_reset_feedback_text)
            val resetErrorText = stringResource(R.string.general_error_unknown)
            LaunchedEffect(state.emotionalReactionsResetState) {
                if (state.emotionalReactionsResetState is ResetSuccess) {
                    Toast.makeText(
                        context,
                        resetFeedbackText,
                        Toast.LENGTH_LONG,
                    ).show()
                } else if (state.emotionalReactionsResetState is EmotionalReactionsResetError) {
                    // Only this error type gets feedback; any other reset result shows no toast.
                    Toast.makeText(
                        context,
                        resetErrorText,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
        // Nothing is drawn while loading, not even a placeholder.
        InitialState -> {}
    }
}
