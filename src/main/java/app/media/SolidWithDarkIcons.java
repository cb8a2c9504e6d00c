/*
 * Singleton style with isVisible true, useDarkIcons true and edgeToEdgeEnabled false. equals
 * checks only the class, so any two instances are equal whatever flags they hold, and hashCode
 * returns one constant to match.
 */
package app.media;

public final class SolidWithDarkIcons extends ErrorTextStyle {

  public static final SolidWithDarkIcons INSTANCE = new SolidWithDarkIcons(true, true, false);

  public SolidWithDarkIcons(boolean isVisible, boolean useDarkIcons, boolean edgeToEdgeEnabled) {
    super(isVisible, useDarkIcons, edgeToEdgeEnabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SolidWithDarkIcons)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 2038363880;
  }

  @Override
  public final String toString() {
    return "SolidWithDarkIcons";
  }
}
