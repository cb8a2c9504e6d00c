/*
 * Combines two futures by attaching one shared CombineCallback to both on a static WorkExecutor.
 * It returns the future of the completer the callback was given. The callback also receives an
 * AtomicBoolean that starts false.
 */
package app.interop;

import app.callback.CombineCallback;

import app.executor.WorkExecutor;

import fb.b_2;

import he.h_2;
import he.o_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskJoiner {

    /**
     * As a static field, this executor is shared by every combine call.
     */
    public static final WorkExecutor executor = new WorkExecutor(2);

    // Both results report to the same callback, which completes the shared completer.
    public static o_2 combine(o_2 tasks, o_2 cancel) {
        b_2 source = new b_2(8);
        h_2 completer = new h_2((f5.a_2) source.A);
        AtomicBoolean oneDone = new AtomicBoolean(false);
        CombineCallback callback = new CombineCallback(completer, oneDone, source, 1);
        tasks.g(executor, callback);
        cancel.g(executor, callback);
        return completer.a;
    }
}
