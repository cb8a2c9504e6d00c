/*
 * Libraries screen state while loading, carrying only the app version.
 */
package app.libraries

internal data class LoadingState(override val appVersion: String) : LibrariesScreenUiState
