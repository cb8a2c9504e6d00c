/*
 * Degrees23State that reports a loaded embed together with its height, equal only to another
 * SuccessState of the same height and hashed by that height so equal states hash alike.
 */
package app.embed3;

import app.menu.HashMixer;

public final class SuccessState implements Degrees23State {
   public final int height;

   public SuccessState(int height) {
      this.height = height;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof SuccessState) {
            if (this.height != ((SuccessState)other).height) {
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
      return HashMixer.wrap(this.height, "Success(height=", ")");
   }
}
