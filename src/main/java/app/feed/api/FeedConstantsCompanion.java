package app.feed.api;

/** The companion of the API interface: one shared instance. */
public final class FeedConstantsCompanion {
    public static final FeedConstantsCompanion NoInternetCacheKey = new FeedConstantsCompanion();

    private FeedConstantsCompanion() {
    }
}
