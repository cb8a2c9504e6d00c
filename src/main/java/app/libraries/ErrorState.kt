/*
 * Libraries screen state for a failed load, holding the error reason and the app version.
 */
package app.libraries

import errors.ErrorReason

internal data class ErrorState(
    val reason: ErrorReason,
    override val appVersion: String,
) : LibrariesScreenUiState
