/*
 * Holds one episode's external id, title, audio URL, date and duration.
 */
package de.norrazo.entities.podcast

import java.util.Date

data class Episode(
    val externalId: String,
    val title: String,
    val audioUrl: String,
    val date: Date,
    val duration: Long
)
