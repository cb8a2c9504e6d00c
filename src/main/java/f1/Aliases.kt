package f1

/** The int state's value (h) and its setter (i) (import f1.h, f1.i). */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}
