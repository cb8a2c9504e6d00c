package ri

import app.audiosettings.SettingsAction
import app.home2.ItemEvent
import app.library.Library
import androidx.compose.animation.core.AnimationVector1D as Vector1D
import androidx.compose.ui.unit.Dp as DimensionUtil

/*
 * The kinds of the merged function object that the app constructs (7: the episode detail's
 * settings action, 10: the audio progress row's event, 18: a library's list key, 25: the context
 * menu's runner), their bodies as Dispatcher.kt holds them; every other kind falls to the else
 * branch, as there.
 */
/** Small function object whose behaviour is selected by [kind]. */
class Dispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Casts p1 to the type expected by kind, so an argument of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> {
            p1 as SettingsAction
            Unit
        }
        10 -> {
            p1 as ItemEvent
            Unit
        }
        18 -> (p1 as Library).id
        25 -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
        else -> Vector1D((p1 as DimensionUtil).value)
    }
}
