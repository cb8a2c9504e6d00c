/*
 * Exposes the shared NoInternetCacheKey instance as the Companion constant.
 */
package app.config6;

public interface Defaults {
    NoInternetCacheKey Companion = NoInternetCacheKey.INSTANCE;
}
