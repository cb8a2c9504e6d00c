/*
 * An immutable value of seven fields, where equality and copy use all of them.
 */
package app.entities

data class Crop
(
	val cameraMoves: Any,
	val events: List<Any>,
	val headerText: String?,
	val id: String,
	val mainTexts: List<Any>,
	val noSound: Boolean,
	val sceneSrcTexts: List<Any>,
)
