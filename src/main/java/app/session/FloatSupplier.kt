package app.session

/**
 * Supplies a float that is read when needed, such as an animated offset.
 */
fun interface FloatSupplier {
    fun invoke(): Float
}
