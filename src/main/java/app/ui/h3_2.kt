/*
 * A function object that keeps the arguments of an icon call and calls j3_2.a with them again each
 * time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Draws the painter icon (j3_2.a) again when its scope recomposes. */
@Suppress("ClassName")
class h3_2(
    private val painter: Painter, private val description: String?, private val modifier: Modifier,
    private val color: Long, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument of invoke is not used: the stored mask, with its lowest bit set, goes
     * through t_2.L instead.
     */
    override fun invoke(composer: Composer, changed: Int) =
        j3_2.a(painter, description, modifier, color, composer, app.ui3.t_2.L(this.changed or 1), defaults)
}
