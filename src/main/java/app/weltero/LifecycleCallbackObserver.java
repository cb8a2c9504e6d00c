package app.weltero;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackObserver implements androidx.lifecycle.f_2 {
    public final Function0 callback;

    public LifecycleCallbackObserver(Function0 onResume) {
        // Throws on a null callback here, so o never invokes a null one.
        onResume.getClass();
        this.callback = onResume;
    }

    public final void b(androidx.lifecycle.w_2 owner) {
    }

    public final void o(androidx.lifecycle.w_2 owner) {
        this.callback.invoke();
    }
}
