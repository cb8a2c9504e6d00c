/*
 * Composable content for the snackbar area. Both variants hand the same captured SnackbarHostState
 * to ButtonItem.show and check with the composer first, skipping the call when nothing needs to
 * run.
 */
package app.main;

import app.player.ui2.ErrorComposables;
import app.ui.ButtonItem;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import core.Unit;
import functions.Function2;
import lambdas.ComposableContent;

/**
 * Two buttons over one SnackbarHostState. 0 shows it with no content argument; any other value
 * passes ErrorComposables.content.
 */
public final /* synthetic */ class TopBarLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SnackbarHostState f$0;

    public /* synthetic */ TopBarLambda(SnackbarHostState errorRetryHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = errorRetryHolder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // With no content argument, the two trailing ints are 6 and 6.
                    ButtonItem.show(this.f$0, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableContent composableContent = ErrorComposables.content;
                    // Passing ErrorComposables.content goes with trailing ints 390 and 2, unlike
                    // the 6 and 6 of the other branch. Keep each pair with its argument list.
                    ButtonItem.show(this.f$0, null, composableContent, composer2, 390, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
