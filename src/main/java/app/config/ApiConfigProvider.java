/*
 * Gives the config provider type a constant reference to the single ApiConfigProviderCompanion
 * instance.
 */
package app.config;

public interface ApiConfigProvider {

    ApiConfigProviderCompanion Companion = ApiConfigProviderCompanion.INSTANCE;

}
