/*
 * Holds an integer payload with action and status strings, all nullable.
 */
package de.norrazo.functionality.degrees23.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDegrees23(
    val payload: Int?,
    val action: String?,
    val status: String?
) {
    // Hashed and printed in action, status, payload order.
    override fun hashCode(): Int {
        // Worked example: with action = null, status = null and payload = 5, the steps give 0,
        // then 0, then 0 * 31 + 5 = 5.
        var result = action?.hashCode() ?: 0
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApiDegrees23(action=$action, status=$status, payload=$payload)"
}
