/*
 * Serializable argument-free data object, compared and printed by its name.
 */
package de.norrazo.ui.tabs.content.bookmarks

import kotlinx.serialization.Serializable

@Serializable
data object BookmarksRoute
