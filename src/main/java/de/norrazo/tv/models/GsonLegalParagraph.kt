/*
 * One legal paragraph read by Gson; both its style and its text may be null.
 */
package de.norrazo.tv.models

class GsonLegalParagraph(
    val paragraphStyle: String? = null,
    val text: String? = null
)
