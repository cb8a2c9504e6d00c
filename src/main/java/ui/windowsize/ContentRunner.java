package ui.windowsize;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 passes a zero dp value with flags 54. Any other kind passes a new scope with flags 0.
 */
public final class ContentRunner implements Function2 {
    public final int kind;
    public final Function3 content;

    public ContentRunner(Function3 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // Content runs unless the low two bits equal 2. For example, 2 skips and 3 runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.unit.Dp dp = new androidx.compose.ui.unit.Dp(0);
                    this.content.invoke(dp, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Skips only when the low bits equal 2 and the composer check also returns true.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    u5.e_2 scope = new u5.e_2();
                    this.content.invoke(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
