package app.libraries

/**
 * State of the licences screen; every state shows the app version.
 */
internal sealed interface LibrariesScreenUiState {
    val appVersion: String
}

/** An event of the licences screen. */
internal interface LibraryEvent

/** Selects every library of the licence list. */
internal object SelectAll : LibraryEvent
