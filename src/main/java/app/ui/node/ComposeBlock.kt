package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters, under the names that these callers read. */
object ComposeBlock {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val setDensity = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocal = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
