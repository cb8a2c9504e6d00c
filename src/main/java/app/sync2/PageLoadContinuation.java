/*
 * Suspension frame for AudioProgressRepository.resolveItem, keeping its clip and result across a
 * suspension.
 */
package app.sync2;

import app.audioprogress.AudioProgressItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public AudioProgressItem clip;
    public Object result;
    public int label;
    public final AudioProgressRepository this$0;

    public PageLoadContinuation(AudioProgressRepository audioProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolveItem takes its state from this frame and not
        // from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveItem(null, this);
    }
}
