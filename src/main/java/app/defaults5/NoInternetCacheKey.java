package app.defaults5;

/** The companion object of {@link Defaults}. */
public final class NoInternetCacheKey {
    public static final NoInternetCacheKey INSTANCE = new NoInternetCacheKey();

    private NoInternetCacheKey() {
    }
}
