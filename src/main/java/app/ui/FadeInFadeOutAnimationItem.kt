package app.ui

import app.lambda.ContentTransition

/**
 * Pairs a key with its transition. Data class equality compares both values.
 */
data class FadeInFadeOutAnimationItem<S>(
    @JvmField val key: S,
    @JvmField val transition: ContentTransition
)
