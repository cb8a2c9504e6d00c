/*
 * Optional branding colours and flags read through kotlinx.serialization; the colour scheme uses
 * ColorSchemeSerializer, and any absent field becomes null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class CIBranding(
    @Serializable(with = ColorSchemeSerializer::class) val preferredColorScheme: ColorScheme? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val backgroundColorBleed: Boolean? = null,
    val appliesToOnDemand: Boolean? = null
)
