/*
 * Holds one nullable string that is empty, not null, when the constructor call leaves it out.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCoronaBox(
    val value: String? = ""
)
