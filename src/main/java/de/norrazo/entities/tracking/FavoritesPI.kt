/*
 * A single page-impression object for the full favorites list, with a constant page id and title.
 */
package de.norrazo.entities.tracking

object FavoritesPI : PageImpression("Gemerkt - Alle Anzeigen") {

    override val pageId: String get() {
        return "appgemerktalle"
    }

    override val title: String get() {
        return "App-Gemerkt Alle anzeigen"
    }
}
