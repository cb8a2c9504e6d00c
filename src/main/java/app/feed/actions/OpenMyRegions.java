/*
 * Content action that opens the regions screen for one region id; equality and hashing compare
 * only that id, so two actions for the same region are interchangeable.
 */
package app.feed.actions;

import app.menu.HashMixer;

public final class OpenMyRegions implements ContentAction {
    public final int regionId;

    public OpenMyRegions(int i) {
        this.regionId = i;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenMyRegions) && this.regionId == ((OpenMyRegions) obj).regionId);
    }

    public final int hashCode() {
        return Integer.hashCode(this.regionId);
    }

    public final String toString() {
        return HashMixer.joinInt(this.regionId, "OpenMyRegions(regionId=", ")");
    }
}
