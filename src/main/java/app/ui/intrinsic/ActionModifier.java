package app.ui.intrinsic;

import kotlin.jvm.functions.Function1;
public final class ActionModifier extends SizeModifierBase {
    public Function1 action;

    @Override // app.ui.intrinsic.SizeModifierBase
    public final EdgeMeasurable wrapMeasurable(EdgeMeasurable measurable) {
        this.action.invoke(measurable);
        return measurable;
    }
}
