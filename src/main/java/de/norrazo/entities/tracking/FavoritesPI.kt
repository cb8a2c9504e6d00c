package de.norrazo.entities.tracking

object FavoritesPI : PageImpression("Gemerkt - Alle Anzeigen") {

    /**
     * Returns fixed values, so every favorites impression reports the same id and title.
     */
    override fun getPageId(): String {
        return "appgemerktalle"
    }

    override fun getTitle(): String {
        return "App-Gemerkt Alle anzeigen"
    }
}
