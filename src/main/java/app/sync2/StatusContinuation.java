/*
 * Suspension frame for AudioProgressRepository.emitTrack, holding its clip, status and result
 * while the call is suspended.
 */
package app.sync2;

import app.audioprogress.AudioProgressItem;
import app.model.PlayerConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public AudioProgressItem clip;
    public Object result;
    public int label;
    public final AudioProgressRepository this$0;
    public PlayerConfig status;

    public StatusContinuation(AudioProgressRepository audioProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so emitTrack reads this frame instead of the
        // two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitTrack(null, null, this);
    }
}
