/*
 * Immutable value pairing an integer id with an active flag. Equality, hashing and text form are
 * all built from both fields, so two instances match only when id and flag agree.
 */
package app.region;

public final class Region {
    public final int id;
    public final boolean isActive;

    public Region(int id, boolean isActive) {
        this.id = id;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Region)) {
            return false;
        }
        Region other = (Region) o;
        if (id != other.id) {
            return false;
        }
        return isActive == other.isActive;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(id) + hash(isActive). For example, id 2 and inactive give 62 +
        // 1237 = 1299, while id 2 and active give 62 + 1231 = 1293.
        int i = Integer.hashCode(id) * 31;
        return Boolean.hashCode(isActive) + i;
    }

    @Override
    public final String toString() {
        return "Region(id=" + id + ", isActive=" + isActive + ")";
    }
}
