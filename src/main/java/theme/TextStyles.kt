package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.textUnit

/** Text styles and text units for the Java theme code; colours and text units are packed longs. */
object TextStyles {
    private const val SP = 1L shl 32

    /** A packed text unit: its type in the high word (1 sp, 2 em), its number in the low word. */
    @JvmStatic fun textUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun sp(value: Int): Long = textUnit(value.toFloat(), SP)

    /** A text style from the arguments that [defaults] doesn't mark, by TextStyle's parameter positions. */
    @JvmStatic
    fun style(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Int?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int,
    ): TextStyle {
        fun given(index: Int) = defaults and (1 shl index) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = textUnit(if (given(1)) fontSize else 0L),
            fontWeight = fontWeight,
            fontStyle = fontStyle?.let { FontStyle(it) },
            fontFamily = fontFamily,
            letterSpacing = textUnit(if (given(7)) letterSpacing else 0L),
            textAlign = if (given(15)) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
            lineHeight = textUnit(if (given(17)) lineHeight else 0L),
        )
    }
}
