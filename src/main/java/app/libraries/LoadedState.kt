/*
 * Loaded libraries screen state: the list, the nullable selection, a refreshing flag, an optional
 * error and the app version.
 */
package app.libraries

import app.library.Library
import errors.ErrorReason

internal data class LoadedState(
    val libraries: List<Library>,
    val selectedLibrary: Library?,
    val isRefreshing: Boolean,
    val error: ErrorReason?,
    override val appVersion: String,
) : LibrariesScreenUiState
