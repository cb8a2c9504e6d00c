package app.core

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/*
 * The kinds of the merged class that the app constructs with (kind, first, second): 16, the pair
 * of the licence file's libraries and licences (primary, secondary); 17, the saver of
 * ErrorComposables.rememberErrorState (primary saves, secondary restores), with the members they
 * use, as Dispatcher.kt holds them.
 */
open class Dispatcher : Saver<Any?, Any> {
    @JvmField
    val kind: Int

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    constructor(i: Int, first: Any?, second: Any?) {
        kind = i
        primary = first
        secondary = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (secondary as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? =
        (primary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(this, value)
}
