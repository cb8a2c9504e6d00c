/*
 * One Function0 that derives slider values from a SliderState, with kind choosing which: 0 target
 * value, 1 closest value, 2 progress fraction, 3 the anchors, and any other value the anchors
 * paired with targetValueState's value. Cases 0 and 1 prefer a pending drag target, then fall back
 * to a value derived from the offset and the current value.
 */
package slider;

import app.ui3.j1_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SliderValueSupplier implements Function0 {
    /**
     * Chooses the result; values above 3 all take the default case.
     */
    public final int kind;
    public final SliderState sliderState;

    public SliderValueSupplier(SliderState sliderState, int kind) {
        this.kind = kind;
        this.sliderState = sliderState;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Target value: the drag target, else computed from the current offset
                SliderState sliderState = this.sliderState;
                // A non-null drag target wins in this case and in case 1.
                Object value = sliderState.dragTargetState.getValue();
                if (value == null) {
                    float offset = sliderState.offsetState.h();
                    j1_2 currentValueState = sliderState.currentValueState;
                    // When h returns NaN the current value is returned as is; otherwise
                    // computeTarget gets the offset, 0 and the current value.
                    if (!Float.isNaN(offset)) {
                        value = sliderState.computeTarget(offset, 0.0f, currentValueState.getValue());
                    } else {
                        value = currentValueState.getValue();
                    }
                }
                return value;
            }
            case 1: {
                // Closest value: the nearest anchor in the direction of the offset
                SliderState sliderState2 = this.sliderState;
                Object value = sliderState2.dragTargetState.getValue();
                if (value == null) {
                    float offset = sliderState2.offsetState.h();
                    j1_2 currentValueState = sliderState2.currentValueState;
                    if (!Float.isNaN(offset)) {
                        Object currentValue = currentValueState.getValue();
                        SliderAnchors anchors = sliderState2.getAnchors();
                        float position = anchors.positionOf(currentValue);
                        // If the current value's position equals the offset or is NaN, the current
                        // value is kept. Otherwise the offset's side picks the search direction:
                        // current at 0 with offset 40 searches with true, offset -20 with false; a
                        // null anchor falls back to the current value.
                        if (position != offset && !Float.isNaN(position)) {
                            if (position < offset) {
                                value = anchors.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        value = currentValueState.getValue();
                    }
                }
                return value;
            }
            case 2: {
                // Progress between the current and the closest anchor, snapped near 0 and 1
                SliderState sliderState3 = this.sliderState;
                float start = sliderState3.getAnchors().positionOf(sliderState3.currentValueState.getValue());
                float distance = sliderState3.getAnchors().positionOf(sliderState3.closestValueState.getValue()) - start;
                float abs = Math.abs(distance);
                float fraction;
                // Example: current at 100, closest at 200, requireOffset 150 gives (150-100)/100 =
                // 0.5. A negative fraction becomes 0 and anything above 0.999999 becomes 1, so
                // results stay within 0 to 1. A distance of NaN or at most 1e-6 yields 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (sliderState3.requireOffset() - start) / distance;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            }
            case 3:
                return this.sliderState.getAnchors();
            default: {
                SliderState sliderState5 = this.sliderState;
                SliderAnchors anchors = sliderState5.getAnchors();
                // Reads targetValueState directly, unlike case 0, which derives its value.
                Object value = sliderState5.targetValueState.getValue();
                return new Pair(anchors, value);
            }
        }
    }
}
