/*
 * Describes a pointer hover icon modifier: f creates a node holding the icon, and h pushes a
 * changed icon into an existing node, calling onIconChanged only while the node is attached.
 * Equality depends on the icon alone, and the hash mixes the icon's b field with a fixed false.
 */
package input.pointer

import input.pointer.a_2
import t2.x0_2

class PointerHoverIconElement(
    val icon: a_2
) : x0_2<PointerHoverIconNode>() {
    override fun f() = PointerHoverIconNode(icon, null)

    override fun h(node: PointerHoverIconNode) {
        // Nothing to do while the icon is unchanged.
        if (node.icon != icon) {
            // Updating the modifier node icon
            node.icon = icon
            if (node.isAttached) {
                node.onIconChanged()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.b
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false

        if (icon != other.icon) return false
        return true
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }
}
