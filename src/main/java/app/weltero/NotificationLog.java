/*
 * Holds one log tag for notification code, taken from ImageLoader's simple class name.
 */
package app.weltero;

public abstract class NotificationLog {
    public static final String TAG = ImageLoader.class.getSimpleName();
}
