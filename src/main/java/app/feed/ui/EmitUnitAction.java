/*
 * Zero-argument click action that sends a fixed event object to callback. Variant 0 sends
 * PrimaryClickEvent, and every other variant sends SecondaryClickEvent.
 */
package app.feed.ui;

import app.feed.actions.PrimaryClickEvent;
import app.feed.actions.SecondaryClickEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmitUnitAction implements Function0 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final Function1 callback;

    /**
     * The callback comes first and the variant second.
     */
    public EmitUnitAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback's own return value is discarded, and Unit is returned instead.
                this.callback.invoke(PrimaryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(SecondaryClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
