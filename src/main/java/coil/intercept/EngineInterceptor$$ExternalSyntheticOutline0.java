package coil.intercept;

/**
 * The string-concatenation helper that R8 outlined under this name and that the topics module's
 * data-binder mapper calls for its error messages.
 */
public final class EngineInterceptor$$ExternalSyntheticOutline0 {
  private EngineInterceptor$$ExternalSyntheticOutline0() {}

  public static String m(String prefix, Object value) {
    return prefix + value;
  }
}
