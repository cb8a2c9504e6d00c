/*
 * Implements LastWatchedVideoDataSource with no members of its own, so it adds no behaviour.
 */
package de.norrazo.framework_repositories.preferences

class NoOpLastWatchedVideoDataSource : LastWatchedVideoDataSource {

}
