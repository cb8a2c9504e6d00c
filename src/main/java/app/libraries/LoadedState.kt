package app.libraries

import app.library.Library
import app.net.ErrorReason

/**
 * LibrariesViewModel always builds this with isRefreshing false and error null.
 */
internal data class Data(
    val libraries: List<Library>,
    val selectedLibrary: Library?,
    val isRefreshing: Boolean,
    val error: ErrorReason?,
    override val appVersion: String,
) : LibrariesScreenUiState
