/*
 * Exposes one SettingsDefaults instance, created when the class loads.
 */
package settings;

public abstract class Settings2 {
    public static final SettingsDefaults Companion = new SettingsDefaults();

}
