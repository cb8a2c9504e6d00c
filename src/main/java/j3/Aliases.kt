package j3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private fun range(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

/** The value of text with the packed selection (start in the high 32 bits) and composition. */
fun v_2(text: String, selection: Long, composition: Long?): TextFieldValue =
    TextFieldValue(text, range(selection), composition?.let { range(it) })

/** As above, for annotated text. */
fun v_2(text: AnnotatedString, selection: Long, composition: Long?): TextFieldValue =
    TextFieldValue(text, range(selection), composition?.let { range(it) })
