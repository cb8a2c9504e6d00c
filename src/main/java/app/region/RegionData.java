/*
 * Wraps a list as one region state value. Equality and hashing delegate to the list, so two
 * instances match when their lists hold equal elements in the same order.
 */
package app.region;

import java.util.ArrayList;

public final class RegionData implements RegionState {
    public final ArrayList regions;

    public RegionData(ArrayList regions) {
        this.regions = regions;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise only another RegionData whose list is equal
        // matches.
        if (this != o) {
            if (o instanceof RegionData) {
                RegionData other = (RegionData) o;
                if (regions.equals(other.regions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return regions.hashCode();
    }

    @Override
    public final String toString() {
        return "RegionData(regions=" + regions + ")";
    }
}
