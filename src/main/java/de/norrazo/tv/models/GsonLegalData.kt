/*
 * Gson model of legal text; copytext is nullable, so a missing list stays null.
 */
package de.norrazo.tv.models

class GsonLegalData(
    val copytext: List<GsonLegalParagraph>? = null
)
