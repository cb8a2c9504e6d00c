package de.norrazo.ui

import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.toSize
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The phone app on a phone of 360 x 740 dp, drawn with native graphics and walked by touch from its start
 * against the stand-in server: a home story's article, the pager's "Für mich" page, the bottom tabs and My
 * Area's settings and search. On each screen every control has a size and lies on the screen (or in a list
 * that scrolls it there), and a touch at a control's middle opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        server.stop()
        stopFirebase()
    }

    // The composition runs on the test's clock, frames and the app's timers on the looper's: both move on.
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000) {
        compose.mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun SemanticsNode.placed() = generateSequence(this) { it.parent }.all { it.layoutInfo.isPlaced }

    private fun nodes(): List<SemanticsNode> = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false)
        .flatMap { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
        .filter { it.placed() }

    private fun SemanticsNode.label(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString()
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: children.joinToString { it.label() }

    // The text lies, at least in part, in the window.
    private fun shows(text: String) = nodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && !node.boundsInWindow.isEmpty
    }

    private fun window() = compose.onAllNodes(isRoot()).fetchSemanticsNodes()[0].boundsInWindow

    // The bottom bar's tab is the selected one.
    private fun selected(tab: String) = nodes().any {
        it.config.getOrNull(SemanticsProperties.Selected) == true && tab in it.label() && it.boundsInWindow.top > window().center.y
    }

    // Every control of the screen has a size and lies in the window, unless a list or pager that scrolls holds it.
    private fun controlsFit(screen: String) {
        val window = window()
        val faults = nodes().filter { it.config.contains(SemanticsActions.OnClick) }.filter { node ->
            val coordinates = node.layoutInfo.coordinates
            val bounds = Rect(coordinates.positionInWindow(), coordinates.size.toSize())
            val scrolls = generateSequence(node.parent) { it.parent }.any {
                SemanticsProperties.VerticalScrollAxisRange in it.config || SemanticsProperties.HorizontalScrollAxisRange in it.config
            }
            bounds.width < 1f || bounds.height < 1f || (!scrolls && bounds.intersect(window) != bounds)
        }
        assertTrue("$screen: " + faults.joinToString { "'${it.label()}' ${it.boundsInWindow}" }, faults.isEmpty())
    }

    // A touch at the middle of the control that shows the text; of two, the lower one (a bottom tab) where [lowest].
    private fun tap(text: String, lowest: Boolean = false) {
        val matcher = hasText(text) and SemanticsMatcher("in the window") { it.placed() && !it.boundsInWindow.isEmpty }
        until { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        val found = compose.onAllNodes(matcher).fetchSemanticsNodes()
        compose.onAllNodes(matcher)[if (lowest) found.indices.maxBy { found[it].boundsInWindow.top } else 0].performClick()
    }

    @Test
    fun eachScreenWithinReachHasItsControlsOnTheScreenAndEachTouchOpensItsScreen() {
        startFirebase()
        // Robolectric's frames move its clock on by themselves; while the splash screen holds the first frame
        // back they would follow one another without end, so until it goes the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { !activity.active }
        ShadowChoreographer.setPaused(false)
        until { shows("Wintereinbruch im Süden") }
        controlsFit("Startseite")
        tap("Wintereinbruch im Süden")
        until { shows("←") }
        controlsFit("Artikel")
        tap("←")
        until { shows("Wintereinbruch im Süden") }
        tap("Für mich")
        until { shows("Wähle deine Regionen") }
        controlsFit("Für mich")
        for ((tab, content) in listOf("Nachrichten" to "Wähle deine Regionen", "Video" to "Vertikale Videos", "Audio" to "Playlist für unterwegs abspielen", "Mein Bereich" to "Merkliste")) {
            tap(tab, lowest = true)
            until { selected(tab) && shows(content) }
            controlsFit(tab)
        }
        tap("Einstellungen")
        until { shows("Schriftgröße") }
        controlsFit("Einstellungen")
        tap("Suche")
        until { shows("Zuletzt gesucht") }
        controlsFit("Suche")
    }
}
