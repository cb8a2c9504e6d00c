package material

/** The snackbar host's state of Material 3, under the name its callers construct. */
typealias MessageHostState = androidx.compose.material3.SnackbarHostState
