/*
 * Holds a fixed pair of alignments, both the top-start bias alignment, with value equality over
 * the two fields and a text form that also reports a constant false minimize flag.
 */
package app.ui

import app.menu.HashMixer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

class AttachedAlignments {
    @JvmField
    val minimizedAlignment: BiasAlignment = Alignment.TopStart as BiasAlignment

    @JvmField
    val expandedAlignment: BiasAlignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignments) return false
        return minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // alwaysMinimize is fixed to false but still takes part in the hash
        val alwaysMinimizeHash = false.hashCode() * 31
        // Only the horizontal biases enter the hash, but both come from fields that equals
        // compares, so equal instances still hash alike.
        val minimizedHash = HashMixer.mixFloat(minimizedAlignment.horizontalBias, alwaysMinimizeHash, 31)
        return expandedAlignment.horizontalBias.hashCode() + minimizedHash
    }

    override fun toString(): String {
        return "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
    }
}
