/*
 * A region's name and number, serialized by a generated Moshi adapter.
 */
package de.norrazo.framework_repositories.local.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalRegion(
    val regionName: String,
    val regionId: Int
) {
    override fun toString(): String = "LocalRegion(regionId=$regionId, regionName=$regionName)"

    /**
     * Example: regionId 2 gives 62 plus the hash of the name.
     */
    override fun hashCode(): Int = regionId * 31 + regionName.hashCode()
}
