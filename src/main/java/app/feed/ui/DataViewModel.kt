package app.feed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.actions.InitialState
import app.flow3.FlowRunner
import app.mapping.MappingLambda
import share.ShareHandler
import app.settings.MappedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DataViewModel(
    runner: FlowRunner,
    preferences: ShareHandler,
) : ViewModel() {

    val preferences: ShareHandler = preferences

    /** The settings data stream, mapped and held as state for as long as the view model lives. */
    val uiState: StateFlow<*>

    init {
        val repository = runner.repository
        val data = repository.settingsDataStore(repository.context).data
        val mapped = MappedFlow(data, repository, 14)
        // Collected in viewModelScope, so it stops when the view model is cleared; InitialState is
        // the value until the mapped stream first emits.
        uiState = vw.m_2.w(MappingLambda(2, null, 5), mapped)
            .stateIn(viewModelScope, vw.d1_2.b, InitialState)
    }
}
