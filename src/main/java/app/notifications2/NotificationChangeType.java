/*
 * Two constants for app notifications being switched on or off.
 */
package app.notifications2;

public enum NotificationChangeType {
    APP_NOTIFICATIONS_ENABLED,
    APP_NOTIFICATIONS_DISABLED
}
