package app.units

/** Compose's text units as their packed long values (the unit type above the low 32 bits, the value in them). */
object TextUnits {
    /** TextUnit.Unspecified: no unit type, the value NaN. */
    @JvmField
    val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL
}

/** Text unit types as their packed long values. */
object UnitTypes {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}
