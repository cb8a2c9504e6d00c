/*
 * Gson model of one latest broadcast: type, date, title, images, optional details and time.
 */
package de.norrazo.tv.models

class GsonLatestBroadcastsPerType(
    val type: String,
    val broadcastDate: String,
    val broadcastTitle: String,
    val images: List<GsonImage>,
    val details: String?,
    val time: String
)
