/*
 * Singleton style with isVisible false, useDarkIcons false and edgeToEdgeEnabled false. Any two
 * instances are equal because equals tests only the class, and the fixed hashCode keeps that
 * consistent.
 */
package app.media;

public final class TransparentWithLightIcons extends ErrorTextStyle {

  public static final TransparentWithLightIcons INSTANCE = new TransparentWithLightIcons(false, false, false);

  public TransparentWithLightIcons(boolean isVisible, boolean useDarkIcons, boolean edgeToEdgeEnabled) {
    super(isVisible, useDarkIcons, edgeToEdgeEnabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransparentWithLightIcons)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1395982169;
  }

  @Override
  public final String toString() {
    return "TransparentWithLightIcons";
  }
}
