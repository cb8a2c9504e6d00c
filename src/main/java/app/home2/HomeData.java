/*
 * Loaded home-screen state: a refresh flag plus the four lists the screen renders. HomeScreen
 * casts its state to this type in both tab bodies, reading commutePlaylist for tab 0 and podcasts
 * and lastPlayedPodcasts for tab 1.
 */
package app.home2;

import java.util.ArrayList;
import java.util.List;

public final class HomeData implements HomeState {
    public final Object commutePlaylist;
    public final boolean isRefreshing;
    public final ArrayList lastPlayedPodcasts;
    public final Object podcasts;
    public final Object tabHeader;

    /**
     * The lists arrive typed as List, but three are stored as Object, so readers such as
     * HomeScreen cast them back to Iterable or List before use.
     */
    public HomeData(boolean isRefreshing, List tabHeader, List commutePlaylist, List podcasts, ArrayList lastPlayedPodcasts) {
        this.isRefreshing = isRefreshing;
        this.tabHeader = tabHeader;
        this.commutePlaylist = commutePlaylist;
        this.podcasts = podcasts;
        this.lastPlayedPodcasts = lastPlayedPodcasts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeData) {
                HomeData data = (HomeData) other;
                // All five fields must match, and each list is compared with its own equals; a
                // null list field here throws rather than comparing.
                if (this.isRefreshing == data.isRefreshing && this.tabHeader.equals(data.tabHeader) && this.commutePlaylist.equals(data.commutePlaylist) && this.podcasts.equals(data.podcasts) && this.lastPlayedPodcasts.equals(data.lastPlayedPodcasts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the flag's
        // Boolean hash (1231 for true, 1237 for false), so data that is equal gives equal hashes.
        return this.lastPlayedPodcasts.hashCode() + ((this.podcasts.hashCode() + ((this.commutePlaylist.hashCode() + ((this.tabHeader.hashCode() + (Boolean.hashCode(this.isRefreshing) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Data(isRefreshing=" + this.isRefreshing + ", tabHeader=" + this.tabHeader + ", commutePlaylist=" + this.commutePlaylist + ", podcasts=" + this.podcasts + ", lastPlayedPodcasts=" + this.lastPlayedPodcasts + ")";
    }
}
