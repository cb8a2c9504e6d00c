package app.ui.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import provider.ComposedModifiers

/** The dialogs' and boxes' modifiers resolved for their layout node: [ComposedModifiers.materialize]. */
object ComposedModifierFactory {
    @JvmStatic fun compose(composer: Composer, modifier: Modifier): Modifier = ComposedModifiers.materialize(composer, modifier)
}
