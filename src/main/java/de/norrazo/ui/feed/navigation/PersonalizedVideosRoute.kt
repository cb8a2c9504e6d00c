/*
 * Serializable singleton with no properties, so its serialized form holds no arguments.
 */
package de.norrazo.ui.feed.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PersonalizedVideosRoute
