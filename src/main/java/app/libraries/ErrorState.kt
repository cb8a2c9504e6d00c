package app.libraries

import app.net.ErrorReason

/**
 * Failure state; like every screen state it still carries appVersion.
 */
internal data class Error(
    val reason: ErrorReason,
    override val appVersion: String,
) : LibrariesScreenUiState
