/*
 * Fills a SemanticsPropertyReceiver for an adjustable control. It marks the node Disabled when
 * visible is false. It then always installs a SetProgress accessibility action whose handler is an
 * a0.j_2 built from the value range, step, change callback and steps callback.
 */
package ui.widgets;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Sets the slider's semantics properties
public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    /**
     * A false value disables the node, but SetProgress is still set, so the action stays attached
     * either way.
     */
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
        final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The SemanticsProperties.Disabled property is set only when visible is false.
        if (!visible) {
            xt.s_2[] properties =
                    b3.y_2.a;
            // Disabled takes Unit as its value; whether the key is present is what carries the
            // meaning.
            semantics.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
        }
        // A fresh handler is built on every invocation, so each semantics pass captures the
        // current range, step and callbacks.
        a0.j_2 semanticsValueHolder =
                new a0.j_2(valueRange, step,
                        onValueChange, onSteps);
        xt.s_2[] properties =
                b3.y_2.a;
        // The null label means the action carries no custom description.
        semantics.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, semanticsValueHolder));
        return unit;
    }
}
