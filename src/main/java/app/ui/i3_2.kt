/*
 * A function object that keeps the arguments of an icon call and calls j3_2.b with them again each
 * time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Draws the vector icon (j3_2.b) again when its scope recomposes. */
@Suppress("ClassName")
class i3_2(
    private val image: ImageVector, private val description: String?, private val modifier: Modifier,
    private val color: Long, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument of invoke is not used: the stored mask, with its lowest bit set, goes
     * through t_2.L instead.
     */
    override fun invoke(composer: Composer, changed: Int) =
        j3_2.b(image, description, modifier, color, composer, app.ui3.t_2.L(this.changed or 1), defaults)
}
