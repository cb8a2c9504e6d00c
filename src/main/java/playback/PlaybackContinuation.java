/*
 * Continuation frame for PlayerViewModel.createMediaSource that keeps the request and content
 * across suspension. On resume it stores the result, sets the sign bit in labelBits and calls
 * createMediaSource again with null and itself.
 */
package playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import player.state.PlayableContent;
import r8.e_2;

public final class PlaybackContinuation extends ContinuationImpl {
    public e_2 request;
    public Object result;
    public int labelBits;
    public PlayableContent content;
    public final PlayerViewModel owner;

    public PlaybackContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerViewModel.createMediaSource(this.owner, null, this);
    }
}
