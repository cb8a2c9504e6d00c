/*
 * Builds transport factories for Firebase components. Each public method first sets up the
 * transport runtime with the container's Context, then asks it for a factory that sends to one CCT
 * destination.
 */
package app.dispatch2;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

/**
 * The transport factories of firebase-datatransport's registrar components, whose own factory
 * lambdas are private to the library.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    private static TransportRuntime runtime(ComponentContainer container) {
        // initialize runs before getInstance on every call, so a factory can be asked for without
        // any earlier setup elsewhere.
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance();
    }

    public static Object a(ComponentContainer container) {
        // Uses the legacy destination, while b and c both use the current one.
        return runtime(container).newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    public static Object b(ComponentContainer container) {
        return runtime(container).newFactory(CCTDestination.INSTANCE);
    }

    public static Object c(ComponentContainer container) {
        return runtime(container).newFactory(CCTDestination.INSTANCE);
    }
}
