/*
 * Holds the suspended state of SliderState.drag; invokeSuspend stores the resumption result, flags
 * the label and re-enters drag with this object and null arguments.
 */
package slider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SliderState sliderState;

    public SliderCollectContinuation(SliderState sliderState, ContinuationImpl continuation) {
        super(continuation);
        this.sliderState = sliderState;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption in label.
        this.label |= Integer.MIN_VALUE;
        return this.sliderState.drag(null, null, this);
    }
}
