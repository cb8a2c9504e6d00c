/*
 * Attaches a BoundedDraggableAnchorsNode to a layout node and keeps it in step with a
 * BoundedDraggableState and anchor set, with the orientation fixed to vertical. Compose calls
 * create once for a new node; on later recompositions it compares the new element with the old one
 * through equals and calls update only when they differ.
 */
package de.briritra.elderio.lib.compose.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

import draggable.BoundedDraggableAnchorsNode
import draggable.BoundedDraggableState

import ss.n_2

/**
 * Modifier element that creates and updates a [BoundedDraggableAnchorsNode]
 * with the given state and anchors, always using a vertical orientation.
 *
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalFoundationApi::class)
internal class BoundedDraggableAnchorsElement<T>(
    private val state: BoundedDraggableState,
    private val anchors: n_2

) : ModifierNodeElement<BoundedDraggableAnchorsNode>() {
    override fun create() = BoundedDraggableAnchorsNode().also {
        it.state = state
        it.anchors = anchors
        it.orientation = Orientation.Vertical
    }

    override fun update(node: BoundedDraggableAnchorsNode) {
        node.state = state
        node.anchors = anchors
        node.orientation = Orientation.Vertical
    }

    /**
     * Orientation.Vertical is folded in although it never varies, so the hash changes only with
     * state and anchors.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundedDraggableAnchorsElement<*>) return false
        if (state != other.state) return false
        // anchors are compared by identity
        if (anchors !== other.anchors) return false
        return true
    }
}
