/*
 * Singleton style with isVisible false, useDarkIcons false and edgeToEdgeEnabled true, the only
 * one of the four shown styles that passes true for that flag. Equality tests only the class, and
 * hashCode is a matching constant.
 */
package app.media;

public final class TransparentWithLightIconsAndNavLifecycle extends ErrorTextStyle {

  public static final TransparentWithLightIconsAndNavLifecycle INSTANCE = new TransparentWithLightIconsAndNavLifecycle(false, false, true);

  public TransparentWithLightIconsAndNavLifecycle(boolean isVisible, boolean useDarkIcons, boolean edgeToEdgeEnabled) {
    super(isVisible, useDarkIcons, edgeToEdgeEnabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransparentWithLightIconsAndNavLifecycle)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1254281897;
  }

  @Override
  public final String toString() {
    return "TransparentWithLightIconsAndNavLifecycle";
  }
}
