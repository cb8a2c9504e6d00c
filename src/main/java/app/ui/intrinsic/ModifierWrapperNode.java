package app.ui.intrinsic;

public final class ModifierWrapperNode extends SizeModifierBase {
    public Alignment2 layoutType;

    @Override // app.ui.intrinsic.SizeModifierBase
    public final EdgeMeasurable wrapMeasurable(EdgeMeasurable measurable) {
        return new AlignedMeasurable(measurable, this.layoutType);
    }
}
