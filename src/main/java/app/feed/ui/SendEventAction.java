/*
 * Zero-argument action that passes FeedbackAction.INSTANCE to the view model's handleEvent. Both
 * branches do the same thing, so the variant does not change the behaviour.
 */
package app.feed.ui;

import app.feed.actions.FeedbackAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SendEventAction implements Function0 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final FeedViewModel viewModel;

    /**
     * The view model comes first and the variant second. SectionComposable builds this with
     * variant 1.
     */
    public SendEventAction(FeedViewModel feedViewModel, int i) {
        this.variant = i;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.handleEvent(FeedbackAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(FeedbackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
