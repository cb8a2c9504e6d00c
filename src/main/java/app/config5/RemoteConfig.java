/*
 * Exposes a shared companion singleton as a constant on the interface type.
 */
package app.config5;

public interface RemoteConfig {
    RemoteConfigCompanion Companion = RemoteConfigCompanion.INSTANCE;
}
