/*
 * Interface carrying only a Companion constant bound to AtifosApiCompanion.INSTANCE.
 */
package recommendation.config;

public interface AtifosApi {
    AtifosApiCompanion Companion = AtifosApiCompanion.INSTANCE;
}
