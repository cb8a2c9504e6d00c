/*
 * Sealed base for charts, where each chart carries metadata and a list of segments.
 */
package de.norrazo.entities.chart

sealed class Chart {
    abstract val chartMetadata: ChartMetadata
    abstract val data: List<Segment>
}
