/*
 * Callback cached as TeaserCardContent's drawer: each call runs b() on the received i0_2, then
 * calls j4.t with it, the current MutableIntState value and the stored long.
 */
package app.ui.sections;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.j4;

import androidx.compose.runtime.MutableIntState;

import t2.i0_2;

/**
 * Draw callback built with a long and a shared MutableIntState. Both variants make the same two calls.
 */
public final class BadgeDrawLambda implements kotlin.jvm.functions.Function1 {

    public final long duration;
    public final MutableIntState drawState;

    public final int variant;

    public BadgeDrawLambda(long duration, MutableIntState drawState, int variant) {
        this.variant = variant;
        this.duration = duration;
        this.drawState = drawState;
    }

    /**
     * drawState is read at each call, not at construction, so later writes to the state take
     * effect; both branches are identical, so variant does not change the result.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;

        i0_2 it = (i0_2) obj;
        it.getClass();
        switch (i) {
            case 0:
                it.b();
                j4.t(it, drawState.getIntValue(), this.duration);
                break;

            default:
                it.b();
                j4.t(it, drawState.getIntValue(), this.duration);
                break;
        }
        return Unit.INSTANCE;
    }

}
