/*
 * Gson model that maps the JSON key fullvideo to a list of GsonVideo entries.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonLatestBroadcastsPerTypeDetails(
    @SerializedName("fullvideo")
    val fullVideo: List<GsonVideo>
)
