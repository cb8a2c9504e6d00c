/*
 * Exposes the shared DefaultsCompanion singleton as a constant reachable through the interface.
 */
package app.defaults3;

public abstract interface Defaults {
    public static final DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
}
