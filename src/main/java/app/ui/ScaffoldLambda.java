/*
 * Captures every argument of a ScaffoldKit.scaffold call, together with that call's changed and
 * default masks. When invoked with a Composer, it repeats the call with the captured arguments and
 * returns Unit; p2 is not read.
 */
package app.ui;

import app.functions.BinaryCallback;
import app.functions.TernaryCallback;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.text.TypeStyle;
import app.ui.intrinsic.IntrinsicSpec;
import app.ui3.ComposeCalls;
import androidx.compose.runtime.Composer;

public final class ScaffoldLambda implements BinaryCallback {

    public final Modifier modifier;
    public final ComposableLambda content;
    public final TypeStyle width;
    public final float height;
    public final ComposableLambda paddingValues;
    public final TypeStyle leadingIcon;
    public final TypeStyle trailingIcon;
    public final TypeStyle label;
    public final BinaryCallback slot;
    public final TernaryCallback onClick;
    public final float minWidth;
    public final float minHeight;
    public final IntrinsicSpec shape;
    public final SlotLayout state;
    public final ScreenState viewModel;
    /**
     * flags is the captured changed mask and extraFlags the captured default mask; both are
     * adjusted in invoke before being passed back.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Argument order must match ScaffoldKit.scaffold exactly. Several neighbouring parameters
     * share a type (TypeStyle, float, ComposableLambda), so swapped arguments would still
     * compile.
     */
    public ScaffoldLambda(
            Modifier modifier,
            ComposableLambda content,
            TypeStyle width,
            float height,
            ComposableLambda paddingValues,
            TypeStyle leadingIcon,
            TypeStyle trailingIcon,
            TypeStyle label,
            BinaryCallback slot,
            TernaryCallback onClick,
            float minWidth,
            float minHeight,
            IntrinsicSpec shape,
            SlotLayout state,
            ScreenState viewModel,
            int flags,
            int extraFlags
    ) {
        this.modifier = modifier;
        this.content = content;
        this.width = width;
        this.height = height;
        this.paddingValues = paddingValues;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.slot = slot;
        this.onClick = onClick;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.state = state;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // OR-ing in 1 sets the lowest bit of the changed mask, the same bit that skip checks in
        // this code read through $changed & 1.
        int $changed = ComposeCalls.updateChangedFlags(flags | 1);
        // The default mask gets the same adjustment but no extra bit, so parameters omitted in the
        // first call stay defaulted on the repeated one.
        int $default = ComposeCalls.updateChangedFlags(extraFlags);

        // Arguments go back in constructor order, with the Composer inserted just before the two
        // masks.
        ScaffoldKit.scaffold(
                modifier,
                content,
                width,
                height,
                paddingValues,
                leadingIcon,
                trailingIcon,
                label,
                slot,
                onClick,
                minWidth,
                minHeight,
                shape,
                state,
                viewModel,
                composer,
                $changed,
                $default
        );

        return Unit.INSTANCE;
    }
}
