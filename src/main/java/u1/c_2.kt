/*
 * Exposes Compose's Alignment values as static fields, so Java code reads them without the
 * companion. The first nine are two-axis Alignment values, and the last six each cover one axis.
 */
package u1

import androidx.compose.ui.Alignment

/** Alignment's constants, in their declaration order, under the names their callers use. */
object c_2 {
    @JvmField val z: Alignment = Alignment.TopStart
    @JvmField val A: Alignment = Alignment.TopCenter
    @JvmField val B: Alignment = Alignment.TopEnd
    @JvmField val C: Alignment = Alignment.CenterStart
    @JvmField val D: Alignment = Alignment.Center
    @JvmField val E: Alignment = Alignment.CenterEnd
    @JvmField val F: Alignment = Alignment.BottomStart
    @JvmField val G: Alignment = Alignment.BottomCenter
    @JvmField val H: Alignment = Alignment.BottomEnd
    @JvmField val I: Alignment.Vertical = Alignment.Top
    @JvmField val J: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val K: Alignment.Vertical = Alignment.Bottom
    /**
     * L to N are horizontal, the type a Column's horizontalAlignment takes.
     */
    @JvmField val L: Alignment.Horizontal = Alignment.Start
    @JvmField val M: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val N: Alignment.Horizontal = Alignment.End
}
