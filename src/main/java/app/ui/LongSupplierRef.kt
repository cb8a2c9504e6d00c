package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.reflect.KProperty0
import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes a color reference as a [ColorProducer]. Two adapters are equal when they
 * wrap the same function.
 */
class LongSupplierRef(
    val source: KProperty0<*>,
) : ColorProducer, FunctionAdapter {
    override fun invoke(): Color = source.get() as Color

    override fun getFunctionDelegate(): Function<*> = source

    /**
     * Equal to any ColorProducer adapter whose delegate is this same source; hashCode below hashes
     * that source so the two agree.
     */
    override fun equals(other: Any?): Boolean =
        other is ColorProducer &&
            other is FunctionAdapter &&
            source == other.getFunctionDelegate()

    override fun hashCode(): Int = source.hashCode()
}
