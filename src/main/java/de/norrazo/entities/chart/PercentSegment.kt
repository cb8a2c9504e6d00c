/*
 * One party's segment in a result chart, carrying its share as a float percent.
 */
package de.norrazo.entities.chart

data class PercentSegment(
    val party: String,
    override val color: String,
    val text: String,
    val percent: Float
) : Segment()
