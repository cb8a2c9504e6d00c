/*
 * Failure variant carrying a message and the Exception behind it; getMessage returns the stored
 * message.
 */
package app.flow2;

public final class ExceptionFailure extends Failure {

    public final Exception cause;
    public final String message;

    public ExceptionFailure(String message, Exception cause) {
        super();
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
