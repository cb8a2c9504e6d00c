/*
 * Feed section contract: key and items required, type and batch default null.
 */
package app.feed;

import java.util.List;

public interface Section {
    default ItemKind getType() {
        return null;
    }

    List getItems();

    default List getBatch() {
        return null;
    }

    String getKey();
}
