/*
 * Fills a 101-entry table: for each time step it finds the curve parameter by bisection, then
 * reads the distance curve at that parameter.
 */
package animation

import kotlin.math.abs

/** The fling spline sampled at 100 even steps of time: the fraction of the distance covered. */
object SplineTable {
    private const val SAMPLES = 100
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    /**
     * P1 is 0.175 and P2 works out to 0.35.
     */
    private const val P1 = START_TENSION * INFLEXION
    private const val P2 = 1.0f - (1.0f - INFLEXION)

    @JvmField val POSITIONS: FloatArray = FloatArray(SAMPLES + 1).also { table ->
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1.0E-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            table[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        // The last entry is set to the full distance outright.
        table[SAMPLES] = 1.0f
    }
}
