/*
 * Per-party seat segment for a seats chart, written as a plain class whose hand-written equals,
 * hashCode and toString cover all four properties, matching what a data class would compare.
 */
package de.norrazo.entities.chart

class SeatsSegment(
    val seats: Int,
    val party: String,
    override val color: String,
    val text: String
) : Segment() {

    // Equality, hash and string form treat seats as the last property.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatsSegment) return false
        if (party != other.party) return false
        if (color != other.color) return false
        if (text != other.text) return false
        return seats == other.seats
    }

    override fun hashCode(): Int {
        var result = party.hashCode()
        result = result * 31 + color.hashCode()
        result = result * 31 + text.hashCode()
        // Folds the fields with multiplier 31 in the order party, color, text, then adds the seat
        // count directly as an Int.
        return result * 31 + seats
    }

    override fun toString(): String =
        "SeatsSegment(party=$party, color=$color, text=$text, seats=$seats)"
}
