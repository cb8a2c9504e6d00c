/*
 * Unchecked base for push errors, carrying a message and a cause.
 */
package app.push;

/// Errors
public abstract class PushException extends RuntimeException {
    public PushException(String message, Throwable cause) {
        super(message, cause);
    }
}
