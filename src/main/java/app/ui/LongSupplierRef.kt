package app.ui

import graphics.ColorOps
import graphics.ColorSupplier
import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes a color reference as a [ColorSupplier]. Two adapters are equal when they
 * wrap the same function.
 */
class LongSupplierRef(
    val source: LazyRef,
) : ColorSupplier, FunctionAdapter {
    override fun getAsLong(): Long = (source.get() as ColorOps).value

    override fun getFunctionDelegate(): Function<*> = source

    /**
     * Equal to any ColorSupplier adapter whose delegate is this same source; hashCode below hashes
     * that source so the two agree.
     */
    override fun equals(other: Any?): Boolean =
        other is ColorSupplier &&
            other is FunctionAdapter &&
            source == other.getFunctionDelegate()

    override fun hashCode(): Int = source.hashCode()
}
