/*
 * Exposes one shared Companion constant, bound to FeedSettingsCompanion.NoInternetCacheKey.
 */
package app.feed.settings;

public interface FeedSettings {
    public final FeedSettingsCompanion Companion = FeedSettingsCompanion.NoInternetCacheKey;
}
