/*
 * Value holding only whether the navigation bar is dark; equality and hash use that flag alone.
 * NavigationBarColorUpdate reads isDark as one of the inputs to its d0 argument.
 */
package app.media;

import app.text.CachedValueFactory;

public final class SystemNavigationBarState {

  public final boolean isDark;

  public SystemNavigationBarState(boolean isDark) {
    this.isDark = isDark;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SystemNavigationBarState) {
        SystemNavigationBarState that = (SystemNavigationBarState) other;
        if (this.isDark == that.isDark) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash differently.
    return Boolean.hashCode(this.isDark);
  }

  public final String toString() {
    return CachedValueFactory.joinBoolean("SystemNavigationBarState(isDark=", ")", this.isDark);
  }
}
