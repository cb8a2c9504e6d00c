/*
 * Suspension frame for AudioProgressRepository.applyItems: its fields keep that call's locals
 * while it is suspended, and invokeSuspend calls applyItems again with this frame.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.audioprogress.AudioProgressItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AudioProgressItem clip;
    public Object initialized;
    public List items;
    public ArrayList itemList;
    public AudioProgressRepository repository;
    public boolean flag;
    public int label;
    public final AudioProgressRepository this$0;

    public LoadContinuation(AudioProgressRepository audioProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.initialized = obj;
        // In the Kotlin coroutine convention the sign bit of label marks a resumption, so
        // applyItems reads its state from this frame, not from the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyItems(null, null, false, this);
    }
}
