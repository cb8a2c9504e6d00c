/*
 * Turns height requests and the stored external-content setting into one screen state. Each
 * GetEmbedHeight command becomes an embed id and width pair, and flatMapLatest follows the
 * repository's height states for the newest pair. All three flows start eagerly in viewModelScope.
 */
package app.embed3

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.degrees23.Degrees23Repository
import app.flow3.FollowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class EmbedViewModel @Inject constructor(degrees23Repository: Degrees23Repository, settingsRepository: FollowRepository, val contentSettings: FollowRepository) : ViewModel() {
    /**
     * Replay 1 keeps the latest request for the collector, and a newer pair cancels the height
     * flow of the previous one.
     */
    val events = MutableSharedFlow<Pair<String, Int>>(replay = 1)

    val uiState: StateFlow<ContentHtmlEmbedScreenState>

    init {
        val degrees23State = events
            .flatMapLatest { (embedId, deviceWidth) -> degrees23Repository.heightStates(embedId, deviceWidth) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Degrees23Initial)
        val store = settingsRepository.store
        val data = store.dataStore(store.context).data
        val isExternalContentEnabled = data
            .map { preferences -> store.isExternalContentEnabled(preferences) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val combined = combine(isExternalContentEnabled, degrees23State) { enabled, state ->
            ContentHtmlEmbedScreenState(enabled, state)
        }
        uiState = combined.stateIn(viewModelScope, SharingStarted.Eagerly, ContentHtmlEmbedScreenState(false, Degrees23Initial))
    }
    fun handleCommand(command: EmbedCommand) {
        when (command) {
            is GetEmbedHeight -> {
                val url = command.url
                val deviceWidth = command.deviceWidth
                val uri = Uri.parse(url)
                // The embed id is the first non-blank path segment; for example, path /abc/view
                // gives abc.
                val embedId = uri.pathSegments.asSequence()
                    .filter { segment -> segment.isNotBlank() }
                    .firstOrNull()
                // With no path segment nothing is emitted, and the height state stays
                // Degrees23Initial.
                if (embedId == null) {
                    return
                }
                events.tryEmit(Pair(embedId, deviceWidth))
            }
            is OpenInBrowser -> viewModelScope.launch { contentSettings.enableExternalContent() }
        }
    }
}
