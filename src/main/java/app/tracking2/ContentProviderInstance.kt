package app.tracking2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What id 13 of [DependencyFactory] reads as `ContentProvider.instance.create()`: no other file
 * declares such an object, so this creates a composition local without a value of its own.
 */
object ContentProviderInstance {
    @JvmField val instance = this

    fun create(): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
