/*
 * Data class for one comment; date may be null, and private fields still count in equality.
 */
package de.norrazo.entities.story

import java.util.Date

data class Comment(
    private val subject: String,
    val comment: String,
    val name: String,
    val date: Date?,
    private val detailsWeb: String?,
    private val toplineName: String,
    private val toplineDate: String)
