/*
 * Region action that carries a region id. Equality and hash use only the id, so two instances
 * holding 5 are equal and hash alike. toString prints it as Region(regionId=5).
 */
package app.content.actions2;

public final class Region2 implements RegionAction {
    public final int regionId;

    public Region2(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Region2)) {
            return false;
        } else {
            Region2 region = (Region2) other;
            return this.regionId == region.regionId;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.regionId);
    }

    @Override
    public String toString() {
        return "Region(regionId=" + this.regionId + ")";
    }
}
