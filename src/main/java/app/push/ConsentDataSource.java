package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both methods take a continuation, so they can only be driven from coroutine code.
 */
public interface ConsentDataSource {
    public abstract Object fetchConsent(ft.c_2 continuation);

    public abstract Object syncConsent(ContinuationImpl continuation);
}
