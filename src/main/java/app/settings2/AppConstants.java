/*
 * Exposes SettingsCompanion.INSTANCE as the constant Companion, reachable as
 * AppConstants.Companion.
 */
package app.settings2;

public interface AppConstants {
   SettingsCompanion Companion = SettingsCompanion.INSTANCE;
}
