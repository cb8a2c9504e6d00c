/*
 * Coroutine exception handler whose handlerKind, fixed at construction, decides how an uncaught
 * failure is logged. PushRuntime installs kind 0 in the push scope.
 */
package app.push;

import android.util.Log;
import app.analytics.TrackingReferrers;
import app.tracking.NielsenConstants;
import app.tracking.TrackingTags;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final int handlerKind;

    public LoggingExceptionHandler(kotlin.coroutines.CoroutineContext.Key key, int handlerKind) {
        super(key);
        this.handlerKind = handlerKind;
    }

    private final void handleFailureL(kotlin.coroutines.CoroutineContext context, Throwable exception) {}

    private final void handleFailureK(kotlin.coroutines.CoroutineContext context, Throwable exception) {}

    private final void handleFailureM(kotlin.coroutines.CoroutineContext context, Throwable exception) {}

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Kind 0 logs at error level with the throwable attached, and kinds 1 to 3 log nothing.
        // Kind 4 logs at error level with the stack trace folded into the message. Kinds 5 and 6,
        // and any other value, log only exception.toString() at debug level under a tracking tag.
        switch (this.handlerKind) {
            case 0: {
                Log.e("AcmePush", "Uncaught exception in coroutine", exception);
                return;
            }
            case 1:
            case 2:
            case 3:
                break;
            case 4: {
                // stackTraceToString puts the whole trace, causes included, into one message
                // string.
                Log.e("AcmePushInitializerImpl", "Uncaught exception in Acme push coroutine: ".concat(kotlin.ExceptionsKt.stackTraceToString(exception)));
                break;
            }
            case 5: {
                Log.d(NielsenConstants.TAG, exception.toString());
                return;
            }
            case 6: {
                Log.d(TrackingReferrers.TAG, exception.toString());
                return;
            }
            default: {
                Log.d(TrackingTags.TAG, exception.toString());
                return;
            }
        }
    }
}
