/*
 * Breaking news item whose id, text and details may each be null.
 */
package de.norrazo.entities

data class BreakingNews(
    val externalId: String?,
    val text: String?,
    val details: String?
) {}
