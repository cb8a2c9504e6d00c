/*
 * Exposes DefaultsCompanion.INSTANCE through the interface constant Companion.
 */
package app.defaults;

public interface Defaults {
    /**
     * Companion object.
     */
    DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;

}
