/*
 * Wraps a single stream URL as a VideoStream, compared by value.
 */
package de.norrazo.entities.story

data class HLSStream(
    override val url: String,
) : VideoStream()
