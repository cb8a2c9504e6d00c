package app.feed.actions

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

/** Opens what a teaser's badge points at: its images ([entries]) or its medium. */
data class OpenMedia(val badge: BadgeConstants?, val entries: List<Any?>?, val mediaType: TopMedium?) : ContentAction
