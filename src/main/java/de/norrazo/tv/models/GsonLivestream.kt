/*
 * Gson model of a livestream with a live flag and images; its media data is read from the JSON key
 * mediadata.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonLivestream(
    val type: String,
    val title: String,
    val live: Boolean,
    val images: List<GsonImage>,
    @SerializedName("mediadata")
    val mediaData: List<GsonMediaData>
)
