package app.notifications;

/**
 * Log tag constant: the simple class name of EmotionalReactionDbMigration.
 */
public abstract class MigrationTag {
    public static final String TAG = EmotionalReactionDbMigration.class.getSimpleName();
}
