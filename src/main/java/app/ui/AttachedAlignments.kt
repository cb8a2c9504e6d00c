package app.ui

import app.menu.HashMixer
import app.ui.core.Alignment
import app.ui.core.BiasAlignment

/**
 * Both alignments are always TopStart, so any two instances are equal.
 */
class AttachedAlignments {
    @JvmField
    val minimizedAlignment: BiasAlignment = Alignment.TopStart

    @JvmField
    val expandedAlignment: BiasAlignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignments) return false
        return minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment
    }

    /**
     * Both equality and the hash depend only on the alignment biases, so equal instances always
     * hash alike.
     */
    override fun hashCode(): Int {
        // alwaysMinimize is fixed to false but still takes part in the hash
        val alwaysMinimizeHash = false.hashCode() * 31
        val minimizedHash = HashMixer.mixFloat(minimizedAlignment.bias, alwaysMinimizeHash, 31)
        return expandedAlignment.bias.hashCode() + minimizedHash
    }

    override fun toString(): String {
        return "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
    }
}
