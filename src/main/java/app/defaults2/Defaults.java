/*
 * Interface exposing one shared DefaultsCompanion instance as the constant Companion.
 */
package app.defaults2;

public interface Defaults {
    public static final DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
}
