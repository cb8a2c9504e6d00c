/*
 * Value object carrying a region id and the subscription state to apply to it as a transformation.
 * Equality, hashing and text form use both fields.
 */
package app.region;

public final class ToggleRegionInfo implements Transformer {
    public final int id;
    public final boolean subscribed;

    public ToggleRegionInfo(int id, boolean subscribed) {
        this.id = id;
        this.subscribed = subscribed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleRegionInfo)) {
            return false;
        }
        ToggleRegionInfo other = (ToggleRegionInfo) o;
        if (id != other.id) {
            return false;
        }
        return subscribed == other.subscribed;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(id) + hash(subscribed). For example, id 1 and subscribed true give 31
        // + 1231 = 1262.
        int i = Integer.hashCode(id) * 31;
        return Boolean.hashCode(subscribed) + i;
    }

    @Override
    public final String toString() {
        return "ToggleRegionInfo(id=" + id + ", subscribed=" + subscribed + ")";
    }
}
