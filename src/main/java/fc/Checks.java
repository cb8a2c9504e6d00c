package fc;

/**
 * Null checks of required arguments, as the web player's bridge calls them: each argument must be
 * set, or the call fails with NullPointerException before it reaches the player.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object first, Object second, Object third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }
}
