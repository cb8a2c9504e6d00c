/*
 * Concrete PushException that only passes its message and cause to its parent.
 */
package app.push;

public final class PushInitException extends PushException {
    public PushInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
