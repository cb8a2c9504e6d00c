/*
 * Concrete PushException that passes its message and cause straight to its parent.
 */
package app.push;

public final class PushRegistrationException extends PushException {
    public PushRegistrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
