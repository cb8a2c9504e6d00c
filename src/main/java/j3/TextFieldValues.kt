package j3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** The field's text with its styles (import j3.a). */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The plain text (import j3.A). */
val AnnotatedString.A: String get() = text
