/*
 * Keeps the store object passed at construction, next to one companion instance created when the
 * class loads.
 */
package app.weltero;

public final class NotificationPreferences {
    public static final NotificationPreferencesCompanion Companion = new NotificationPreferencesCompanion();
    public final o8.b_2 dataStore;

    public NotificationPreferences(o8.b_2 dataStore) {
        this.dataStore = dataStore;
    }
}
