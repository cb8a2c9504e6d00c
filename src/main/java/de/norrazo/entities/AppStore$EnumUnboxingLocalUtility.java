/*
 * Converts an int code to a store name: codes 1, 2 and 3 give three fixed names, and any other
 * code, including 0, gives the literal text "null" rather than a null reference.
 */
package de.norrazo.entities;

public final class AppStore$EnumUnboxingLocalUtility {
  public static String stringValueOf(int i) {
    if (i == 1) {
      return "GooglePlay";
    } else if (i == 2) {
      return "Amazon";
    } else if (i == 3) {
      return "AppGallery";
    } else {
      return "null";
    }
  }
}
