/*
 * Gson model of a multimedia video; headline, date and title may be null, and media data comes
 * from the key mediadata.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonMultimediaVideo(
    val headline: String?,
    val date: String?,
    val title: String?,
    val images: List<GsonImage>,
    @SerializedName("mediadata")
    val mediaData: List<GsonMediaData>
)
