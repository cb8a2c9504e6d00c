package app.feed.settings;

/** The companion of the API interface: one shared instance. */
public final class FeedSettingsCompanion {
    public static final FeedSettingsCompanion NoInternetCacheKey = new FeedSettingsCompanion();

    private FeedSettingsCompanion() {
    }
}
