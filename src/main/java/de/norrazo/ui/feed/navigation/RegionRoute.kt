/*
 * Serializable holder of a single integer region id; as a data class, two instances are equal when
 * their ids match.
 */
package de.norrazo.ui.feed.navigation

import kotlinx.serialization.Serializable

@Serializable
data class RegionRoute(val regionId: Int)
