package app.ui3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * The kind of the merged lambda that the app constructs (28: the sheet's positional threshold,
 * ui.slider.ExpansionController), its body as DispatchLambda.kt holds it; kind 18 (the home route)
 * is bound by app.main.MainContent itself, and the other kinds copy library internals. Every other
 * kind fails, as no app code makes one.
 */
// Several merged lambdas in one class; [arity] selects which body runs on [target].
class DispatchLambda(@JvmField val arity: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    constructor(arity: Int, target: Any?, extra: Any?) : this(arity, target)

    override fun invoke(p0: Any?): Any? {
        when (arity) {
            28 -> {
                val intFormat = target as Density
                // This converts 56 to pixels at the current density.
                val function = with(intFormat) { 56.dp.toPx() }
                return function
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
