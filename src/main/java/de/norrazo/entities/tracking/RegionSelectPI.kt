/*
 * Fixed singleton impression for the region change screen.
 */
package de.norrazo.entities.tracking

object RegionSelectPI : PageImpression("Region ändern") {
    override val pageId: String
        get() = "appregionaendern"
    override val title: String
        get() = "App-Region ändern"
}
