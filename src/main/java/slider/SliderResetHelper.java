/*
 * Hands a new value to a slider's offset state and 0 to its last-velocity state through each
 * state's i method, offset first.
 */
package slider;

public final class SliderResetHelper {

    public final SliderState sliderState;

    public SliderResetHelper(SliderState sliderState) {
        this.sliderState = sliderState;
    }

    public static final void setValueAndReset(SliderResetHelper sliderResetHelper, float f) {
        SliderState sliderState = sliderResetHelper.sliderState;
        sliderState.offsetState.i(f);
        sliderState.lastVelocityState.i(0.0f);
    }
}
