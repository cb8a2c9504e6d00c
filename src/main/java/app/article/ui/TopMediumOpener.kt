package app.article.ui

import app.media2.TopMedium
import app.teaser4.TeaserBadgeHandler
import de.norrazo.functionality.teaser.entities.Badge

/**
 * Opens the article's top medium as its badge would: an audio plays, a video opens full screen.
 * The article view model names the handler MediaOpener and calls this on a TopMediumClick.
 */
fun TeaserBadgeHandler.open(topMedium: TopMedium) {
    val badge = if (topMedium is TopMedium.Audio) Badge.Audio else Badge.Video
    openBadgeTarget(null, null, badge, topMedium)
}
