/*
 * Adapts ComposeBlocks.TopNewsLifecycleEffect to a two-argument composable function, storing its
 * nine inputs and replaying them with the caller's Composer and a flags value built from
 * changedBits.
 */
package app.article3;

import playback.PlayerViewModel;
import app.ui.TaggedLambda;
import content.PlayerState;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final PlayerViewModel viewModel;
    public final TaggedLambda navController;
    public final int changedBits;
    public final PlayerState uiState;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isExpanded;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean showBar;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * Parameter b is stored as isExpanded and b2 as showBar, and invoke passes them in the same
     * positions they hold here.
     */
    public ScreenContentLambda(final TaggedLambda taggedLambda, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function0 onBack, final PlayerViewModel playerViewModel, final boolean b, final PlayerState playerStateVar, final androidx.compose.ui.Modifier modifier2, final boolean b2, final int n) {
        this.navController = taggedLambda;
        this.onEvent = function1;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.viewModel = playerViewModel;
        this.isExpanded = b;
        this.uiState = playerStateVar;
        this.modifier = modifier2;
        this.showBar = b2;
        this.changedBits = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The boxed Integer argument is unboxed for its type only; the call does not use its
        // value.
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 of changedBits is set before L, so 0 becomes 1 and 4 becomes 5.
        final int l = app.ui3.t_2.L(this.changedBits | 0x1);
        ComposeBlocks.TopNewsLifecycleEffect(this.navController, this.onEvent, this.onSelect, this.onBack, this.viewModel, this.isExpanded, this.uiState, this.modifier, this.showBar, ariComposer, l);
        return kotlin.Unit.INSTANCE;
    }
}
