/*
 * Gson model that reads the JSON key _subtitleUrl, which may be null.
 */
package de.norrazo.tv.models

import com.google.gson.annotations.SerializedName

class GsonMediaJson(
    @SerializedName("_subtitleUrl")
    val subtitleUrl: String?
)
