/*
 * Captures the arguments of one ScaffoldLayout.render call so that call can be repeated later as a
 * Function2 of Composer and flags. invoke ignores the incoming int and replays the stored
 * arguments, matching the shape Compose uses for a recompose callback.
 */
package app.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.Insets;
import app.modifier.CenterAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.text.TextStyle;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda centerSlot;
    public final TextStyle contentBuilder;
    public final TextStyle bounds;
    public final CenterAlignment alignment;
    public final ComposableLambda leadingStyle;
    public final Function3 itemBuilder;
    public final float spacing;
    public final Insets shape;
    public final LayoutColors trailingStyle;
    public final BarState slotLayout;
    /**
     * changedFlags and defaultFlags are the caller's flag words. They are kept raw and passed
     * through updateChangedFlags only when invoke runs.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierLambda(Modifier modifier2, ComposableLambda composableContent, TextStyle textStyle, TextStyle textStyle2, CenterAlignment centerAlignment, ComposableLambda composableContent2, Function3 function3, float f, Insets insets, LayoutColors layoutColors, BarState barState, int i, int i2) {
        this.modifier = modifier2;
        this.centerSlot = composableContent;
        this.contentBuilder = textStyle;
        this.bounds = textStyle2;
        this.alignment = centerAlignment;
        this.leadingStyle = composableContent2;
        this.itemBuilder = function3;
        this.spacing = f;
        this.shape = insets;
        this.trailingStyle = layoutColors;
        this.slotLayout = barState;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which under Compose's restart convention forces
        // the body to run instead of skipping.
        int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposerKt.updateChangedFlags(this.defaultFlags);
        // Arguments go in the same order the constructor received them, with the composer and both
        // flag words last.
        ScaffoldLayout.render(this.modifier, this.centerSlot, this.contentBuilder, this.bounds, this.alignment, this.leadingStyle, this.itemBuilder, this.spacing, this.shape, this.trailingStyle, this.slotLayout, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
