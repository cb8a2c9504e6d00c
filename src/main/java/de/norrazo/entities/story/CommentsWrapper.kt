/*
 * Wraps a comment list together with a nullable count that is held as a String.
 */
package de.norrazo.entities.story

data class CommentsWrapper(
    private val details: String?,
    val count: String?,
    private val commentsAllowed: Boolean,
    val items: List<Comment>,
    val detailsWeb: String?,
    private val type: String
)
