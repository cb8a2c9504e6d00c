/*
 * PushDialogEvent carrying one selected flag. equals, hashCode and toString depend only on that
 * flag, so two toggles with the same value are equal.
 */
package app.screen;

public final class ToggleBreakingNews extends PushDialogEvent {
  public final boolean selected;

  public ToggleBreakingNews(boolean selected) {
    this.selected = selected;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof ToggleBreakingNews) && this.selected == ((ToggleBreakingNews) other).selected;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.selected);
  }

  @Override
  public final String toString() {
    return "ToggleBreakingNews(selected=" + this.selected + ")";
  }
}
