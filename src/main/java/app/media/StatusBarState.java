/*
 * Immutable value for the status bar, recording whether it is shown and whether its icons are
 * dark; SystemBarController.setStatusBarState receives it.
 */
package app.media;

public final class StatusBarState {

  public final boolean isVisible;
  public final boolean useDarkIcons;

  public StatusBarState(boolean isVisible, boolean useDarkIcons) {
    this.isVisible = isVisible;
    this.useDarkIcons = useDarkIcons;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof StatusBarState) {
        StatusBarState that = (StatusBarState) other;
        if (this.isVisible == that.isVisible && this.useDarkIcons == that.useDarkIcons) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Example: isVisible true, useDarkIcons false gives 1231 * 31 + 1237 = 39398.
    return Boolean.hashCode(this.useDarkIcons)
        + Boolean.hashCode(this.isVisible) * 31;
  }

  public final String toString() {
    return "StatusBarState(isVisible=" + this.isVisible + ", useDarkIcons=" + this.useDarkIcons + ")";
  }
}
