/*
 * Composable content lambda that places the teaser pager inside a SheetScaffold. It carries the
 * pager, the three per-page state maps, the event callback, the items, the stream completion
 * observer and the coroutine scope. Each time the body runs, it passes them all unchanged into a
 * new TeaserItemContent, and it neither reads nor changes those values itself.
 */
package app.teaser;

import androidx.compose.foundation.pager.PagerState;
import app.ui.intrinsic.r1_2;

import java.util.List;

import app.sheet.SheetScaffold;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final PagerState pagerState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap playerStates;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibilityStates;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final List items;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap trackingStates;
    public final StreamCompletionObserver observer;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The pager is accepted as PagerState but stored as PagerState, so callers must pass a value
     * assignable to both.
     */
    public ScaffoldContentLambda(PagerState pagerState, androidx.compose.runtime.snapshots.SnapshotStateMap playerStates, androidx.compose.runtime.snapshots.SnapshotStateMap visibilityStates, kotlin.jvm.functions.Function1 function1, List list, androidx.compose.runtime.snapshots.SnapshotStateMap trackingStates, StreamCompletionObserver observer, kotlinx.coroutines.CoroutineScope scope) {
        this.pagerState = pagerState;
        this.playerStates = playerStates;
        this.visibilityStates = visibilityStates;
        this.onEvent = function1;
        this.items = list;
        this.trackingStates = trackingStates;
        this.observer = observer;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the incoming flags are exactly 2, the first argument is false
        // and the composer may skip the body; for example, flags 2 or 6 can skip, while flags 0 or
        // 1 always run it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            d0.d0_2 alignment = r1_2.c;
            PagerState pagerState = this.pagerState;
            androidx.compose.runtime.snapshots.SnapshotStateMap playerStates = this.playerStates;
            androidx.compose.runtime.snapshots.SnapshotStateMap visibilityStates = this.visibilityStates;
            kotlin.jvm.functions.Function1 function1 = this.onEvent;
            List list = this.items;
            androidx.compose.runtime.snapshots.SnapshotStateMap trackingStates = this.trackingStates;
            StreamCompletionObserver observer = this.observer;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Only the pager, the r1_2.c alignment and the content are set; the remaining
            // arguments are null, 0.0f or false, and 24624 is passed as the final int argument.
            SheetScaffold.sheetScaffold(pagerState, alignment, null, null, 0.0f, null, null, false, null, null, null, n1.i_2.d(-1604130115, new TeaserItemContent(pagerState, playerStates, visibilityStates, function1, list, trackingStates, observer, scope), composer), composer, 24624);
        } else {
            // When skipped, the content composed earlier is kept, and no TeaserItemContent is
            // rebuilt.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
