/*
 * Provides two composable bodies. Branch 0 picks what to show from the screen model, and any other
 * id draws the bottom navigation bar with a remembered dispatch callback. Branch 0 wraps a
 * ScreenContent in a full-size box whose content is another instance of this class with id 1, so
 * the same captured values flow from the outer body to the inner one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package legal.detail

import actionlambdas.ActionLambda
import app.bottombar.StatusBarActions
import app.components.LinkedCache
import app.lambda.DispatchLambda
import app.bottombar.BottomNavBar
import app.links.LinkError
import app.links.ScreenContent
import app.links.ScreenModel
import app.links.ScreenModelNone
import app.sync2.PlayerEvents
import app.theme.AppColors
import theme.ThemeLocals
import boxlayout.Box
import composablelambda.rememberComposableLambda
import composeutil.noWhenBranchMatched
import errorui.ErrorContent
import foundation.background
import graphics.RectangleShape
import layout.FillWholeMaxSize
import androidx.compose.runtime.Composer

/**
 * Composable body selected by [id]: 0 shows the content, error or nothing for [detailNode];
 * any other value shows the list built from the captured values.
 */
class ScreenContentLambda(
    val detailNode: ScreenModel,
    val actions: (Any?) -> Any?,
    val repository: LinkedCache,
    val executor: StatusBarActions,
    val tracker: PlayerEvents,
    val id: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        return when (id) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // Both branches skip when shouldExecute reports unchanged inputs and reuse their
                // previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = detailNode
                    val isContent = state is ScreenContent
                    val onAction = actions
                    if (isContent) {
                        composer.startReplaceGroup(-288164329)
                        // rememberComposableLambda keeps one lambda instance under its key across
                        // recompositions and updates what it captures, so the box content is not a
                        // new object on each pass.
                        Box(
                            background(FillWholeMaxSize, (composer.consume(ThemeLocals.LocalColors) as AppColors).background, RectangleShape),
                            null,
                            false,
                            rememberComposableLambda(
                                553106189,
                                ScreenContentLambda(state, onAction, repository, executor, tracker, 1),
                                composer,
                            ),
                            composer,
                            3456,
                            2,
                        )
                        composer.endReplaceGroup()
                    } else if (state is LinkError) {
                        composer.startReplaceGroup(-285404802)
                        val error = state.reason
                        // The retry callback is remembered and rebuilt only when actions compares
                        // unequal to the last one, so ErrorContent otherwise keeps the same
                        // instance.
                        val actionChanged = composer.changed(onAction)
                        var onRetry = composer.rememberedValue()
                        if (actionChanged || onRetry === androidx.compose.runtime.Composer.Empty) {
                            onRetry = ActionLambda(onAction, 27)
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorContent(error, onRetry as () -> Any?, null, false, composer, 0, 12)
                        composer.endReplaceGroup()
                    } else {
                        // A model other than ScreenContent, LinkError or ScreenModelNone throws
                        // from noWhenBranchMatched; ScreenModelNone emits only an empty group.
                        if (state != ScreenModelNone) {
                            throw noWhenBranchMatched(-1533317943, composer, false)
                        }
                        composer.startReplaceGroup(-285118982)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = detailNode
                    // The checks are joined with non-short-circuit or, so every changed and
                    // changedInstance call runs each time; skipping one would shift the composer's
                    // comparison slots.
                    val stateChanged = composer.changedInstance(state)
                    val onAction = actions
                    val actionChanged = stateChanged or composer.changed(onAction)
                    val cache = repository
                    val cacheChanged = actionChanged or composer.changedInstance(cache)
                    val statusBarActions = executor
                    val statusChanged = cacheChanged or composer.changedInstance(statusBarActions)
                    val events = tracker
                    val anyChanged = statusChanged or composer.changedInstance(events)
                    var content = composer.rememberedValue()
                    // The dispatch callback is rebuilt when any of the five captured values
                    // differs. All but actions are compared by instance, and actions is compared
                    // by equality.
                    if (anyChanged || content === androidx.compose.runtime.Composer.Empty) {
                        val block = DispatchLambda(state, onAction, cache, statusBarActions, events, 4)
                        composer.updateRememberedValue(block)
                        content = block
                    }
                    // BottomNavBar gets only the remembered callback; its other arguments are
                    // passed as null or zero.
                    BottomNavBar(null, null, 0.0f, null, null, content as (Any?) -> Any?, composer, 0, 31)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
