/*
 * Fixed singleton impression for the shows overview, with constant ids.
 */
package de.norrazo.entities.tracking

object ShowPI : PageImpression("Sendungen") {
    override val pageId: String
        get() = "appsendungen"

    override val title: String
        get() = "App-Sendungen"
}
