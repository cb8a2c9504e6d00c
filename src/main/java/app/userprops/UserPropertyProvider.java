/*
 * Contract for turning a list of items into an enriched list.
 */
package app.userprops;

import java.util.List;

public interface UserPropertyProvider {
    List enrich(List items);
}
