/*
 * Lets Java code call Material 3 Text, for plain and annotated strings, and ProvideTextStyle.
 * Colours and text units arrive as packed longs and overflow as an int, which Color, textUnit and
 * textOverflow turn back into Compose values. Each Text argument takes the caller's value only
 * where defaults.gives holds for its position. Otherwise it takes the value that Text itself
 * defaults to, so the Java side need not know those defaults.
 */
package app.ui

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material 3 Text and ProvideTextStyle for Java callers: colours and text units as packed longs,
 * [defaults] marks the arguments left to their defaults, by Text's parameter positions.
 */
@Suppress("ClassName")
object ja_2 {
    /**
     * A given modifier or style must be non-null, since both are read with !!. When they are not
     * given, null is accepted.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // Font style, weight, family and decoration are never passed, so they always keep Text's
        // defaults.
        Text(
            text,
            if (defaults.gives(1)) modifier!! else Modifier,
            if (defaults.gives(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (defaults.gives(4)) textUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (defaults.gives(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (defaults.gives(10)) textAlign else null,
            lineHeight = if (defaults.gives(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (defaults.gives(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (defaults.gives(13)) softWrap else true,
            maxLines = if (defaults.gives(14)) maxLines else Int.MAX_VALUE,
            minLines = if (defaults.gives(15)) minLines else 1,
            style = if (defaults.gives(17)) style!! else androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /**
     * Same as b, for an annotated string, with inline content and a layout callback added. Because
     * onTextLayout takes position 17, the style moves to position 18.
     */
    @JvmStatic
    @JvmName("a")
    fun a(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composer.compose {
        // Inline content ignores defaults: any Map is used as is, and anything else gives no
        // inline content. A given but null onTextLayout becomes a no-op.
        Text(
            text,
            if (defaults.gives(1)) modifier!! else Modifier,
            if (defaults.gives(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (defaults.gives(4)) textUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (defaults.gives(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (defaults.gives(10)) textAlign else null,
            lineHeight = if (defaults.gives(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (defaults.gives(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (defaults.gives(13)) softWrap else true,
            maxLines = if (defaults.gives(14)) maxLines else Int.MAX_VALUE,
            minLines = if (defaults.gives(15)) minLines else 1,
            inlineContent = @Suppress("UNCHECKED_CAST") (inlineContent as? Map<String, androidx.compose.foundation.text.InlineTextContent> ?: emptyMap()),
            onTextLayout = if (defaults.gives(17)) onTextLayout ?: {} else ({}),
            style = if (defaults.gives(18)) style!! else androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /**
     * Material's ProvideTextStyle merges style over the current text style for the Text calls
     * inside content.
     */
    @JvmStatic
    fun c(style: TextStyle, content: Any, composer: Composer, changed: Int) = composer.compose {
        ProvideTextStyle(style, composable(content))
    }
}

/** A text unit from its packed form: the unit in the high word (1 sp, 2 em), the number in the low word. */
internal fun textUnit(packed: Long): TextUnit {
    // toInt keeps the low 32 bits, which are the float's raw bits. For example, 0x1_41600000 has
    // unit 1 and value bits 0x41600000, which is 14.0f, so the result is 14.sp.
    val value = Float.fromBits(packed.toInt())
    // ushr reads the high word as unsigned, so any unit code other than 1 or 2, including 0, gives
    // Unspecified and drops the value.
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Text overflow from its number. */
internal fun textOverflow(value: Int) = when (value) {
    // Any number outside 2 to 5, including 1, gives Clip, which is also Text's default.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
