/*
 * Sealed base for chart segments, and every segment exposes a color string.
 */
package de.norrazo.entities.chart

sealed class Segment {
    abstract val color: String
}
