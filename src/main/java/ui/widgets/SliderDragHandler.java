/*
 * One class serves two roles, chosen by the constructor. The six-argument constructor sets mode 0,
 * and invoke then reruns SizeHolder.Drag with the stored values. The five-argument constructor
 * sets mode 1, and invoke then reads its arguments as a pointer change and a drag amount and
 * updates a packed offset. first, second and third are untyped slots whose meaning depends on
 * mode, so each branch casts them to exactly the types its constructor stored.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Mode 0 re-invokes Drag; mode 1 handles a drag event
public final class SliderDragHandler implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object first;
    public final float threshold;
    public final MutableState state;
    public final Object second;
    public final Object third;

    /**
     * In mode 1, scope is later also cast to o2.m0_2, so it must be one; threshold becomes the
     * margin added to both y bounds.
     */
    public SliderDragHandler(final float floatValue,
                             final MutableState state, final MutableState item,
                             final f1.f1_2 metricsValue,
                             final o2.y_2 scope) {
        this.mode = 1;
        this.first = scope;
        this.threshold = floatValue;
        this.state = state;
        this.second = metricsValue;
        this.third = item;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function1 valueProvider = (kotlin.jvm.functions.Function1) this.first;
                wt.a_2 valueFunction = (wt.a_2) this.second;
                wt.a_2 range = (wt.a_2) this.third;
                Composer composer = (Composer) p1;
                // Mode 0 ignores p2 and always passes f1.t_2.L(3073) as the changed flags.
                SizeHolder.Drag(valueProvider,
                        valueFunction,
                        range,
                        this.state,
                        this.threshold,
                        composer,
                        f1.t_2.L(3073));
                break;
            }
            default: {
                final o2.y_2 scope = (o2.y_2) this.first;
                final f1.f1_2 rangeObject = (f1.f1_2) this.second;
                final MutableState draggingState = (MutableState) this.third;
                final o2.u_2 change = (o2.u_2) p1;
                final a2.b_2 dragAmount = (a2.b_2) p2;
                change.a();
                final MutableState offsetState =
                        this.state;
                // The result packs x into the high 32 bits and y into the low 32 bits, each as raw
                // float bits, and the lines below unpack it that way.
                final long offsetDifference =
                        a2.b_2.g(((a2.b_2) offsetState.getValue()).a, dragAmount.a);

                final float xbits = Float.intBitsToFloat((int) (offsetDifference >> 32));
                final o2.m0_2 positionObject = (o2.m0_2) scope;
                // x is clamped to the range from 0 to the high int of positionObject.X. If that
                // int is 300, an x of 320 becomes 300 and -5 becomes 0; if it is negative,
                // coerceIn throws IllegalArgumentException.
                final float xclamp =
                        kotlin.ranges.RangesKt.coerceIn(xbits, 0.0F, (int) (positionObject.X >> 32));

                final float ybits =
                        Float.intBitsToFloat((int) (offsetDifference & 0xFFFFFFFFL));
                final float height = rangeObject.h();
                final float lowerLimit =
                        this.threshold;
                final float upperLimit =
                        (int) (positionObject.X & 0xFFFFFFFFL) + lowerLimit;
                // y is clamped between h() plus threshold and h() plus the low int of X plus
                // threshold. For example, h() 10, threshold 4 and a low int of 50 give the range
                // 14 to 64; a negative low int makes coerceIn throw.
                final float clampy = kotlin.ranges.RangesKt.coerceIn(ybits, height + lowerLimit, rangeObject.h() + upperLimit);

                // The clamped pair is repacked the same way it was unpacked, and the y bits are
                // masked so a negative y cannot overwrite x.
                final long packed = (long) Float.floatToRawIntBits(xclamp) << 32
                        | Float.floatToRawIntBits(clampy) & 0xFFFFFFFFL;
                offsetState.setValue(new a2.b_2(packed));
                // Every handled event ends with draggingState set to false, after the offset
                // write.
                draggingState.setValue(Boolean.FALSE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SliderDragHandler(final kotlin.jvm.functions.Function1 valueProvider,
                             final wt.a_2 valueFunction,
                             final wt.a_2 range,
                             final MutableState state,
                             final float floatValue,
                             final int flags) {
        this.mode = 0;
        this.first = valueProvider;
        this.second = valueFunction;
        this.third = range;
        this.state = state;
        this.threshold = floatValue;
    }
}
