/*
 * Single-method contract: handle receives a Retrofit Response and a continuation, returning an
 * Object.
 */
package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface NetworkStateListener {
    Object handle(Response<?> responses, Continuation<Object> runner);
}
