package fc;

/** The null checks of the arguments that a JavaScript call hands a bridge: each must be given. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException when any of [values] is null. */
    public static void checkNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("a required argument is null");
            }
        }
    }
}
