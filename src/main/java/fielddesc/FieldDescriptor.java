/*
 * Value type pairing a name with a property map; equality, hashing and text form come from both.
 */
package fielddesc;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name) {
        // Uses the shared empty map, so such descriptors equal any other with the same name and an
        // empty map.
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;

        FieldDescriptor other = (FieldDescriptor) obj;
        // A null name makes equals and hashCode throw NullPointerException; maps compare by
        // entries.
        return name.equals(other.name) &&
               properties.equals(other.properties);
    }

    public final int hashCode() {
        int result = name.hashCode();
        // Combines the hashes with multiplier 31, in step with equals.
        result = 31 * result + properties.hashCode();
        return result;
    }

    public final String toString() {
        // Prints only the map's values, so keys never appear in the text.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
