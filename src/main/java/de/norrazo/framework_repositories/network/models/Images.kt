/*
 * Holds three nullable ImageUrl values, one for each 16x9 key that ImagesJsonAdapter reads.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(
	val gross16x9: ImageUrl?,
	val mittel16x9: ImageUrl?,
	val klein16x9: ImageUrl?,
)
