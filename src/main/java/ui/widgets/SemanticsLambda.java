package ui.widgets;

// Sets the slider's semantics properties
public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final boolean                 visible;
    public final wt.a_2                  valueRange;
    public final float                   step;
    public final kotlin.jvm.functions.Function1                    onValueChange;
    public final kotlin.jvm.functions.Function0                  onSteps;

    public SemanticsLambda(final boolean visibleValue,
                           final wt.a_2 range,
                           final float floatValue, final kotlin.jvm.functions.Function1 onChange,
                           final kotlin.jvm.functions.Function0 onSteps) {
        this.visible = visibleValue;
        this.valueRange = range;
        this.step = floatValue;
        this.onValueChange = onChange;
        this.onSteps = onSteps;
    }

    @Override
    public final Object invoke(final Object p1) {
        final b3.a0_2 semantics = (b3.a0_2) p1;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The SemanticsProperties.Disabled property is set only when visible is false.
        if (!visible) {
            xt.s_2[] properties =
                    b3.y_2.a;
            semantics.b(b3.w_2.i, unit);
        }
        // The value-range semantics are set on every call, whether or not the slider is visible.
        a0.j_2 semanticsValueHolder =
                new a0.j_2(valueRange, step,
                        onValueChange, onSteps);
        xt.s_2[] properties =
                b3.y_2.a;
        semantics.b(b3.m_2.i, new b3.a_2(null, semanticsValueHolder));
        return unit;
    }
}
