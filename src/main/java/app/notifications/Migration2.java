/*
 * Contract for a single suspendable migration step that receives the caller's continuation.
 */
package app.notifications;

import kotlin.coroutines.Continuation;

public interface Migration2 {
    Object migrate(Continuation continuation);
}
