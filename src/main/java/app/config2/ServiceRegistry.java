/*
 * Interface with no methods; its one static field exposes ServiceRegistryCompanion.INSTANCE as
 * Companion.
 */
package app.config2;

public interface ServiceRegistry {

    public static final ServiceRegistryCompanion Companion = ServiceRegistryCompanion.INSTANCE;
}
