/*
 * One API tag; a missing "tag" key becomes an empty string.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(val tag: String = "")
