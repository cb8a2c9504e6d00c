/*
 * Interface carrying only a Companion constant bound to NewsApiCompanion.INSTANCE.
 */
package network.api;

public interface NewsApi {
    NewsApiCompanion Companion = NewsApiCompanion.INSTANCE;
}
