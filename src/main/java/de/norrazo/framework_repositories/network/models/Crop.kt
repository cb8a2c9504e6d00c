/*
 * Data model whose JSON adapter Moshi generates at compile time. Every property except noSound has
 * a default, so Kotlin code that constructs it must always pass noSound.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Crop(
    val cameraMoves: List<CameraMove>? = null,
    val events: List<List<Double>>? = null,
    val headerText: String? = "",
    val id: String = "",
    val imageNames: List<Any>? = null,
    val imageSrc: List<Any>? = null,
    val mainTexts: List<String>? = null,
    val noSound: Boolean?,
    val sceneSrcTexts: List<String>? = null,
    val type: String = "",
    val videoSrc: String = ""
)
