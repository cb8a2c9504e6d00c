package app.player.ui2

import androidx.compose.runtime.Composable
import errors.ErrorReason

/** A feed's error in place of its content, with [retry] behind the button that tries again. */
@Composable
fun ErrorComposable(reason: ErrorReason, retry: () -> Unit) = ErrorContent(reason, retry)
