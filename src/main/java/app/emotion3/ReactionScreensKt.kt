/*
 * Renders the reaction result screen. EmotionResultScreen obtains the view model through Hilt,
 * collects its uiState and passes it to ReactionStateContent. That function sends data and loading
 * states to ReactionSheet and error states to a full-screen error with a retry action.
 * ReactionSheet looks up the emotion's label and valence to pick the pager's first page, and
 * ReactionOverlay draws one fading circle per reaction. The helpers at the end read colors and
 * drawables from typed arrays and test the font scale.
 */
@file:JvmName("ReactionScreensKt")
package app.emotion3

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emotion.EmotionRepository
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.ReactionModel
import app.errors.ErrorReason
import app.ui.error.AppErrorContentWithSuggestion
import app.ui.error.AppFullScreenBottomSheetAsSuppose
import app.ui.error.rememberErrorState
import app.ui.sheet.SheetDefaults
import kotlinx.coroutines.launch

@Composable
fun ReactionOverlay(
    reactions: Map<EmotionalReactionCoordinates, Int>,
    totalReactionCount: Long,
    isLoading: Boolean
) {
    val viewHeight = LocalView.current.height
    // Re-created when the view height changes and starts at one eighth of it, so a height of 1600
    // gives 200.
    val targetForceDistance = remember(viewHeight) { mutableFloatStateOf(viewHeight / 8f) }
    val spacing = bc.a_2.y(16)
    // A new Animatable at alpha 0 is made for every key whenever the map changes, so new data
    // fades in from invisible.
    val alphas = remember(reactions) {
        reactions.keys.associateWith { Animatable(0f) }
    }
    val canvasWidth = remember { mutableFloatStateOf(0f) }
    val canvasHeight = remember { mutableFloatStateOf(0f) }
    // Restarts when the reactions or the loading flag change, and launches one coroutine per type
    // so all fades run in parallel.
    LaunchedEffect(reactions, isLoading)
    {
        if(!isLoading)
        {
            // Raises the distance to at least spacing and never lowers it.
            targetForceDistance.floatValue = maxOf(targetForceDistance.floatValue, spacing)
            reactions.keys.forEach { type ->
                launch {
                    alphas[type]?.animateTo(1f)
                }
            }
        }
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { clip = true }
            .onSizeChanged { size ->
                canvasWidth.floatValue = size.width.toFloat()
                canvasHeight.floatValue = size.height.toFloat()
            },
    ) {
        // Drawing nothing for a non-positive total or an empty map also avoids dividing by zero
        // for step and radius.
        if (totalReactionCount <= 0L || reactions.isEmpty()) return@Canvas
        // One circle per reaction type, sized by its share of all reactions
        val step = canvasWidth.floatValue / reactions.size
        // Circles follow the map's iteration order. For a width of 900 and three types, step is
        // 300; index 1 with 20 of 100 reactions gets radius 150·20/100 = 30 at x = 450.
        reactions.entries.forEachIndexed { index, (type, count) ->
            drawCircle(
                color = Color.White,
                radius = step / 2f * count / totalReactionCount,
                center = Offset(step * index + step / 2f, canvasHeight.floatValue / 2f),
                alpha = alphas[type]?.value ?: 0f,
            )
        }
    }
}

@Composable
fun ReactionSheet(
    state: ReactionState,
    repository: EmotionRepository,
    onEvent: (EmotionResultScreenEvent) -> Unit,
    isLoading: Boolean,
    totalReactionCount: Long?,
    reactions: Map<EmotionalReactionCoordinates, Int>,
    reason: ErrorReason?,
) {
    // The label is looked up again only when the selected coordinates change.
    val emotionName = remember(state.selectedCoordinates) {
        repository.getLabel(state.selectedCoordinates)
    }
    // A missing valence falls back to NEUTRAL, which then sets the pager's first page.
    val valence = remember(emotionName) {
        repository.getValence(emotionName ?: "")
    } ?: ReactionModel.NEUTRAL
    val count = remember(reactions) {
        // Largest single count, or 0 for an empty map such as the loading state passes.
        reactions.values.maxOrNull() ?: 0
    }
    // The pager has one page per ReactionModel entry, and initialPage is used only when the pager
    // state is first created.
    val pagerState = rememberPagerState(initialPage = valence.ordinal) {
        ReactionModel.entries.size
    }
    val errorState = rememberErrorState(reason)
    AppFullScreenBottomSheetAsSuppose(
        errorState = errorState,
        isFullScreen = true,
        title = { },
        windowInsets = SheetDefaults.windowInsets,
        content = {
            ReactionSheetContent(
                isLoading = isLoading,
                onEvent = onEvent,
                totalReactionCount = totalReactionCount,
                pagerState = pagerState,
                repository = repository,
                emotionName = emotionName,
                reactions = reactions,
                maxReactionCount = count,
            )
        }
    )
}

