/*
 * Adapts a Function0 into another Function0 that runs it once per invoke and returns
 * Unit.INSTANCE; the stored kind selects a switch branch, but no branch behaves differently.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    /**
     * Any int is accepted: values 0 through 18 hit their own case, all others fall to default, and
     * every branch makes the same call.
     */
    public final int kind;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Example: kind 7 and kind -1 both end in a single action.invoke() call, so callers can
        // pass any tag without changing behaviour.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // Whatever action returns is dropped and the caller gets Unit.INSTANCE; an exception
        // thrown by action propagates before this line is reached.
        return Unit.INSTANCE;
    }

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
