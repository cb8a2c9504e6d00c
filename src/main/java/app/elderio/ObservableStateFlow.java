/*
 * Wraps a boolean MutableStateFlow and forwards the flow operations to it. setValue passes the old
 * and new value to the callback before storing. Only setValue calls the callback; tryEmit and emit
 * write to the delegate directly, so those writes reach collectors without onChange hearing of
 * them.
 */
package app.elderio;

import callbacks.ValueChangeCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

// State flow that reports the old and the new value to a callback whenever setValue is called.
public final class ObservableStateFlow implements MutableStateFlow {
    public final StateFlow delegate;
    public final ValueChangeCallback onChange;

    public ObservableStateFlow(ValueChangeCallback onChange) {
        // Starts at Boolean.FALSE, so the first setValue(true) reports onChange(false, true).
        StateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.delegate = stateFlow;
        this.onChange = onChange;
    }

    @Override
    public final List getReplayCache() {
        return delegate.a();
    }

    @Override
    public final boolean compareAndSet(Object obj, Object obj2) {
        return delegate.c(obj, obj2);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        delegate.collect(flowCollector, continuation);
        // Returns the suspended marker to the caller after handing the collector to the delegate.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void resetReplayCache() {
        delegate.d();
        throw null;
    }

    @Override
    public final boolean tryEmit(Object value) {
        delegate.setValue(value);
        // Writes straight to the delegate, skipping onChange, and always reports success.
        return true;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        delegate.emit(obj, continuation);
        // Returns Unit right after the delegate's emit, so this method never reports suspension;
        // onChange is not called.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final StateFlow getSubscriptionCount() {
        return delegate.h();
    }

    @Override
    public final void setValue(Object obj) {
        StateFlow stateFlow = this.delegate;
        ValueChangeCallback onChange = this.onChange;
        Object oldValue = stateFlow.getValue();
        // The callback runs before the store, so during it getValue still returns the old value,
        // and if it throws, the new value is never stored.
        onChange.invoke(oldValue, obj);
        stateFlow.setValue(obj);
    }
}
