/*
 * Player event listener for the teaser pager: on end of stream, it disposes the holder stored for
 * the current page and launches a PagerScrollCoroutine toward the next index in the given scope.
 * It ignores every other event type.
 */
package app.teaser;

import androidx.compose.foundation.pager.PagerState;
import java.util.List;

import app.player.PlayerEvent;
import app.playback2.PlayerEventListener;
import app.player.PlayerEventType;
import app.sync2.AgfTrackingDelegateHolder;

public final class StreamCompletionObserver implements PlayerEventListener {
    public final PagerState pagerState;
    public final List pageItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap entryStates;
    public final kotlinx.coroutines.CoroutineScope scope;

    public StreamCompletionObserver(PagerState pagerState, List list, androidx.compose.runtime.snapshots.SnapshotStateMap entryStates, kotlinx.coroutines.CoroutineScope scope) {
        this.pagerState = pagerState;
        this.pageItems = list;
        this.entryStates = entryStates;
        this.scope = scope;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        // when playback ends, release the current page's holder and scroll to the next page
        if (playerEvent.type == PlayerEventType.END_STREAM) {
            PagerState pager = this.pagerState;
            int current = pager.l();
            // The target is clamped to the last index, so on the last of five pages (index 4) it
            // stays 4; an empty list makes the range 0 to -1, and coerceIn throws
            // IllegalArgumentException.
            int next = kotlin.ranges.RangesKt.coerceIn(current + 1, 0, this.pageItems.size() - 1);
            AgfTrackingDelegateHolder agfTrackingDelegateHolder = (AgfTrackingDelegateHolder) this.entryStates.get(current);
            // A page with no stored holder is skipped, and the scroll still starts.
            if (agfTrackingDelegateHolder != null) {
                agfTrackingDelegateHolder.dispose.invoke();
            }
            PagerScrollCoroutine coroutine = new PagerScrollCoroutine(pager, next, null, 0);
            sw.a0_2.x(this.scope, null, null, coroutine, 3);
        }
    }
}
