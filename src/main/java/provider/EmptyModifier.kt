package provider

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the name its callers use; [INSTANCE] acts as the empty modifier. */
class EmptyModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}
