package coil.intercept;

/**
 * The string-concatenation helper, outlined under this name, that the topics module's
 * data-binder mapper calls for its error messages.
 */
public final class EngineInterceptor$$ExternalSyntheticOutline0 {
  private EngineInterceptor$$ExternalSyntheticOutline0() {}

  public static String m(String prefix, Object value) {
    return prefix + value;
  }
}
