/*
 * Holds the arguments of one CardLayout.card call so the composition can run it again later.
 * invoke casts the composer and calls card with the same stored values and adjusted changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class PlayerContentLambda implements functions.Function2 {
    public final provider.Modifier modifier;
    public final functions.Function2 leadingSlot;
    public final functions.Function2 trailingSlot;
    public final graphics.GraphicsLayer shape;
    public final long textStyle;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final internals.ComposableContent focusColor;
    /**
     * These are the changed flags of the original call. invoke derives its flags from them rather
     * than from the incoming argument.
     */
    public final int changedFlags;

    public PlayerContentLambda(provider.Modifier modifier, functions.Function2 leadingSlot, functions.Function2 trailingSlot,
            graphics.GraphicsLayer shape, long textStyle, long startColor,
            long endColor, long borderColor, internals.ComposableContent focusColor,
            int changedFlags) {
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.focusColor = focusColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets bit 0, the bit the composables in this document pass as the first
        // argument to shouldSkip, before updateChangedFlags adjusts the word.
        int changedFlags = app.ui3.ComposerKt.updateChangedFlags(this.changedFlags | 1);

        CardLayout.card(
                modifier,
                leadingSlot,
                trailingSlot,
                shape,
                textStyle,
                startColor,
                endColor,
                borderColor,
                focusColor,
                composer,
                changedFlags);

        return core.Unit.INSTANCE;
    }
}
