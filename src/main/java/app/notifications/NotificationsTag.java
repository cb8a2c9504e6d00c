package app.notifications;

/**
 * Log tag constant equal to the simple class name of LegacyChannelMigration.
 */
public abstract class NotificationsTag {
    public static final String TAG = LegacyChannelMigration.class.getSimpleName();
}
