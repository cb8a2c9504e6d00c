package node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters, under the names that these callers read. */
object UiNodeCompanion {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val APPLY_KEY_HASH = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
}
