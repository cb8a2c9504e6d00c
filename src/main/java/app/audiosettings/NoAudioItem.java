/*
 * Stateless AudioItem with one shared INSTANCE and no members.
 */
package app.audiosettings;

public final class NoAudioItem implements AudioItem {
    public static final NoAudioItem INSTANCE = new NoAudioItem();
}
