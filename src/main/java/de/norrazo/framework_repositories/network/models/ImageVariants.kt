/*
 * Carries thirteen nullable strings read from a JSON object whose keys, such as "1x1-144" or
 * "16x9-1920", are not valid Kotlin names, so each @Json annotation maps a key to its property. A
 * key absent from the JSON leaves its property null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds ImageVariantsJsonAdapter by its name, so that adapter must
 * stay in this same package.
 */
@JsonClass(generateAdapter = true)
data class ImageVariants(
	val original: String?,

	@Json(name = "1x1-144")
	val variant_1x1_144: String?,

	@Json(name = "1x1-256")
	val variant_1x1_256: String?,

	@Json(name = "1x1-432")
	val variant_1x1_432: String?,

	@Json(name = "1x1-640")
	val variant_1x1_640: String?,

	@Json(name = "1x1-840")
	val variant_1x1_840: String?,

	@Json(name = "16x9-256")
	val variant_16x9_256: String?,

	@Json(name = "16x9-384")
	val variant_16x9_384: String?,

	@Json(name = "16x9-512")
	val variant_16x9_512: String?,

	@Json(name = "16x9-640")
	val variant_16x9_640: String?,

	@Json(name = "16x9-960")
	val variant_16x9_960: String?,

	@Json(name = "16x9-1280")
	val variant_16x9_1280: String?,

	@Json(name = "16x9-1920")
	val variant_16x9_1920: String?,
)
