/*
 * Holds the suspended state of SliderState.dragToTarget; invokeSuspend stores the result, flags
 * the label and re-enters dragToTarget with this object and null arguments.
 */
package slider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderDragContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SliderState sliderState;

    public SliderDragContinuation(SliderState sliderState, ContinuationImpl continuation) {
        super(continuation);
        this.sliderState = sliderState;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption in label.
        this.label |= Integer.MIN_VALUE;
        return this.sliderState.dragToTarget(null, null, null, this);
    }
}
