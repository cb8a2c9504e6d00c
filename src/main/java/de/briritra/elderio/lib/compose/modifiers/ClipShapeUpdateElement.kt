/*
 * Carries a ClipShape and a clip height into a ClipShapeUpdateNode: create sets both on a fresh
 * node, and update overwrites both on the existing node whenever a new element is not equal to the
 * previous one.
 */
package de.briritra.elderio.lib.compose.modifiers

import androidx.compose.ui.node.ModifierNodeElement

import draggable.ClipShape
import draggable.ClipShapeUpdateNode

import ss.a_2

internal class ClipShapeUpdateElement(
    val shape: ClipShape,
    val clipHeight: a_2
) : ModifierNodeElement<ClipShapeUpdateNode>() {
    override fun create(): ClipShapeUpdateNode = ClipShapeUpdateNode().also {
        it.shape = shape
        it.clipHeight = clipHeight
    }

    override fun update(node: ClipShapeUpdateNode) {
        node.clipHeight = clipHeight
        node.shape = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? ClipShapeUpdateElement ?: return false
        // Both values are compared with ==, so a new but equal shape or height does not trigger
        // update.
        return shape == otherModifierElement.shape && clipHeight == otherModifierElement.clipHeight
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + clipHeight.hashCode()
        return result
    }
}
