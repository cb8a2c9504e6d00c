/*
 * Singleton loading state for the embed, equal to any LoadingState instance and hashed to a fixed
 * constant.
 */
package app.embed3;

public final class LoadingState implements Degrees23State {
   public static final LoadingState instance = new LoadingState();

   public boolean equals(Object other) {
      return this == other ? true : other instanceof LoadingState;
   }

   public int hashCode() {
      return 1081114812;
   }

   public String toString() {
      return "Loading";
   }
}
