/*
 * Singleton style with isVisible false, useDarkIcons true and edgeToEdgeEnabled false. Equality
 * depends only on the runtime class, so every instance returns the same constant hash, keeping
 * hashes equal for equal objects.
 */
package app.media;

public final class TransparentWithDarkIcons extends ErrorTextStyle {

  public static final TransparentWithDarkIcons INSTANCE = new TransparentWithDarkIcons(false, true, false);

  public TransparentWithDarkIcons(boolean isVisible, boolean useDarkIcons, boolean edgeToEdgeEnabled) {
    super(isVisible, useDarkIcons, edgeToEdgeEnabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransparentWithDarkIcons)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 167668705;
  }

  @Override
  public final String toString() {
    return "TransparentWithDarkIcons";
  }
}
