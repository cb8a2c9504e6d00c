package app.core

/** Kotlin's Unit under the name the feed's composable lambdas return it by. */
typealias NoResult = Unit
