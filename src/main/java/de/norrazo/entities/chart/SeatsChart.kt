/*
 * Chart whose segments are SeatsSegments, pairing the metadata with per-party seat counts.
 */
package de.norrazo.entities.chart

data class SeatsChart(
    override val chartMetadata: ChartMetadata,
    override val data: List<SeatsSegment>
) : Chart()
