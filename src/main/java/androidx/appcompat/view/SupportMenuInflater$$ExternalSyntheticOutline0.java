package androidx.appcompat.view;

/**
 * The string-concatenation helper, outlined under this name, and that the podcast episode
 * binding calls to join a topline and a title.
 */
public final class SupportMenuInflater$$ExternalSyntheticOutline0 {
  private SupportMenuInflater$$ExternalSyntheticOutline0() {}

  public static String m(String first, String second) {
    return first + second;
  }
}
