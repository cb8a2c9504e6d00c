package de.norrazo.feature_common.utils.extensions

// Nothing to clean up when a resumed value gets cancelled
internal val AwaitOnChangedLambda = { it: Throwable ->
}
