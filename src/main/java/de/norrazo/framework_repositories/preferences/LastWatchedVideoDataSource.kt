/*
 * Declares an interface that has no members, implemented by NoOpLastWatchedVideoDataSource.
 */
package de.norrazo.framework_repositories.preferences

interface LastWatchedVideoDataSource {

}
