package b3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/*
 * Compose's semantics keys and modifier under the short names that the callers use. The keys
 * are named in the declaration order of SemanticsProperties and SemanticsActions (a is the first).
 */

/** SemanticsProperties: b StateDescription, i Disabled, l_2 IsContainer, v VerticalScrollAxisRange, x IsDialog. */
object w_2 {
    @JvmField val b = SemanticsProperties.StateDescription
    @JvmField val i = SemanticsProperties.Disabled
    @Suppress("DEPRECATION")
    @JvmField val l_2 = SemanticsProperties.IsContainer
    @JvmField val v = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val x = SemanticsProperties.IsDialog
}

/** SemanticsActions: c OnLongClick, e ScrollByOffset, i SetProgress. */
object m_2 {
    @JvmField val c = SemanticsActions.OnLongClick
    @JvmField val e = SemanticsActions.ScrollByOffset
    @JvmField val i = SemanticsActions.SetProgress
}

/** Modifier.semantics. */
object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
