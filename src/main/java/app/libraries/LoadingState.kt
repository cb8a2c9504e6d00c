package app.libraries

/**
 * Initial value of the view model's state, and emitted again whenever the loader reports loading.
 */
internal data class Loading(override val appVersion: String) : LibrariesScreenUiState
