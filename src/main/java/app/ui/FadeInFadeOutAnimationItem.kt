/*
 * Pairs a key with its composable; equality compares both.
 */
package app.ui

import androidx.compose.runtime.Composer

data class FadeInFadeOutAnimationItem<S>(
    @JvmField val key: S,
    @JvmField val transition: (Composer, Int) -> Unit
)
