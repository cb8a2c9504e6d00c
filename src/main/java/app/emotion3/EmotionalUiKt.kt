/*
 * Shows an emotion selector screen. EmotionSelectorScreen gets its view model through Hilt,
 * collects its UI state with lifecycle awareness and builds one EmotionRepository.
 * EmotionSelectorState uses that repository to turn the state's coordinates into labels, a valence
 * and an emotion grid. EmotionSpotlight keeps the animated focus offset and the selection flag and
 * hands them to ReactionSectionContent inside an edge-to-edge scaffold. A Context extension looks
 * up the application's component.
 */
package app.emotion3

import android.content.Context
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.article.ui.ReactionSectionContent
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.ReactionModel
import app.emotion3.EmotionResultViewModel.Factory as EmotionFactory
import app.media.TransparentWithLightIconsAndNavLifecycle
import app.provider.Provider
import app.scaffold.AppScaffold
import app.topbar.EmotionTopBar
import app.util.AppContexts
import app.util.Checks

@Composable
fun EmotionSpotlight(
    selectedReaction: ReactionModel,
    emotionLabels: List<Any>?,
    parentLabel: String?,
    selectedLabel: String?,
    repository: EmotionRepository,
    onEvent: (EmotionSelectorEvent) -> Unit
) {
    // The offset starts at the origin, and ReactionSectionContent receives this mutable state so
    // it can set new targets.
    val focusAngleState = remember { mutableStateOf(Offset(0f, 0f)) }

    // animatedAngle follows focusAngleState toward each new target rather than jumping to it.
    val animatedAngle by animateOffsetAsState(
        targetValue = focusAngleState.value,
        label = "spotlight_animation"
    )
    // The selection flag starts false and is kept across recompositions, so the spotlight owns it
    // and the content shares it.
    val reactionSelectedState = remember { mutableStateOf(false) }

    AppScaffold(
        edgeToEdge = true,
        topBar = EmotionTopBar,
        bottomBar = TransparentWithLightIconsAndNavLifecycle.INSTANCE
    ) { padding ->
        ReactionSectionContent(
            selectedReaction = selectedReaction,
            animatedAngle = animatedAngle,
            onEvent = onEvent,
            selectedLabel = selectedLabel,
            focusAngleState = focusAngleState,
            reactionSelectedState = reactionSelectedState,
            emotionLabels = emotionLabels,
            parentLabel = parentLabel,
            repository = repository
        )
    }
}

@Composable
fun EmotionSelectorState(
    state: EmotionSelectorScreenState,
    repository: EmotionRepository,
    onEvent: (EmotionSelectorEvent) -> Unit
) {
    val normalizedInitialCoordinates = state.initialCoordinates
    val valueChoiceCoordinates = state.selectedCoordinates

    // Lookups chain through remember keys: new initial coordinates give a new parentLabel, which
    // recomputes the valence, which recomputes the grid.
    val parentLabel = remember(normalizedInitialCoordinates) {
        repository.getLabel(normalizedInitialCoordinates)
    }

    // A null parentLabel is looked up as "".
    val selectedReaction = remember(parentLabel) { repository.getValence(parentLabel ?: "") }

    val emotionLabels = remember(selectedReaction) {
        // A null valence falls back to NEUTRAL here and again when passed to EmotionSpotlight.
        repository.getEmotionGrid(selectedReaction ?: ReactionModel.NEUTRAL)
    }

    // selectedLabel depends only on the selected coordinates, so changing the selection never
    // re-runs the valence or grid lookups.
    val selectedLabel = remember(valueChoiceCoordinates) {
        repository.getLabel(valueChoiceCoordinates)
    }

    EmotionSpotlight(
        selectedReaction = selectedReaction ?: ReactionModel.NEUTRAL,
        emotionLabels = emotionLabels,
        parentLabel = parentLabel,
        selectedLabel = selectedLabel,
        repository = repository,
        onEvent = onEvent
    )
}

@Composable
fun EmotionSelectorScreen(
    flow: String,
    coordinate: EmotionalReactionCoordinates? = null,
    viewModel: EmotionResultViewModel = hiltViewModel(
        creationCallback = { factory: EmotionFactory -> factory.create(flow, coordinate) }
    )
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // With no key, one repository is built from the current context and reused on every
    // recomposition.
    val repository = remember { EmotionRepository(context) }

    EmotionSelectorState(
        state = state,
        repository = repository,
        onEvent = viewModel::onEvent
    )
}

/**
 * Returns the component of the application this context belongs to; reports a failure
 * if the application does not provide one.
 */
fun Context.hiltEntryPoint(): Any? {
    // The application is resolved from applicationContext, so any context of the app gives the
    // same result.
    val application = AppContexts.findApplication(this.applicationContext)
    if (application is Provider) {
        return application.component()
    }
    Checks.fail(
        application.javaClass,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
    )
    // Reached only when the application is not a Provider and Checks.fail returns normally.
    return null
}
