/*
 * Gson model of one video; both details fields are nullable, and media data is read from the JSON
 * key mediadata.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonVideo(
    val type: String,
    val headline: String,
    val date: String,
    val details: String?,
    val detailsWeb: String?,
    val images: List<GsonImage>,
    @SerializedName("mediadata")
    val mediaData: List<GsonMediaData>
)
