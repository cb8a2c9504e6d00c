/*
 * Gets EmbedViewModel from the app's component through ProviderSwitch case 2 and sets EmbedScreen
 * as the content of a Robolectric-built activity. It then clicks the consent button and waits
 * until the notice's text disappears.
 */
package app.embed3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.components.LinkedCache
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An embed of external content, with the view model that the component builds (case 2), shows the
 * consent notice until external content is allowed there; then the notice gives way to the embed.
 */
@RunWith(RobolectricTestRunner::class)
class EmbedScreenTest {

    /**
     * createEmptyComposeRule hosts no activity of its own; it finds the composition set on the
     * activity built in the test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun externalContentWaitsForConsent() {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        val module = ScopeModule(component)
        val viewModel = ProviderSwitch(component, module, DependencyHolder(component, module, SavedStateHandle()), 2).get() as EmbedViewModel
        // setup() drives the activity to the resumed state, so the content set here is composed
        // before the rule looks for nodes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { EmbedScreen("https://social.example/post/1", LinkedCache(), SizeMode.WRAP, {}, null, {}, viewModel) }

        compose.onNodeWithText("Externe Inhalte zulassen").performClick()
        // waitUntil polls for up to 10 s and fails if a node with text "Externer Inhalt" still
        // remains by then.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Externer Inhalt").fetchSemanticsNodes().isEmpty() }
    }
}
