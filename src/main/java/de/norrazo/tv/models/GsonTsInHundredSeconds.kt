/*
 * Gson model of a tsInHundredSeconds item with type, date, headline and images; its media data
 * comes from the key mediadata.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonTsInHundredSeconds(
    val type: String,
    val broadcastDate: String,
    val headline: String,
    val images: List<GsonImage>,
    @SerializedName("mediadata")
    val mediaData: List<GsonMediaData>
)
