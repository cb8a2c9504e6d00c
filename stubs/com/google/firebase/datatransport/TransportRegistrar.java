// Stand-in for Firebase's datatransport registrar (firebase-datatransport): the factories that its components use.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    private static TransportRuntime runtime(ComponentContainer container) {
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance();
    }

    public static Object a(ComponentContainer container) {
        return runtime(container).newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    public static Object b(ComponentContainer container) {
        return runtime(container).newFactory(CCTDestination.INSTANCE);
    }

    public static Object c(ComponentContainer container) {
        return runtime(container).newFactory(CCTDestination.INSTANCE);
    }
}
