/*
 * Pairs an update flag with a breaking news list; the public constructor takes the list first.
 */
package de.norrazo.entities

data class HomepageUpdateInformation private constructor(
    val hasUpdate: Boolean,
    val breakingNews: List<BreakingNews>
) {
    constructor(breakingNews: List<BreakingNews>, hasUpdate: Boolean) : this(hasUpdate, breakingNews)
}
