/*
 * Holds one LinkedHashMap, created empty, which keeps entries in insertion order.
 */
package app.components;

import java.util.LinkedHashMap;

public final class LinkedCache {
    public final LinkedHashMap entries;

    public LinkedCache() {
        this.entries = new LinkedHashMap();
    }
}
