/*
 * Top-level Gson target that groups videos, ressorts, multimedia entries and latest broadcasts.
 */
package de.norrazo.tv.models

class GsonData(
    val videos: List<GsonVideo>,
    val ressorts: GsonRessorts,
    val multimedia: List<GsonMultimedia>,
    val latestBroadcasts: GsonLatestBroadcasts
)
