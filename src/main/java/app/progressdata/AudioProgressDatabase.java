package app.progressdata;

/**
 * The audio progress store's handle on the Room database of played audio positions, whose DAO it
 * queries through roomDatabase.
 */
public final class AudioProgressDatabase {
    public final de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase roomDatabase;

    public AudioProgressDatabase(de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
