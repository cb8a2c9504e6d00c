/*
 * A three-argument composable body that shows CastBar.ShowCastBar for uiState only when uiState is
 * a ContentState. It passes viewModel, isVisible, onDismiss and isEnabled, with null in the fifth
 * slot and 0 as the last argument.
 */
package app.article3;

import playback.PlayerViewModel;
import content.ContentState;
import content.PlayerState;

public final class ConditionalContentLambda implements kotlin.jvm.functions.Function3 {
    public final PlayerViewModel viewModel;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final PlayerState uiState;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ConditionalContentLambda(final PlayerState uiState, final PlayerViewModel viewModel, final boolean isVisible, final kotlin.jvm.functions.Function0 onDismiss, final boolean isEnabled) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return b(o, o2, o3);
    }

    public final Object b(final Object o, final Object o2, final Object o3) {
        final d0.w_2 scope = (d0.w_2)o;
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o2;
        final int n = (int)o3;
        scope.getClass();
        // S receives bit 0 of n and whether the bits under 0x11 differ from 0x10; when it returns
        // false the body is skipped and only V runs.
        if (ariComposer.S(n & 0x1, (n & 0x11) != 0x10)) {
            final PlayerState uiState = this.uiState;
            // Both branches call c0 with their own number and then r(false), so a ContentState and
            // any other state each leave a matched pair.
            if (((uiState instanceof ContentState) ? ((ContentState)uiState) : null) == null) {
                ariComposer.c0(-1479827161);
                ariComposer.r(false);
            }
            else {
                ariComposer.c0(-1479827160);
                CastBar.ShowCastBar((ContentState)uiState, this.viewModel, this.isVisible, this.onDismiss, null, this.isEnabled, ariComposer, 0);
                ariComposer.r(false);
            }
        }
        else {
            ariComposer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
