/*
 * Size report that holds a content height, with value equality on that height; JsBridge creates
 * one for each positive height message from the page.
 */
package app.embed3;

import app.menu.HashMixer;

public final class HeightState implements SizeState {
   public final int height;

   public HeightState(int height) {
      this.height = height;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof HeightState) {
            // Equal only when both heights match, and hashCode uses that same height.
            if (this.height != ((HeightState)other).height) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      return Integer.hashCode(this.height);
   }

   public String toString() {
      return HashMixer.wrap(this.height, "Height(height=", ")");
   }
}
