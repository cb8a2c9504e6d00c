/*
 * Chart whose segments are DiffSegments, each holding one party's difference value.
 */
package de.norrazo.entities.chart

data class DifferenceChart(
    override val chartMetadata: ChartMetadata,
    override val data: List<DiffSegment>
) : Chart()
