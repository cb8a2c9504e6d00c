/*
 * Holds a ContentHolder as a final delegate and fails on null through getClass.
 */
package app.holder2;

import app.content.ContentHolder;

public final class PlayerHolder {
   public final ContentHolder delegate;

   public PlayerHolder(ContentHolder contentHolder) {
      contentHolder.getClass();
      this.delegate = contentHolder;
   }
}
