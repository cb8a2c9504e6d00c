/*
 * Adapts a composable lambda that takes a Dp into a Function3 that fills in the Dp's change bits,
 * then either runs the content or skips the group; both kind values behave the same way.
 */
package ui.windowsize;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ContentLambda(androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.ui.unit.Dp dp = (androidx.compose.ui.unit.Dp) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                // When the caller left bits 1 and 2 unset, the composer is asked: a changed Dp
                // value sets 4, an unchanged one sets 2; e.g. 0 becomes 4 on a change.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dp.getValue()) ? 4 : 2;
                }
                // shouldExecute receives false only when the bits under mask 19 equal 18, that is
                // 16 plus the unchanged flag 2; with 4 from the step above, 4 & 19 is 4, so true
                // is passed.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only bits 1 to 3 reach the content: 4 stays 4, while 21 becomes 4.
                    Integer num = intValue & 14;
                    this.content.invoke(dp, composer, num);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dp.getValue()) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Integer num2 = intValue & 14;
                    this.content.invoke(dp, composer, num2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
