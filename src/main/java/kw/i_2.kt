@file:JvmName("i_2")

package kw

/** kotlin.text's StringsKt under the short name that the player's Java callers use. */
fun x0(text: CharSequence): Boolean = text.isBlank()
