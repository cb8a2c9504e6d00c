/*
 * Writes a newly computed float into a shared MutableState, but only when the new value has moved
 * far enough and the value already held lies inside a range. invoke passes the stored float to the
 * threshold function and compares the result with bounds. The write happens only when the gap
 * exceeds the tolerance taken from valueFunction's b and a fields, and the current bounds value
 * sits between range's a and b.
 */
package ui.widgets;

import androidx.compose.runtime.MutableState;

public final class AnimatedValueUpdater implements kotlin.jvm.functions.Function0 {
    public final wt.a_2 valueFunction;
    public final kotlin.jvm.functions.Function1 threshold;
    public final float state;
    public final MutableState bounds;
    public final wt.a_2 range;

    public AnimatedValueUpdater(final wt.a_2 valueFunction,
                                final kotlin.jvm.functions.Function1 valueProvider,
                                final float floatValue,
                                final MutableState state,
                                final wt.a_2 range) {
        this.valueFunction = valueFunction;
        this.threshold = valueProvider;
        this.state = floatValue;
        this.bounds = state;
        this.range = range;
    }

    @Override
    public final Object invoke() {
        final wt.a_2 copy = this.valueFunction;

        // Changes smaller than a thousandth of the range are ignored
        final float tolerance = (copy.b - copy.a) / 1000;

        // The float is boxed because the Function1 takes an Object, and the result is unboxed
        // through Number.
        final Float input = state;
        final float value = ((Number) threshold.invoke(input)).floatValue();

        // For example, with a equal to 0 and b equal to 100 the tolerance is 0.1, so a move from
        // 5.0 to 5.05 writes nothing.
        if (Math.abs(value -
                ((Number) bounds.getValue()).floatValue()) >
                tolerance) {
            final float this_value = ((Number) bounds.getValue()).floatValue();
            // Both ends of the range are inclusive, and they are tested against the value held
            // before the write.
            if (this_value >= this.range.a) {
                if (this_value <= this.range.b) {
                    bounds.setValue(value);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
