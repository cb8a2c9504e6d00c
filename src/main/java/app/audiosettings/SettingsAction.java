/*
 * Marker interface with no members, implemented by OpenExternalLink and PlayEpisode.
 */
package app.audiosettings;

public interface SettingsAction {
}
