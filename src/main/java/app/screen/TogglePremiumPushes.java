/*
 * PushDialogEvent holding one selected flag. equals, hashCode and toString read nothing else, so
 * toggles with matching values are equal.
 */
package app.screen;

public final class TogglePremiumPushes extends PushDialogEvent {
  public final boolean selected;

  public TogglePremiumPushes(final boolean selected) {
    this.selected = selected;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof TogglePremiumPushes) && this.selected == ((TogglePremiumPushes) other).selected;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.selected);
  }

  @Override
  public final String toString() {
    return "TogglePremiumPushes(selected=" + this.selected + ")";
  }
}
