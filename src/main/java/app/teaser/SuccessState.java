/*
 * Loaded case of the video list state, holding the videos and the index of the current one;
 * equality and hashing use both.
 */
package app.teaser;

import java.util.List;

public final class SuccessState implements VideoListState {
    public final List videos;
    public final int currentVideoIndex;

    /**
     * The index comes first and the list second, the reverse of the field order.
     */
    public SuccessState(int i, List list) {
        this.videos = list;
        this.currentVideoIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState) {
                SuccessState successState = (SuccessState) obj;
                if (this.videos.equals(successState.videos) && this.currentVideoIndex == successState.currentVideoIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a list that hashes to 2 with index 3 gives 2 * 31 + 3 = 65.
        int hashCode = this.videos.hashCode() * 31;
        return Integer.hashCode(this.currentVideoIndex) + hashCode;
    }

    @Override
    public final String toString() {
        return "Success(videos=" + this.videos + ", currentVideoIndex=" + this.currentVideoIndex + ")";
    }
}
