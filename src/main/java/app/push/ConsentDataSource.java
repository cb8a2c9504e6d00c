/*
 * Suspending consent fetch and sync; each returns its result or a suspension marker.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ConsentDataSource {
    public abstract Object fetchConsent(Continuation continuation);

    public abstract Object syncConsent(ContinuationImpl continuation);
}
