/*
 * An immutable pair of flags, transparency and visible, compared by value, so StateFlow and
 * hash-based collections treat equal pairs as the same value.
 */
package app.bottombar;

public final class BottomNavViewData {
  public final boolean transparency;
  public final boolean visible;

  public BottomNavViewData(final boolean transparency, final boolean visible) {
    super();
    this.transparency = transparency;
    this.visible = visible;
  }

  @Override
  public final boolean equals(final Object other) {
    // Both fields must match; any other type, null included, is unequal.
    if (this == other) {
      return true;
    }
    if (!(other instanceof BottomNavViewData)) {
      return false;
    }
    final BottomNavViewData other2 = (BottomNavViewData) other;
    if (this.transparency != other2.transparency) {
      return false;
    }
    if (this.visible != other2.visible) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: transparency false and visible true give 1237 * 31 + 1231 = 39578, since
    // Boolean.hashCode returns 1231 for true and 1237 for false.
    final int result = Boolean.hashCode(this.transparency);
    int i = (result * 31) + Boolean.hashCode(this.visible);
    return i;
  }

  @Override
  public final String toString() {
    // Produces, for example, BottomNavigationBarViewData(transparency=false, visible=true), a name
    // that differs from the Java class name.
    final StringBuilder builder = new StringBuilder();
    builder.append("BottomNavigationBarViewData");
    builder.append('(');
    builder.append("transparency").append('=');
    builder.append(this.transparency).append(',');
    builder.append(' ');
    builder.append("visible").append('=');
    builder.append(this.visible).append(')');
    return builder.toString();
  }
}
