package app.region;

/**
 * Value type. equals and hashCode use both regionId and active, so the same regionId with a different
 * activity flag is a different key in a set or map.
 */
public final class RegionInfo {
    public final int regionId;
    public final boolean active;

    public RegionInfo(int regionId, boolean active) {
        this.regionId = regionId;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegionInfo)) {
            return false;
        }
        RegionInfo other = (RegionInfo) o;
        if (regionId != other.regionId) {
            return false;
        }
        return active == other.active;
    }

    @Override
    public final int hashCode() {
        // For example, regionId 2 with active true gives 2 * 31 + 1231 = 1293.
        int i = Integer.hashCode(regionId) * 31;
        return Boolean.hashCode(active) + i;
    }

    @Override
    public final String toString() {
        return "RegionInfo(regionId=" + regionId + ", active=" + active + ")";
    }
}
