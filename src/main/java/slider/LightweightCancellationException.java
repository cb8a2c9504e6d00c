/*
 * CancellationException whose fillInStackTrace stores an empty trace instead of capturing the call
 * stack.
 */
package slider;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
