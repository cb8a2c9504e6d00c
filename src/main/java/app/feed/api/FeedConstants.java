/*
 * Exposes one shared Companion constant, bound to FeedConstantsCompanion.NoInternetCacheKey.
 */
package app.feed.api;

public interface FeedConstants {
    public final FeedConstantsCompanion Companion = FeedConstantsCompanion.NoInternetCacheKey;
}
