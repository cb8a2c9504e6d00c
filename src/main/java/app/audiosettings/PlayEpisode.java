/*
 * Settings action carrying the AudioProgressItem of an episode to play. Equality, hash and text
 * form all delegate to that item.
 */
package app.audiosettings;

import app.audioprogress.AudioProgressItem;

public final class PlayEpisode implements SettingsAction {
    public final AudioProgressItem audioProgressItem;

    public PlayEpisode(AudioProgressItem audioProgressItem) {
        this.audioProgressItem = audioProgressItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null audioProgressItem throws NullPointerException here and in hashCode, while
        // toString prints it as null.
        return (obj instanceof PlayEpisode) && this.audioProgressItem.equals(((PlayEpisode) obj).audioProgressItem);
    }

    @Override
    public final int hashCode() {
        return this.audioProgressItem.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayEpisode(audioProgressItem=" + this.audioProgressItem + ")";
    }
}
