/*
 * Callbacks over one DispatchContext: $r8$classId 0 returns the navigator's current entry, 1
 * updates whether the back callback is enabled, and any other value builds a new DispatchResult.
 * Each reads the context at the moment it is invoked.
 */
package app.main;

import activity.BackCallback;
import android.content.Context;
import app.dispatch.DispatchContext;
import app.dispatch.DispatchRegistry;
import app.dispatch.DispatchResult;
import app.dispatch.NavEntry;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DispatchContext f$0;

    public /* synthetic */ ProviderLambda(DispatchContext dispatchContext, int i) {
        this.$r8$classId = i;
        this.f$0 = dispatchContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        boolean z = false;
        DispatchContext dispatchContext = this.f$0;
        switch (i) {
            case 0:
                return (NavEntry) dispatchContext.navigator.currentEntry.getValue();
            case 1:
                BackCallback backCallback = dispatchContext.backCallback;
                // Back handling is enabled only when backEnabled is set and the back stack holds
                // more than one entry. For example, a stack size of 1 leaves it disabled even with
                // backEnabled true.
                if (dispatchContext.backEnabled && dispatchContext.backStackSize() > 1) {
                    z = true;
                }
                backCallback.setEnabled(z);
                return unit;
            default:
                Context context = dispatchContext.context;
                DispatchRegistry registry = dispatchContext.navigator.registry;
                // The getClass() calls dereference context and registry, so a null one fails here
                // with NullPointerException. Neither value is passed to DispatchResult.
                context.getClass();
                registry.getClass();
                return new DispatchResult();
        }
    }
}
