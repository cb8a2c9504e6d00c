/*
 * Stateless player action used through one shared instance; every RefreshTabHeader equals any
 * other and hashes to the same fixed constant.
 */
package app.home2;

public final class RefreshTabHeader implements PlayerAction {
  public static final RefreshTabHeader INSTANCE = new RefreshTabHeader();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Any other RefreshTabHeader counts as equal, since there is no state to compare.
    if (!(other instanceof RefreshTabHeader)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1468130504;
  }

  @Override
  public final String toString() {
    return "RefreshTabHeader";
  }
}
