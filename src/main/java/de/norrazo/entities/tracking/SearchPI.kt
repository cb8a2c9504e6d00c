/*
 * Fixed singleton impression for the search screen, with constant ids.
 */
package de.norrazo.entities.tracking

object SearchPI : PageImpression("Suche") {
    override val pageId: String
        get() = "appsuche"

    override val title: String
        get() = "App-Suche"
}
