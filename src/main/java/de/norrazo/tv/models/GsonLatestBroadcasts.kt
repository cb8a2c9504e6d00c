/*
 * Gson wrapper that holds a list of latest-broadcast entries.
 */
package de.norrazo.tv.models

class GsonLatestBroadcasts(
    val latestBroadcastsPerType: List<GsonLatestBroadcastsPerType>
)
