/*
 * Fixed singleton impression for the my-area screen, with constant ids.
 */
package de.norrazo.entities.tracking

object MyAreaPI : PageImpression("Mein Bereich") {
    override val pageId: String
        get() = "appmeinbereich"
    override val title: String
        get() = "App-Mein Bereich"
}
