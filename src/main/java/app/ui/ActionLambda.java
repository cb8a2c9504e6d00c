package app.ui;

import app.functions.ActionHandler;
import app.lang.NoResult;
import app.units.ReadingDirection;

/**
 * Defers a dialog.show call, with every argument captured at construction time.
 */
public final class ActionLambda implements ActionHandler {

    public final ReadingDirection layoutDirection;
    public final ActionHandler onAction;
    public final long timestamp;
    public final DismissibleDialog owner;
    public final DialogState state;

    public ActionLambda(
            DismissibleDialog owner,
            ActionHandler onAction,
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
        ActionHandler onAction = this.onAction;
        DialogState state = this.state;

        dialog.show(onAction, state, timestamp, direction);
        return NoResult.INSTANCE;
    }
}
