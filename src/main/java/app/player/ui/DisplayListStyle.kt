/*
 * Holds the shape, flags and sizes that the list composables read through
 * PlayerComposables.LocalDisplayListStyle. These cover the sheet shape, the close-button flag,
 * horizontal and vertical padding, icon sizes, and the font sizes and weight for buttons, the
 * title and six heading levels. Every field has a default, so DisplayListStyle() alone yields a
 * complete style. toString is replaced so that the Float sizes and the Long font sizes print
 * through their unit formatters instead of as bare numbers.
 */
package app.player.ui

import b2.p0_2
import com.google.android.gms.internal.measurement.z3_2
import java.util.Arrays
import androidx.compose.ui.graphics.RectangleShape

/**
 * fontSizesHeading defaults to six entries, falling from 22 to 17 by one per level. The
 * composables in this package read sheetShape, paddingH, paddingV and fontSizeTitle.
 */
data class DisplayListStyle(
    public val sheetShape: p0_2 = RectangleShape,
    public val showCloseButton: Boolean = true,
    public val paddingH: Float = 24.0f,
    public val paddingV: Float = 10.0f,
    public val iconSizeLarge: Float = 48.0f,
    public val fontSizeButton: Long = z3_2.F(14),
    public val iconSizeButton: Float = 32.0f,
    public val fontWeightButton: i3.s_2 = i3.s_2.H,
    public val fontSizeTitle: Long = z3_2.F(28),
    public val fontSizesHeading: Array<r3.o_2> = arrayOf(
        r3.o_2(z3_2.F(22)),
        r3.o_2(z3_2.F(21)),
        r3.o_2(z3_2.F(20)),
        r3.o_2(z3_2.F(19)),
        r3.o_2(z3_2.F(18)),
        r3.o_2(z3_2.F(17))
    )
)
{
    /**
     * fontSizesHeading prints its elements through Arrays.toString. The Float fields go through
     * androidx.compose.ui.unit.Dp.c and the Long font sizes through r3.o_2.d.
     */
    override fun toString(): String
    {
        val paddingHText = androidx.compose.ui.unit.Dp.c(paddingH)
        val paddingVText = androidx.compose.ui.unit.Dp.c(paddingV)
        val iconSizeLargeText = androidx.compose.ui.unit.Dp.c(iconSizeLarge)
        val fontSizeButtonText = r3.o_2.d(fontSizeButton)
        val iconSizeButtonText = androidx.compose.ui.unit.Dp.c(iconSizeButton)
        val fontSizeTitleText = r3.o_2.d(fontSizeTitle)
        // Without Arrays.toString, string concatenation would print the array's type and identity
        // hash instead of its six sizes.
        val fontSizesHeadingText = Arrays.toString(fontSizesHeading)
        // sheetShape and fontWeightButton appear through their own toString, and showCloseButton
        // appears as true or false.
        return "DisplayListStyle(sheetShape=" + sheetShape +
                ", showCloseButton=" + showCloseButton +
                ", paddingH=" + paddingHText +
                ", paddingV=" + paddingVText +
                ", iconSizeLarge=" + iconSizeLargeText +
                ", fontSizeButton=" + fontSizeButtonText +
                ", iconSizeButton=" + iconSizeButtonText +
                ", fontWeightButton=" + fontWeightButton +
                ", fontSizeTitle=" + fontSizeTitleText +
                ", fontSizesHeading=" + fontSizesHeadingText + ")"
    }
}
