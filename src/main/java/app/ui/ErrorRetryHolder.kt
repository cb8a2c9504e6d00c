package app.ui

import androidx.compose.material3.SnackbarHostState

/** The snackbar host state in which a screen shows its error messages. */
typealias ErrorRetryHolder = SnackbarHostState

/** Shows [message] as a snackbar and returns once it is dismissed. */
suspend fun SnackbarHostState.retry(message: String) {
    showSnackbar(message)
}
