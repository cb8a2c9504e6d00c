package app.notification;

import android.app.NotificationManager;
import android.content.Context;

/** The system's notification manager for a context; the media session cancels its notification through it. */
public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(final Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
