/*
 * Sealed base for video stream kinds, each subclass supplying its url.
 */
package de.norrazo.entities.story

sealed class VideoStream {
    abstract val url: String
}
