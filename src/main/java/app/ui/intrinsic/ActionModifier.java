package app.ui.intrinsic;

import functions.Lambda1;

public final class ActionModifier extends SizeModifierBase {
    public Lambda1 action;

    @Override // app.ui.intrinsic.SizeModifierBase
    public final EdgeMeasurable wrapMeasurable(EdgeMeasurable measurable) {
        this.action.invoke(measurable);
        return measurable;
    }
}
