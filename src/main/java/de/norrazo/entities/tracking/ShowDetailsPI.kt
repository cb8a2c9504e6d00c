/*
 * Fixed singleton impression for the show details screen, with constant ids.
 */
package de.norrazo.entities.tracking

object ShowDetailsPI : PageImpression("Sendungsdetails") {
    override val pageId: String
        get() = "appsendungsdetails"
    override val title: String
        get() = "App-Sendungsdetails"
}
