/*
 * Immutable wrapper around a list of channels, whose equality, hash and text all come from that
 * list.
 */
package app.content.model;

import java.util.List;

public final class VideoList {
    public final List channels;

    public VideoList(List list) {
        this.channels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoList) {
                VideoList videoList = (VideoList) obj;
                // Two VideoList objects are equal exactly when their lists are equal, so order and
                // every element count.
                if (this.channels.equals(videoList.channels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Videos, not the class name.
        return "Videos(channels=" + this.channels + ")";
    }
}
