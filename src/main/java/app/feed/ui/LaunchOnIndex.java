/*
 * Turns an int index into a launched fetch. Each call builds a FetchLambda from the pager and that
 * index and hands it to ChannelResults.launch with scope. Variant 0 gives FetchLambda a last
 * argument of 0, and every other variant gives it 1. invoke returns Unit right after handing off
 * the task.
 */
package app.feed.ui;

import app.concurrent.ChannelResults;
import app.concurrent.CoroutineScope2;
import kotlin.jvm.functions.Function1;
import app.lambda.PagerController;
import kotlin.Unit;

public final class LaunchOnIndex implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final CoroutineScope2 scope;
    public final PagerController pager;

    public LaunchOnIndex(CoroutineScope2 coroutineScope2, PagerController pagerController, int i) {
        this.variant = i;
        this.scope = coroutineScope2;
        this.pager = pagerController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // A non-Integer argument throws ClassCastException before anything is launched.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                FetchLambda fetchLambda = new FetchLambda(this.pager, intValue, null, 0);
                ChannelResults.launch(this.scope, null, null, fetchLambda, 3);
                return Unit.INSTANCE;
            default:
                FetchLambda fetchLambda2 = new FetchLambda(this.pager, intValue, null, 1);
                ChannelResults.launch(this.scope, null, null, fetchLambda2, 3);
                return Unit.INSTANCE;
        }
    }
}
