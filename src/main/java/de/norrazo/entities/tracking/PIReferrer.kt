/*
 * Closed set of referrers for a page impression, each carrying a name string. Every subtype except
 * StartPage is a singleton object, so those compare by identity, while StartPage carries a
 * position that also appears in its name.
 */
package de.norrazo.entities.tracking

sealed class PIReferrer(val name: String) {

    object Default : PIReferrer("DEFAULT")

    /**
     * The name is built from the position, so position 3 gives "START_PAGE_3".
     */
    class StartPage(val position: Int) : PIReferrer("START_PAGE_$position") {
        override fun toString(): String {
            return "StartPage(position=$position)"
        }
        /**
         * Only position is compared, since name follows from it; two instances with the same
         * position work as the same map key.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartPage) return false
            return position == other.position
        }
        override fun hashCode(): Int = position
    }

    object Push : PIReferrer("PUSH")
    object NewsAll : PIReferrer("NEWS_ALL")
    /**
     * The reported name is RECOMMENDATIONS, which does not match the object name.
     */
    object Artikel : PIReferrer("RECOMMENDATIONS")
    object Widget : PIReferrer("WIDGET")
    object Favoriten : PIReferrer("FAVORITEN")
    object AppStart : PIReferrer("APPSTART")
    object Reload : PIReferrer("RELOAD")
    /**
     * Reports MENU rather than a name based on MyArea.
     */
    object MyArea : PIReferrer("MENU")
    object DeepLink : PIReferrer("DEEP_LINK")
    object NewsWetter : PIReferrer("NEWS_WETTER")
    object NewsInland : PIReferrer("NEWS_INLAND")
    object NewsAusland : PIReferrer("NEWS_AUSLAND")
    object NewsInvestigativ : PIReferrer("NEWS_INVESTIGATIV")
    object NewsWirtschaft : PIReferrer("NEWS_WIRTSCHAFT")
    object NewsWissen : PIReferrer("NEWS_WISSEN")
    object NewsSport : PIReferrer("NEWS_SPORT")
    object NewsVideo : PIReferrer("NEWS_VIDEO")
    object CommutePlaylist: PIReferrer("COMMUTE_PLAYLIST")
    object NewsPodcast: PIReferrer("NEWS_PODCAST")
    object NewsMeineRegionen : PIReferrer("NEWS_MEINE_REGION")
    object NewsAlleRegionen : PIReferrer("NEWS_ALLE_REGIONEN")
    object Sendungen : PIReferrer("SENDUNGEN")
    object Suche : PIReferrer("SUCHE")
    object Suchergebnisse : PIReferrer("SUCHERGEBNISSE")
}
