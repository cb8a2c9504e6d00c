/*
 * Executor that either hands a runnable straight to the delegate through execute, or, through
 * submit, attaches it after the previously submitted work and returns the new tail.
 */
package app.interop;

import kotlinx.serialization.encoding.CompositeEncoder;
import app.tasks.ClickHandler;

import he.o_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ChainedExecutor implements Executor {

    public final ExecutorService delegate;
    public final Object lock = new Object();
    public o_2 tail;

    public ChainedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
        this.tail = CompositeEncoder.completedFuture(null);
    }

    // Appends the runnable to the chain of previously submitted work.
    public final o_2 submit(Runnable runnable) {
        // The lock makes reading and replacing tail one step, so two concurrent submits cannot
        // both attach to the same predecessor.
        synchronized (this.lock) {
            o_2 next = tail.g(this.delegate, new ClickHandler(21, runnable));
            tail = next;
            return next;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Bypasses tail entirely, so this runnable is not chained after submitted work.
        this.delegate.execute(runnable);
    }
}
