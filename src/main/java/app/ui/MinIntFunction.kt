/*
 * Wraps Math.min as a two-argument function object, with a single shared instance in MIN.
 */
package app.ui

import app.common.AppUtils
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `min(Int, Int)`.
 */
class MinIntFunction(
    cursorRenderTimer: Int,
    selectionRenderEpoch: Class<*>,
    highlightAlpha: String,
    isCtrlPressed: String,
    cursorMotionHelper: Int,
) : FunctionReferenceImpl(
        cursorRenderTimer,
        selectionRenderEpoch,
        highlightAlpha,
        isCtrlPressed,
        cursorMotionHelper,
    ),
    Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast to Number and truncated by toInt, so 2.9 and 5 give 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        Math.min((p1 as Number).toInt(), (p2 as Number).toInt())
    companion object {
        @JvmField
        val MIN = MinIntFunction(
            2,
            AppUtils::class.java,
            "min",
            "min(II)I",
            1,
        )
    }
}
