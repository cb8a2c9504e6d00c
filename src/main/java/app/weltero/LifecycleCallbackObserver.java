/*
 * Lifecycle observer that runs the stored callback each time the observed owner reaches the
 * resumed state.
 */
package app.weltero;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final Function0 callback;

    public LifecycleCallbackObserver(Function0 onResume) {
        // getClass throws NullPointerException for a null callback here, at construction, rather
        // than at the first resume.
        onResume.getClass();
        this.callback = onResume;
    }

    public final void b(androidx.lifecycle.LifecycleOwner owner) {
    }

    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        this.callback.invoke();
    }
}
