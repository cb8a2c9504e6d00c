/*
 * Chart whose segments are PercentSegments, pairing the metadata with per-party percentages.
 */
package de.norrazo.entities.chart

data class ResultChart(
    override val chartMetadata: ChartMetadata,
    override val data: List<PercentSegment>
) : Chart()
