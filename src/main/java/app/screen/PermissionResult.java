/*
 * PushDialogEvent carrying whether a permission was granted. Equality, hash code and text come
 * only from isGranted, so two results with the same flag are equal.
 */
package app.screen;

public final class PermissionResult extends PushDialogEvent {
  public final boolean isGranted;

  public PermissionResult(boolean isGranted) {
    this.isGranted = isGranted;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof PermissionResult) && this.isGranted == ((PermissionResult) other).isGranted;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isGranted);
  }

  @Override
  public final String toString() {
    return "PermissionResult(isGranted=" + this.isGranted + ")";
  }
}
