package app.notifications;

public abstract class SettingsTag {
    /**
     * Log tag constant equal to the simple class name of PushSettingsMigration.
     */
    public static final String TAG = PushSettingsMigration.class.getSimpleName();
}
