/*
 * Lets a node expose its contained items as an untyped list.
 */
package app.checkbox.serial;

import java.util.List;

public abstract interface HasItems {

   public abstract List getItems();
}
