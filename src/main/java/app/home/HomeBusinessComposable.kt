/*
 * Picks what the home screen renders from a StoryResult: the loaded content, an error view with
 * retry, or nothing. An error inside loaded content retries with RetryHome, while a StoryError
 * retries with RetryNac23Navigation. Both go out through onEvent.
 */
package app.home

import androidx.compose.runtime.Composable
import app.home3.HomeScreenContent
import app.home3.Idle
import app.home3.RetryHome
import app.home3.RetryNac23Navigation
import app.home3.StoryAction
import app.home3.StoryError
import app.home3.StoryResult
import app.home3.UpdateBottomBar
import app.player.ui2.ErrorComposable
import app.sync2.PlayerEvents

@Composable
fun HomeBusinessComposable(
    actions: PlayerEvents,
    state: StoryResult,
    onEvent: (StoryAction) -> Unit
) {
    when (state) {
        is HomeScreenContent -> {
            val reason = state.errorReason
            // An error reason takes precedence, so no content is drawn alongside the error view.
            if (reason != null) {
                ErrorComposable(
                    reason = reason, retry = { onEvent(RetryHome) }
                )
            } else {
                // The actions and onEvent callbacks pass through unchanged to the content.
                HomeContent(actions, state, onEvent)
            }
        }

        is StoryError -> ErrorComposable(
            reason = state.reason, retry = { onEvent(RetryNac23Navigation) }
        )

        // Nothing to show; the bottom bar is hidden right away
        Idle -> onEvent(UpdateBottomBar(false))
    }
}
