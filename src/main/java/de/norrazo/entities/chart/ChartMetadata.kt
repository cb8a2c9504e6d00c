package de.norrazo.entities.chart

/**
 * Display texts shared by every chart kind; all fields are non-null, so absent values need filling
 * before construction.
 */
data class ChartMetadata(
    val copyright: String,
    val infoText: String,
    val key: String,
    val superTitle: String,
    val timeText: String,
    val title: String,
)
