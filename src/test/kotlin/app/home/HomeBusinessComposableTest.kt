/*
 * Draws HomeBusinessComposable in a Robolectric activity from a mutable StoryResult and records
 * every StoryAction its callback sends. The test then swaps the state and checks the newest
 * recorded event. The PlayerEvents argument is a dynamic proxy that returns null from every call.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.bottombar.BottomNavViewData
import app.home3.HomeScreenContent
import app.home3.Idle
import app.home3.RetryHome
import app.home3.RetryNac23Navigation
import app.home3.StoryAction
import app.home3.StoryError
import app.home3.StoryResult
import app.home3.UpdateBottomBar
import app.sync2.PlayerEvents
import loaders.LoadFailure
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.state.EmptyState
import java.lang.reflect.Proxy

/**
 * The home feed's states: an error in the content retries the home feed, a story error retries
 * the navigation, and with nothing to show the bottom bar is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBusinessComposableTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every method call on this proxy does nothing and returns null.
     */
    private val actions = Proxy.newProxyInstance(PlayerEvents::class.java.classLoader, arrayOf(PlayerEvents::class.java)) { _, _, _ -> null } as PlayerEvents

    @Test
    fun `each state sends its own event`() {
        val failed = HomeScreenContent(
            false, emptyList(), null, false, BottomNavViewData(false, true), LoadFailure(IllegalStateException()),
            EmptyState, false, null, true,
        )
        // Typed as StoryResult so that StoryError and Idle can be assigned to it later.
        val state = mutableStateOf<StoryResult>(failed)
        val events = mutableListOf<StoryAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The content reads state.value, so each later assignment recomposes it with the new
        // state.
        activity.setContent { HomeBusinessComposable(actions, state.value) { events += it } }
        // onNodeWithText needs exactly one node with this text; the click goes through its
        // semantics action.
        val retry = { compose.onNodeWithText("Erneut versuchen").performSemanticsAction(SemanticsActions.OnClick) }
        retry()
        assertEquals(listOf<StoryAction>(RetryHome), events)
        state.value = StoryError(LoadFailure(IllegalStateException()))
        // waitForIdle lets the recomposition for the new state finish before retry looks up the
        // button again.
        compose.waitForIdle()
        retry()
        assertEquals(RetryNac23Navigation, events.last())
        // Nothing is clicked here: the Idle state itself must send UpdateBottomBar(false) once it
        // is composed.
        state.value = Idle
        compose.waitForIdle()
        assertEquals(UpdateBottomBar(false), events.last())
    }
}
