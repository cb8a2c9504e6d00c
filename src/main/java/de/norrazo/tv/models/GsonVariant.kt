/*
 * Gson model of named image variants, each held as a nullable string. Callers must handle absent
 * variants, since any of these fields can be null.
 */
package de.norrazo.tv.models

class GsonVariant(
    val modPremium: String? = null,
    val modPremiumHalb: String? = null,
    val teaserRelaunch: String? = null,
    val teaserM: String? = null,
    val klein16x9: String? = null,
    val mittel16x9: String? = null,
    val gross16x9: String? = null,
    val original16x9: String? = null,
    val videowebs: String? = null,
    val videowebm: String? = null,
    val videowebl: String? = null,
    val grossgalerie16x9: String? = null
)
