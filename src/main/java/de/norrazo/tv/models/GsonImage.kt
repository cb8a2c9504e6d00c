/*
 * Gson model of an image: a type string, optional details and a list of variants.
 */
package de.norrazo.tv.models

class GsonImage(
    val type: String,
    val details: String? = null,
    val variants: List<GsonVariant>
)
