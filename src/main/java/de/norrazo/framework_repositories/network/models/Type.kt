/*
 * Maps three fixed German JSON strings onto these constants when Moshi reads or writes them.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "Ergebnis")
    RESULT,

    @Json(name = "Gewinne und Verluste")
    DIFFERENCE,

    @Json(name = "Sitzverteilung")
    SEATS
}
