/*
 * A list of regions, stored in JSON under the single key regions.
 */
package de.norrazo.framework_repositories.local.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalRegions(
    val regions : List<LocalRegion>
)
