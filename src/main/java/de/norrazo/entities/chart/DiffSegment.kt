/*
 * One party's segment in a difference chart, with its color, label text and float difference.
 */
package de.norrazo.entities.chart

data class DiffSegment(
    val party: String,
    override val color: String,
    val text: String,
    val difference: Float
) : Segment()
