/*
 * Wraps two mutable states in a one-argument callback whose behavior depends on $r8$classId.
 * Variant 0 forwards an Action to the function stored in enabledState, then sets onEnabled to
 * false. Variant 1 stores a Boolean in enabledState and, when that value is true, sends Pause to
 * the function in onEnabled. Other variants set onEnabled to true for an active StateEvent, but
 * only while enabledState is false.
 */
package app.article.ui;

import app.action2.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.home3.Pause;
import app.text.StateEvent;
import androidx.compose.runtime.MutableState;

public final class EnabledToggleHandler implements Function1 {
    public final int $r8$classId;
    /**
     * The two states hold different types by variant. enabledState is a Function1 in variant 0 and
     * a Boolean otherwise; onEnabled is a Boolean in variants 0 and 2 and a Function1 in variant
     * 1.
     */
    public final MutableState enabledState;
    public final MutableState onEnabled;

    public EnabledToggleHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.enabledState = mutableState;
        this.onEnabled = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.onEnabled;
        MutableState mutableState2 = this.enabledState;
        switch (this.$r8$classId) {
            case 0:
                Action action = (Action) obj;
                action.getClass();
                Function1 function1 = (Function1) mutableState2.getValue();
                function1.invoke(action);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(booleanValue));
                if (booleanValue) {
                    ((Function1) mutableState.getValue()).invoke(Pause.INSTANCE);
                }
                return unit;
            default:
                StateEvent stateEvent = (StateEvent) obj;
                stateEvent.getClass();
                if (!((Boolean) mutableState2.getValue()).booleanValue() && stateEvent.isActive()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
