/*
 * No-argument Kotlin function that applies an int value to a target object, with kind choosing how
 * the target is cast and used. Depending on kind it passes value to a Function1, builds a
 * PagerState on that page, computes an offset from a LazyListState, sets a MutableIntState,
 * dispatches a select event for a DisplayNodeSelect, or passes value into a call reached through
 * the target's e field. The two constructors take the same arguments in a different order.
 */
package app.tabs;

import androidx.compose.foundation.pager.PagerState;
import app.checkbox.serial.DisplayNodeSelect;
import app.checkbox.serial.EventType;
import app.checkbox.serial.SerialDispatcher;

import androidx.datastore.preferences.protobuf.j_2;

import kotlin.Unit;

import e3.r0_2;

import f0.q_2;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableIntState;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchAction(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                ((Function1) target).invoke(value);
                yield Unit.INSTANCE;
            }
            // value is the initial page, 0.0f the offset within it, and target supplies the page
            // count.
            case 1 -> new PagerState(value, 0.0f, (kotlin.jvm.functions.Function0) target);
            case 2 -> {
                int i = 0;
                // Linear scan that stops at the first item whose k equals "tabs".
                Iterator it = ((Iterable) ((LazyListState) target).i().k).iterator();
                Object element = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((q_2) next).k.equals("tabs")) {
                            element = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                q_2 namedState = (q_2) element;
                Integer num = null;
                if (namedState != null) {
                    num = namedState.o;
                }
                // The result is value minus the found o when o is at most value, and 0 otherwise,
                // also when nothing matched or o is null. For example, value 5 with o 3 gives 2,
                // and o 7 gives 0.
                if (num != null) {
                    int intValue = num.intValue();
                    int limit = value;
                    if (intValue <= limit) {
                        i = limit - num.intValue();
                    }
                }
                yield Integer.valueOf(i);
            }
            case 3 -> {
                ((MutableIntState) target).setIntValue(value);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                DisplayNodeSelect displayNodeSelect = (DisplayNodeSelect) target;
                // getClass() throws NullPointerException on a null target before anything is
                // dispatched.
                displayNodeSelect.getClass();
                // value is sent as its decimal string, so 3 becomes "3".
                SerialDispatcher.dispatch(displayNodeSelect, EventType.SELECT_OPTION, String.valueOf(value), 4);
                yield Unit.INSTANCE;
            }
            default -> ((r0_2) ((j_2) target).e).b.d(value);
        };
    }

    /**
     * Stores the same three fields as the first constructor, with target and value swapped in the
     * parameter list.
     */
    public DispatchAction(Object target, int value, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
}
