/*
 * Acts as a two-argument function that Compose calls with a Composer and an Int of changed flags,
 * and classId picks which of the two bodies runs. The outer body reads uiState for the refresh
 * indicator and passes a new classId-1 instance, built from the same inputs, as the container's
 * content. Each body keeps its callback objects (refresh action, list content, retry action) in
 * the composer's remembered slot and rebuilds one only when a compared input changes or the slot
 * is still empty.
 */
package app.home2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import app.error.ErrorView
import app.layout.HomeItemList
import app.layout.screenModifier
import app.refresh.RefreshAction
import app.retry.RetryAction
import app.screen.ScreenController
import app.sync2.PlayerEvents
import app.widget.RefreshContainer
import app.ui.intrinsic.r1_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the home screen: id 0 wraps the screen in a refresh container,
 * id 1 renders the list, the error view or nothing depending on [uiState].
 */
internal class PlaybackContentLambda private constructor(
    private val classId: Int,
    private val uiState: HomeUiState,
    private val listState: LazyListState,
    private val offsetState: State<*>,
    private val onAction: (PlayerAction) -> Unit,
    private val refreshingState: MutableIntState,
    private val sizeState: State<*>,
    private val itemPositions: LinkedHashMap<Any?, Any?>,
    private val scope: CoroutineScope,
    private val playerEvents: PlayerEvents,
    private val context: Context,
    private val controller: ScreenController,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the inner instance (classId 1). The outer branch calls it with the state it has just
     * read, so both levels work from the same uiState.
     */
    constructor(
        context: Context,
        listState: LazyListState,
        refreshingState: MutableIntState,
        offsetState: State<*>,
        sizeState: State<*>,
        itemPositions: LinkedHashMap<Any?, Any?>,
        uiState: HomeUiState,
        playerEvents: PlayerEvents,
        onAction: (PlayerAction) -> Unit,
        controller: ScreenController,
        scope: CoroutineScope,
    ) : this(
        1, uiState, listState, offsetState, onAction, refreshingState, sizeState, itemPositions, scope,
        playerEvents, context, controller
    )

    /**
     * Builds the outer wrapper (classId 0). A MutableState is stored where a State is expected, so it
     * must be a subtype of State.
     */
    constructor(
        uiState: HomeUiState,
        onAction: (PlayerAction) -> Unit,
        refreshingState: MutableIntState,
        listState: LazyListState,
        offsetState: MutableState,
        sizeState: State<*>,
        itemPositions: LinkedHashMap<Any?, Any?>,
        scope: CoroutineScope,
        playerEvents: PlayerEvents,
        context: Context,
        controller: ScreenController,
    ) : this(
        0, uiState, listState, offsetState, onAction, refreshingState, sizeState, itemPositions, scope,
        playerEvents, context, controller
    )

    /**
     * p1 must be the Composer and p2 the Int flags; any other argument types make the casts throw
     * ClassCastException. Both branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // shouldExecute gets whether the low two bits of changed differ from 2, along with
                // bit 0; when it answers false, skipToGroupEnd keeps what this group composed last
                // time.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = uiState
                    // HomeLoading counts as refreshing, so the indicator shows until the first
                    // content or error state arrives, and an error turns it off.
                    val isRefreshing = when (state) {
                        is HomeContent -> state.isRefreshing
                        is HomeError -> false
                        HomeLoading -> true
                    }
                    // The non-short-circuit or makes both changed calls run every time, which
                    // keeps the composer's slot reads in the same order. Only these two inputs are
                    // compared, so a new uiState alone reuses the stored RefreshAction.
                    val invalid = composer.changed(onAction) or composer.changed(refreshingState)
                    var onRefresh = composer.rememberedValue()
                    // A new RefreshAction is built only when an input changed or the read value is
                    // androidx.compose.runtime.Composer.Empty; otherwise the stored one is reused.
                    if (invalid || onRefresh === androidx.compose.runtime.Composer.Empty) {
                        onRefresh = RefreshAction(onAction, refreshingState, 2)
                        composer.updateRememberedValue(onRefresh)
                    }
                    // A fresh classId-1 instance is built each time this branch runs and is handed
                    // on as the container's content.
                    RefreshContainer(
                        isRefreshing,
                        onRefresh as () -> Unit,
                        null,
                        false,
                        0.0f,
                        0L,
                        0L,
                        n1.i_2.d(
                            1790822781,
                            PlaybackContentLambda(
                                context, listState, refreshingState, offsetState, sizeState, itemPositions,
                                state, playerEvents, onAction, controller, scope
                            ),
                            composer
                        ),
                        composer,
                        12582912,
                        124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = uiState
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Each state opens its own replace group with a distinct key. When the state
                    // switches between content, error and loading, the previous branch's
                    // remembered slots are replaced rather than reused.
                    when (state) {
                        is HomeContent -> {
                            composer.startReplaceGroup(-1682082096)
                            val modifier = screenModifier(composer, r1_2.c)
                            // Ten inputs are compared, with state, itemPositions, scope,
                            // playerEvents and context checked by identity through
                            // changedInstance. A change in any of them, or an empty slot, builds a
                            // new PlaybackListContent; otherwise the stored one goes to
                            // HomeItemList.
                            val invalid = composer.changed(offsetState) or composer.changedInstance(state) or composer.changed(onAction) or
                                composer.changed(refreshingState) or composer.changed(sizeState) or
                                composer.changedInstance(itemPositions) or composer.changed(listState) or composer.changedInstance(scope) or
                                composer.changedInstance(playerEvents) or composer.changedInstance(context)
                            var listContent = composer.rememberedValue()
                            if (invalid || listContent === empty) {
                                val content = PlaybackListContent(
                                    context, listState, refreshingState, offsetState, sizeState, itemPositions,
                                    state, playerEvents, onAction, controller, scope
                                )
                                composer.updateRememberedValue(content)
                                listContent = content
                            }
                            HomeItemList(
                                modifier, listState, 0.0f, null, null, listContent as (Any?) -> Unit,
                                composer, 0, 28
                            )
                            composer.endReplaceGroup()
                        }
                        is HomeError -> {
                            composer.startReplaceGroup(-1678122032)
                            val reason = state.reason
                            // Only onAction is compared, so a new error reason keeps the stored
                            // RetryAction while ErrorView still receives the new reason.
                            val invalid = composer.changed(onAction)
                            var onRetry = composer.rememberedValue()
                            if (invalid || onRetry === empty) {
                                onRetry = RetryAction(onAction, 25)
                                composer.updateRememberedValue(onRetry)
                            }
                            ErrorView(reason, onRetry as () -> Unit, null, false, composer, 0, 12)
                            composer.endReplaceGroup()
                        }
                        // Loading draws nothing here; the outer body already shows the refresh
                        // indicator for HomeLoading.
                        HomeLoading -> {
                            composer.startReplaceGroup(-1677740701)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