@Composable
fun ReactionStateContent(
    state: ReactionState,
    repository: EmotionRepository,
    onEvent: (EmotionResultScreenEvent) -> Unit
) {
    // A loading state reuses the sheet with isLoading true, no total and no reactions; a data
    // state passes isRefreshing as isLoading. Only the error state replaces the sheet, and its
    // click sends Retry.
    when(state)
    {
        is ReactionDataState -> ReactionSheet(
            state = state,
            repository = repository,
            onEvent = onEvent,
            isLoading = state.isRefreshing,
            totalReactionCount = state.totalReactionCount,
            reactions = state.reactions,
            reason = state.errorReason,
        )
        is ReactionErrorState -> AppErrorContentWithSuggestion(
            reason = state.reason,
            onClick = { onEvent(EmotionResultScreenEvent.Retry) },
            isFullScreen = true,
        )
        is ReactionLoadingState -> ReactionSheet(
            state = state,
            repository = repository,
            onEvent = onEvent,
            isLoading = true,
            totalReactionCount =  null,
            reactions =  mapOf(),
            reason = null,
        )
    }
}
@Composable
fun EmotionResultScreen(
    contentId: String,
    coordinates: EmotionalReactionCoordinates,
    viewModel: EmotionResultViewModel2 =
        hiltViewModel<EmotionResultViewModel2, EmotionResultViewModel2.Factory> { factory ->
            factory.create(contentId, coordinates)
        }
)
{
    val context = LocalContext.current
    // Created once for the lifetime of this composition and not re-created when the context
    // changes.
    val repository = remember {
        EmotionRepository(context)
    }
    // Collection runs only while the lifecycle is at least STARTED, so with the view model's zero
    // stop timeout, upstream loading pauses while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ReactionStateContent(
        state = state,
        repository = repository,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Prefers a color state list loaded from a referenced resource and
 * falls back to the attribute's own value.
 */
fun resolveColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
    if (typedArray.hasValue(index)) {
        val value = typedArray.getResourceId(index, 0)
        // getResourceId returns 0 when the attribute holds no resource reference. That case, or a
        // null from AppCompatResources, falls through to the attribute's own value.
        if (value != 0) {
            AppCompatResources.getColorStateList(context, value)?.let { return it }
        }
    }
    return typedArray.getColorStateList(index)
}

/**
 * Uses the same order as resolveColorStateList: a referenced drawable loaded through
 * AppCompatResources first, then the attribute's own drawable.
 */
fun resolveDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
    if (typedArray.hasValue(index)) {
        val value = typedArray.getResourceId(index, 0)
        if (value != 0) {
            AppCompatResources.getDrawable(context, value)?.let { return it }
        }
    }
    return typedArray.getDrawable(index)
}

/**
 * Reads the resource id from the wrapped TypedArray, but the fallback goes through the
 * TintTypedArray's own getColorStateList.
 */
fun resolveColorPropertyOnKO19(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
    val typedArray = attributes.wrappedTypeArray
    if (typedArray.hasValue(index)) {
        val value = typedArray.getResourceId(index, 0)
        if (value != 0) {
            AppCompatResources.getColorStateList(context, value)?.let { return it }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * A font scale of 1.3 or more counts as large, so 1.3 gives true and 1.15 gives false.
 */
fun isLargeFontScale(context: Context): Boolean {
    val configuration = context.resources.configuration
    return configuration.fontScale>= 1.3f
}
