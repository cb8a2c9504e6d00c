/*
 * Builds a disposable-effect body that runs only while the expanded flag is set on entry. It then
 * sends a target message built from the stored string through the callback held in onChange, and
 * clears the flag. Variant 0 sends a TargetAction and any other variant sends a TargetEvent. Both
 * return a ResetOnDispose over the same flag state, tagged with the matching variant number.
 */
package app.article.ui;

import app.action2.TargetAction;
import kotlin.jvm.functions.Function1;
import app.home3.TargetEvent;
import app.ui3.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableEffectHandler implements Function1 {
    public final int $r8$classId;
    public final String target;
    /**
     * expanded holds a Boolean and onChange holds a Function1. The callback is read out of the
     * state when the effect runs, so the latest value stored there is used.
     */
    public final MutableState expanded;
    public final MutableState onChange;

    public DisposableEffectHandler(String str, MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.target = str;
        this.expanded = mutableState;
        this.onChange = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (this.$r8$classId) {
            case 0:
                {
                    scope.getClass();
                    MutableState mutableState = this.expanded;
                    // Emit the pending event once, then clear the flag.
                    if ((Boolean) mutableState.getValue()) {
                        ((Function1) this.onChange.getValue()).invoke(new TargetAction(this.target));
                        mutableState.setValue(Boolean.FALSE);
                    }
                    return new ResetOnDispose(mutableState, 0);
                }
            default:
                {
                    scope.getClass();
                    MutableState mutableState = this.expanded;
                    if ((Boolean) mutableState.getValue()) {
                        ((Function1) this.onChange.getValue()).invoke(new TargetEvent(this.target));
                        mutableState.setValue(Boolean.FALSE);
                    }
                    // Same flow as variant 0, but the message is a TargetEvent and ResetOnDispose
                    // receives 1.
                    return new ResetOnDispose(mutableState, 1);
                }
        }
    }
}
