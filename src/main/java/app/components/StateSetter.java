/*
 * Writes a Boolean into a MutableState on each invoke, with kind choosing the write: 0, 4 and 5
 * store false, 1 flips the current value, and 2, 3 and any other kind store true.
 */
package app.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                MutableState mutableState = this.state;
                Object value = mutableState.getValue();
                ((Boolean) value).getClass();
                // Example: true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
