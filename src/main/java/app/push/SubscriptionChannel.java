/*
 * Value holder for a channel's id, name and data map; it is compared, hashed and printed by all
 * three fields.
 */
package app.push;

import java.util.Map;
import v.HashCombiner;

public final class SubscriptionChannel {
    public final String id;
    public final String name;
    public final Object data;

    public SubscriptionChannel(String id, String name, Map data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionChannel)) return false;
        SubscriptionChannel that = (SubscriptionChannel) other;
        // All three fields must be non-null. data compares by Map equality, so the order of its
        // entries does not matter.
        return this.id.equals(that.id) && this.name.equals(that.name) && this.data.equals(that.data);
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31, together with name, goes through HashCombiner.combine, and the
        // hash of data is added to its result.
        int result = HashCombiner.combine(this.id.hashCode() * 31, this.name, 31);
        return this.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SubscriptionChannel(id=" + this.id + ", name=" + this.name + ", data=" + this.data + ')';
    }
}
