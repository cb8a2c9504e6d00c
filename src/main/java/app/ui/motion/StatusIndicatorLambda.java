package app.ui.motion;

import androidx.compose.runtime.Composer;

import app.ui.FloatSupplierLambda;
import app.ui.ProgressIndicators;

import kotlin.Unit;

import app.session.FloatSupplier;

import app.ui.intrinsic.AlignmentCompanion;

import app.ui3.ComposeContext;

import androidx.compose.ui.Modifier;

import functions.Lambda3;

/**
 * Slot content that shows a progress indicator while refreshing, and otherwise an arrow driven by
 * $show.
 */
public final class StatusIndicatorLambda implements Lambda3 {
    public final long $alpha;
    public final StateHolder $show;

    public StatusIndicatorLambda(long color, StateHolder stateHolder) {
        this.$alpha = color;
        this.$show = stateHolder;
    }

    @Override // functions.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Boolean) obj).booleanValue(), (ComposeContext) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean refreshing, ComposeContext composer, int i) {
        // If the caller left the refreshing bits unset, the composer is asked. Bit 4 is recorded
        // for changed and bit 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(refreshing) ? 4 : 2;
        }
        // Skips only when the flags say nothing changed and the composer allows skipping.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            if (refreshing) {
                // Each branch has its own group key, so switching refreshing replaces the group
                // instead of reusing the other branch's slots.
                composer.startReplaceGroup(-499784343);
                ProgressIndicators.indicator(MotionDefaults.STROKE_WIDTH, 0.0f, 0, 390, 56, this.$alpha, 0L, composer, AlignmentCompanion.size(Modifier.Companion, MotionDefaults.INDICATOR_SIZE));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-499540745);
                StateHolder stateHolder = this.$show;
                boolean changed = composer.changedInstance(stateHolder);
                Object remembered = composer.rememberedValue();
                // The supplier is rebuilt only for a different StateHolder instance or when
                // nothing is remembered yet. Otherwise it survives recomposition.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new FloatSupplierLambda(2, stateHolder);
                    composer.updateRememberedValue(remembered);
                }
                MotionDefaults.arrowIndicator((FloatSupplier) remembered, this.$alpha, composer, 0);
                composer.endGroup(false);
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
