/*
 * Builds the libraries screen state from a loader made by stateLoader around
 * repository.fetchLibraries, combined with the user's selected library. Each new value from either
 * flow is mapped to a state. An error outcome keeps its reason. Loading gives a loading state.
 * Success wraps the library list with the current selection, with refreshing always false and no
 * error. The result is shared eagerly in viewModelScope, so collection starts when the view model
 * is built, and it starts as loading.
 */
package app.libraries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RepositoryPush
import app.events.EventBus
import app.library.Library
import app.loading.stateLoader
import app.ui2.ShareHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel holding the state for the libraries screen.
 * @param repository The DataSource to fetch libraries.
 */
internal class LibrariesViewModel(
    private val repository: RepositoryPush,
    shareHandler: ShareHandler,
    private val eventBus: EventBus,
) : ViewModel() {

    val appVersion: String
    /**
     * It starts as null, meaning no selection, and each value written here is combined into state.
     */
    val selectedLibrary: MutableStateFlow<Library?>
    val state: StateFlow<LibrariesScreenUiState>

    init {
        val loader = stateLoader { repository.fetchLibraries() }
        appVersion = shareHandler.appInfo.buildInfo.versionName
        selectedLibrary = MutableStateFlow(null)
        // Combines the loaded libraries with the current selection into the screen state.
        state = combine(loader.state, selectedLibrary) { data, selected ->
            when (data) {
                is Outcome.Error -> Error(
                    reason = data.reason,
                    appVersion = appVersion,
                )

                Outcome.Loading -> Loading(appVersion)
                is Outcome.Success -> Data(
                    libraries = data.value,
                    selectedLibrary = selected,
                    isRefreshing = false,
                    error = null,
                    appVersion = appVersion,
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Loading(appVersion),
        )
    }
}
