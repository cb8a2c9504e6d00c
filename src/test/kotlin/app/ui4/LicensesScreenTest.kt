package app.ui4

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.events.EventBus
import app.flow4.ClientHolder
import app.flow4.FeedRepository
import app.libraries.LibrariesViewModel
import app.libraries.LoadedState
import app.theme.AppTheme
import device.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.ShareHandler

/**
 * The licences screen (the licences route's screen) lists the libraries from the component's
 * licences view model, and tapping a library selects it, so that its licence opens.
 */
@RunWith(RobolectricTestRunner::class)
class LicensesScreenTest {

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    @Test
    fun `tapping a listed library selects its licence`() {
        val viewModel = LibrariesViewModel(
            DeviceInfoProvider(FeedRepository(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)),
            ShareHandler(ClientHolder()),
            EventBus(),
        )
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value is LoadedState) break
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { DependencyLicensesScreen(viewModel) } }
        shadowOf(Looper.getMainLooper()).idle()
        val first = (viewModel.state.value as LoadedState).libraries.first()
        assertNull((viewModel.state.value as LoadedState).selectedLibrary)

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        val item = nodes.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == first.name } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // The licence opens in a sheet, whose popup animates without end under Robolectric: the
        // looper is not idled after the tap.
        item.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(first, viewModel.selectedLibrary.value)
    }
}
