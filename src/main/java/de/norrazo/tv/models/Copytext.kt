/*
 * One styled paragraph of article text, with mutable style and text plus a list of image strings.
 */
package de.norrazo.tv.models

class Copytext(
    var paragraphStyle: String,
    var text: String,
    val images: List<String>
)
