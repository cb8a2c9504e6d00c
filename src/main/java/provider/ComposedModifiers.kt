package provider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

/** The composed-modifier and z-index calls of compose-ui, as static members that layouts call. */
object ComposedModifiers {
    /** [modifier] with its composed parts resolved in [composer], ready to set on a layout node. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** [modifier] drawn in the order of [zIndex] among its siblings. */
    @JvmStatic
    fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
