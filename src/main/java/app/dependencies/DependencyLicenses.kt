package app.dependencies

import app.libraries.LibrariesViewModel
import app.libraries.LibraryEvent
import app.libraries.SelectLibrary

/**
 * The licences screen's view model, state and events under the names the screen reads: the one
 * licences view model is app.libraries' (the component builds it for the licences route).
 */
internal typealias DependencyLicensesViewModel = LibrariesViewModel
internal typealias DependencyLicensesScreenState = app.libraries.LibrariesScreenUiState
internal typealias DependencyLicensesScreenEvent = LibraryEvent

/** Selecting a library opens its licence; selecting none closes it. */
internal fun LibrariesViewModel.onEvent(event: LibraryEvent) {
    if (event is SelectLibrary) {
        selectedLibrary.value = event.library
    }
}
