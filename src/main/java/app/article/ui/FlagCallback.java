/*
 * Callback whose a() sets a MutableState to TRUE for variants 0 and 1. For any other variant it
 * invokes the Function1 stored in that state with ContentInFullScreen(false).
 */
package app.article.ui;

import app.home3.ContentInFullScreen;

import app.ui3.h0_2;
import androidx.compose.runtime.MutableState;

public final class FlagCallback implements h0_2 {
    public final int variant;
    /**
     * Holds a Boolean flag for variants 0 and 1, and a Function1 for the other variants.
     */
    public final MutableState flag;

    public FlagCallback(MutableState flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final void a() {
        switch (variant) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return;
            case 1:
                flag.setValue(Boolean.TRUE);
                return;
            // Here the flag's value must be an kotlin.jvm.functions.Function1, otherwise the cast throws; it receives
            // ContentInFullScreen(false).
            default:
                {
                    ((kotlin.jvm.functions.Function1) flag.getValue()).invoke(new ContentInFullScreen(false));
                    return;
                }
        }
    }
}
