package a

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.deeplink.componentViewModel
import app.home2.HomeData
import app.home2.HomeError
import app.home2.HomeScreen
import app.home2.PlaybackViewModel
import app.player.ui2.ErrorContent
import androidx.compose.runtime.mutableIntStateOf
import de.norrazo.R

/**
 * The audio tab (AudioRoute, route content 11): the state of [viewModel] as a list whose content
 * is [HomeScreen] (header, tabs, the commute playlist or the podcasts), its error with a retry, or
 * a progress indicator while it loads. The tab's events go to the view model.
 */
object a_2 {
    @Composable
    @JvmStatic
    internal fun r(viewModel: PlaybackViewModel = audioTabViewModel()) {
        val state by viewModel.playbackItems.collectAsState()
        val context = LocalContext.current
        val listState = rememberLazyListState()
        val selectedTab = remember { mutableIntStateOf(0) }
        val headerState = viewModel.playerEvents.getState().collectAsState()
        val tabsState = rememberUpdatedState(
            listOf(stringResource(R.string.audio_tab_commute_playlist), stringResource(R.string.audio_tab_podcasts))
        )
        val entries = remember { LinkedHashMap<Any?, Any?>() }
        val scope = rememberCoroutineScope()
        val onEvent = remember(viewModel) { { event: Any? -> viewModel.onEvent(event) } }
        when (val current = state) {
            is HomeData -> LazyColumn(Modifier.fillMaxSize(), listState) {
                HomeScreen(
                    context, listState, selectedTab, headerState, tabsState, entries, current,
                    viewModel.playerEvents, onEvent, null, scope,
                ).invoke(this)
            }
            is HomeError -> ErrorContent(current.reason, viewModel::retry)
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /** The tab's view model: the component's PlaybackViewModel, kept in the tab's entry. */
    @Composable
    internal fun audioTabViewModel(): PlaybackViewModel =
        componentViewModel(LocalViewModelStoreOwner.current as NavBackStackEntry)
}
