/*
 * Replays one composable call with captured arguments as a Function2 of composer and flags. The
 * constructor used fixes kind: the FillMode constructor sets 0 and invokes AppHelpers.FillableRow,
 * and the ErrorReason constructor sets 1 and invokes ErrorComposables.ErrorContent. first and
 * second hold different types for each kind, and invoke casts them on that basis.
 */
package ui.windowsize;

import errors.ErrorReason;

import app.helpers.AppHelpers;

import app.player.ui2.ErrorComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LayoutContentWrapper implements Function2 {
    public final int kind;
    /**
     * FillMode for kind 0 and ErrorReason for kind 1; the casts in invoke rely on this pairing.
     */
    public final Object first;
    /**
     * The content lambda for kind 0 and the Function0 action for kind 1.
     */
    public final kotlin.Function second;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public LayoutContentWrapper(ErrorReason errorReason, kotlin.jvm.functions.Function0 action, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.first = errorReason;
        this.second = action;
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured changed flags before t_2.L; e.g. 6 becomes 7.
                int updatedFlags = t_2.L(this.changed | 1);
                AppHelpers.FillableRow(this.modifier, (FillMode) this.first, this.flag, (kotlin.jvm.functions.Function2) this.second, composer, updatedFlags, this.defaults);
                break;
            default:
                ErrorReason errorReason = (ErrorReason) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = t_2.L(this.changed | 1);
                ErrorComposables.ErrorContent(errorReason, action, this.modifier, this.flag, composer2, updatedFlags2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    public LayoutContentWrapper(Modifier modifier, FillMode fillMode, boolean z, androidx.compose.runtime.internal.ComposableLambda content, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = fillMode;
        this.flag = z;
        this.second = content;
        this.changed = i;
        this.defaults = i2;
    }
}
