/*
 * Immutable value that pairs an enabled flag with a NotificationChangeType, compared and hashed by
 * both fields.
 */
package app.notifications2;

public final class NotificationSettingsChange {

    public final boolean enabled;
    public final NotificationChangeType changeType;

    public NotificationSettingsChange(boolean enabled, NotificationChangeType changeType) {
        this.enabled = enabled;
        this.changeType = changeType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsChange)) {
            return false;
        }
        NotificationSettingsChange notificationSettingsChange = (NotificationSettingsChange) obj;
        // Enum constants are singletons, so == on changeType is value equality.
        return this.enabled == notificationSettingsChange.enabled && this.changeType == notificationSettingsChange.changeType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With enabled true, 1231 * 31 =
        // 38161 is added to the type's hash. changeType must not be null, because it is
        // dereferenced here.
        return this.changeType.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NotificationSettingsChange(channelId=null, isEnabled=" + this.enabled + ", changeType=" + this.changeType + ')';
    }
}
