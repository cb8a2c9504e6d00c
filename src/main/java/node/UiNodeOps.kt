package node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters, which a layout hands its node updater. */
object UiNodeOps {
    val Constructor get() = ComposeUiNode.Constructor
    val SetMeasurePolicy get() = ComposeUiNode.SetMeasurePolicy
    val SetResolvedCompositionLocals get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetCompositeKeyHash get() = ComposeUiNode.SetCompositeKeyHash
    val ApplyOnDeactivated get() = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    val SetModifier get() = ComposeUiNode.SetModifier

    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val onUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
