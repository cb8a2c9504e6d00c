/*
 * Holds one record read from a JSON object keyed Color, Partei, Prozent, Diff, Seats and Text, and
 * checks whether it is complete enough to use.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "Color")
    val color: String?,
    @Json(name = "Partei")
    val party: String?,
    @Json(name = "Prozent")
    val percent: Float?,
    @Json(name = "Diff")
    val difference: Float?,
    @Json(name = "Seats")
    val seats: Int?,
    @Json(name = "Text")
    val text: String?,
) {
    /**
     * The xor chain is true when one or all three numbers are set: percent and seats alone give
     * true xor false xor true, which is false.
     */
    fun isValid(): Boolean {
        return !color.isNullOrEmpty()
            && !party.isNullOrEmpty()
            && !text.isNullOrEmpty()
            && (percent != null).xor(difference != null).xor(seats != null)
    }
}
