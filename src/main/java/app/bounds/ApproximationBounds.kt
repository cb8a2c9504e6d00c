/*
 * Holds a lower and an upper value of any type and compares them by value: two bounds are equal
 * when both ends are equal, and a null end matches null and hashes to 0.
 */
package app.bounds

class ApproximationBounds(
    val lower: Any?,
    val upper: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds) return false
        if (lower != other.lower) return false
        if (upper != other.upper) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lower?.hashCode() ?: 0
        result = 31 * result + (upper?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ApproximationBounds(lower=$lower, upper=$upper)"
}
