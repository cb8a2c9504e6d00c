/*
 * Holds an AudioProgressStore passed at construction as a final field.
 */
package app.playback;

import app.progress.AudioProgressStore;

public final class PlaybackHolder {

    public final AudioProgressStore database;

    public PlaybackHolder(AudioProgressStore database, int i) {
        this.database = database;
    }
}
