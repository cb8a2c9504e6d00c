/*
 * Groups an optional main image, branding image, top line, title, date and alert flag.
 */
package de.norrazo.entities.story

import java.util.Date

data class StoryContentOpener(
    val image: StoryContentImage?,
    val brandingImage: StoryContentImage?,
    val topLine: String?,
    val title: String?,
    val date: Date?,
    val isAlert: Boolean?,
) : StoryContent()
