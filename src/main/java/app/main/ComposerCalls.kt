package app.main

import androidx.compose.runtime.Composer

/*
 * The Composer call of this package's composables with its arguments in the order that they use,
 * the runtime's own call.
 */

/** Whether the body runs: [mask] is the force bit, [parametersChanged] whether any argument changed. */
fun Composer.shouldExecute(mask: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, mask)
