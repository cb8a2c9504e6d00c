/*
 * Holds two long color values, containerColor and iconsColor. equals compares each pair through
 * v_2.c, hashCode combines the plain Long hashes, and toString formats each value with v_2.i.
 */
package app.screen;

import b2.v_2;

public final class BottomNavColors {
  public final long containerColor;
  public final long iconsColor;

  public BottomNavColors(long containerColor, long iconsColor) {
    this.containerColor = containerColor;
    this.iconsColor = iconsColor;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BottomNavColors)) return false;
    BottomNavColors that = (BottomNavColors) other;
    if (!v_2.c(this.containerColor, that.containerColor)) return false;
    if (!v_2.c(this.iconsColor, that.iconsColor)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int unused = v_2.j;
    // Result is 31 times the container hash plus the icons hash; hashes 2 and 5 give 2*31+5 = 67.
    int result = Long.hashCode(this.containerColor) * 31;
    return Long.hashCode(this.iconsColor) + result;
  }

  @Override
  public final String toString() {
    return "BottomNavColors(containerColor=" + v_2.i(this.containerColor)
        + ", iconsColor=" + v_2.i(this.iconsColor) + ")";
  }
}
