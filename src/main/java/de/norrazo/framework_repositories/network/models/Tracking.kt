/*
 * Holds string values that Moshi parses from JSON; every property has a default, so keys missing
 * from the payload become empty strings or nulls instead of failing the parse.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

/**
 * No property sets an explicit JSON name, so each property name is the exact JSON key it reads,
 * and renaming a property changes that key.
 */
@JsonClass(generateAdapter = true)
data class Tracking(
    val cid: String = "",
    val ctp: String = "",
    val otp: String = "",
    val pdt: String = "",
    val pti: String = "",
    val sid: String = "",
    val src: String = "",
    val type: String = "",
    val assetid: String = "",
    val program: String = "",
    val title: String = "",
    val length: String = "",
    val c2: String? = null,
    val c5: String? = null,
    val c7: String? = null,
    val c8: String? = null,
    val c9: String? = null,
    val c10: String? = null,
    val c12: String? = null,
    val c15: String? = null,
    val c16: String? = null,
    val c18: String? = null,
    val type_nielsen: String? = null,
    val bcr: String = "",
)
