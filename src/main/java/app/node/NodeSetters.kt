package app.node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters, under the names that these callers read. */
object NodeSetters {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOUND_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val APPLY = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
