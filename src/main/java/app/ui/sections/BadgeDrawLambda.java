package app.ui.sections;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.j4;

import app.ui3.g1_2;

import t2.i0_2;

/**
 * Draw callback built with a long and a shared g1_2 state. Both variants make the same two calls.
 */
public final class BadgeDrawLambda implements kotlin.jvm.functions.Function1 {

    public final long duration;
    public final g1_2 drawState;

    public final int variant;

    /**
     * TeaserCardContent passes AppColors.background as `duration`.
     */
    public BadgeDrawLambda(long duration, g1_2 drawState, int variant) {
        this.variant = variant;
        this.duration = duration;
        this.drawState = drawState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;

        i0_2 it = (i0_2) obj;
        it.getClass();
        switch (i) {
            case 0:
                it.b();
                j4.t(it, drawState.h(), this.duration);
                break;

            default:
                it.b();
                j4.t(it, drawState.h(), this.duration);
                break;
        }
        return Unit.INSTANCE;
    }

}
