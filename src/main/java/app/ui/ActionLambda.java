/*
 * Captures a dialog, an action callback, a dialog state, a timestamp and a reading direction at
 * construction. When invoked with no arguments, it passes the callback, state, timestamp and
 * direction to the owner dialog's show method and returns the Kotlin Unit marker. Every field is
 * final, so each invocation repeats the same show call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.units.ReadingDirection;

public final class ActionLambda implements Function0 {

    public final ReadingDirection layoutDirection;
    public final Function0 onAction;
    public final long timestamp;
    public final DismissibleDialog owner;
    public final DialogState state;

    public ActionLambda(
            DismissibleDialog owner,
            Function0 onAction,
            DialogState state,
            long timestamp,
            ReadingDirection layoutDirection
    ) {
        this.owner = owner;
        this.onAction = onAction;
        this.state = state;
        this.timestamp = timestamp;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        ReadingDirection direction = layoutDirection;
        long timestamp = this.timestamp;

        DismissibleDialog dialog = this.owner;
        Function0 onAction = this.onAction;
        DialogState state = this.state;

        dialog.show(onAction, state, timestamp, direction);
        return Unit.INSTANCE;
    }
}
