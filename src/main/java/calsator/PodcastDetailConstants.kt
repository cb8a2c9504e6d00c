/*
 * Declares an empty interface with an empty companion object.
 */
package calsator

interface PodcastDetailConstants {
    companion object
}
