/*
 * Composable that emits one rectangle-shaped element sized by a thickness and coloured by a long.
 * Content collects a bit for each argument from composer.changed and asks shouldExecute whether to
 * run. It then fills in a defaulted thickness and colour according to defaultsMask bits 2 and 4.
 * Last, it hands the scope from endRestartGroup an IndicatorContentWrapper so Content can run
 * again with the same values. DividerDefaults is the shared instance, and 2 is the default
 * thickness.
 */
package ui.widgets;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class Divider {
    public static final Divider DividerDefaults;
    public static final float   thickness;

    static
    {
        DividerDefaults = new Divider();
        thickness = (float) 2;
    }

    public final void Content(final androidx.compose.ui.Modifier modifier, float thicknessValue, long color,
                              final androidx.compose.runtime.Composer composer, final int updateChangedFlags, final int defaultsMask) {
        composer.startRestartGroup(1499002201);
        int changed = updateChangedFlags | (composer.changed(modifier) ? 4 : 2);
        if ((updateChangedFlags & 48) == 0) {
            // A defaulted thickness (defaultsMask bit 2) is never passed to composer.changed and
            // always adds 16.
            changed |= (defaultsMask & 2) == 0 && composer.changed(thicknessValue)
                    ? 32
                    : 16;
        }
        // The colour works the same way: defaultsMask bit 4, or an unchanged colour, adds 128
        // instead of 256.
        if ((defaultsMask & 4) == 0 && composer.changed(color)) {
            changed |= 256;
        }
        else {
            changed |= 128;
        }
        if ((updateChangedFlags & 3072) == 0) {
            changed = (changed | (composer.changed(this) ? 2048 : 1024));
        }

        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            composer.startDefaults();
            // When bit 1 of updateChangedFlags is set and the defaults are still valid, the
            // previously resolved defaults are kept and not recomputed.
            if ((updateChangedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            else {
                if ((defaultsMask & 2) != 0) {
                    thicknessValue = Divider.thickness;
                }
                if ((defaultsMask & 4) != 0) {
                    // The default colour is read from the OffsetDefaults.defaultOffset composition
                    // local, so it follows whatever an enclosing provider supplies.
                    color = b2.v_2.a(composer.consume(OffsetDefaults.defaultOffset));
                }
            }
            composer.endDefaults();
            d0.p_2.a(
                    x.m_2.e(d0.r1_2.d(d0.r1_2.c(modifier, 1.0F), thicknessValue), color, RectangleShapeKt.getRectangleShape()),
                    composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The wrapper captures thicknessValue and color after defaults were applied, together
            // with the original flags and mask.
            endRestartGroup.updateScope(
                    new IndicatorContentWrapper(this, modifier, thicknessValue, color, updateChangedFlags, defaultsMask));
        }
    }
}
