package fg

import androidx.lifecycle.ViewModel
import app.net.ServiceHolder
import app.state.launchStateHolder

/** Kotlin collection and precondition helpers under the short names that their callers use. */
object t1_2 {
    /** Fails an index count that has overflowed. */
    @JvmStatic
    fun x0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Fails with the message [template] (its %s filled with [value]) unless [condition] holds. */
    @JvmStatic
    fun s(value: Long, template: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(template.replace("%s", value.toString()))
    }

    /** The state holder of [loader] in [viewModel]'s scope (launchStateHolder). */
    @JvmStatic
    fun p0(viewModel: ViewModel, loader: (Any?) -> Any?): ServiceHolder = launchStateHolder(viewModel, loader)
}
