/*
 * Region key identified only by its regionIds string. Two keys with equal strings are equal and
 * hash alike, so they collapse into one entry in maps and sets; a key of any other class is never
 * equal.
 */
package app.news2;

import app.text.CachedValueFactory;

public final class RegionalKey implements RegionKey {
    public final String regionIds;

    public RegionalKey(String regionIds) {
        this.regionIds = regionIds;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionalKey)) {
            return false;
        }
        return this.regionIds.equals(((RegionalKey) other).regionIds);
    }

    @Override 
    public final int hashCode() {
        return this.regionIds.hashCode();
    }

    @Override 
    public final String toString() {
        // The text wraps regionIds between "Regional(regionIds=" and ")".
        return CachedValueFactory.concat("Regional(regionIds=", this.regionIds, ")");
    }
}
