package app.menu;

/** The same hash and text steps as {@link HashMixer}, under the short names that some callers use. */
public final class d0_2 {
    private d0_2() {
    }

    public static int b(int hash, int factor, long value) {
        return HashMixer.mix(hash, factor, value);
    }

    public static int c(int hash, int factor, boolean value) {
        return HashMixer.mix(hash, factor, value);
    }

    public static String k(String first, int a, String middle, int b, String last) {
        return HashMixer.concat(first, a, middle, b, last);
    }

    public static StringBuilder q(String first, int a, String middle, int b, String last) {
        return HashMixer.newBuilder(first, a, middle, b, last);
    }
}
