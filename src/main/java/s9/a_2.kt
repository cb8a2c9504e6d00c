package s9

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Steps that the callers share, under the short name that they use. */
object a_2 {
    /** A new int state of value, kept as the composer's remembered value. */
    @JvmStatic
    fun h(value: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** An intent of action and type carrying text under extra (the context is not needed). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(context: Context, action: String, type: String, extra: String, text: String): Intent =
        Intent(action).setType(type).putExtra(extra, text)

    /** value followed by unit, written into builder. */
    @JvmStatic
    fun k(value: Long, unit: String, builder: StringBuilder): String = builder.append(value).append(unit).toString()

    /** first + second + third. */
    @JvmStatic
    fun m(first: String, second: String, third: String): String = first + second + third

    /** value followed by suffix, written into builder: the step that generated toString methods share. */
    @JvmStatic
    fun s(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
