package app.article3;

import playback.PlayerViewModel;
import app.ui.TaggedLambda;
import content.PlayerState;

/**
 * Two-argument callback that hands every captured value to ComposeBlocks.TopNewsLifecycleEffect in
 * a fixed order. The Integer second argument is unboxed but its value is not used.
 */
public final class ScreenContentLambda implements rt.p_2 {
    public final PlayerViewModel viewModel;
    public final TaggedLambda navController;
    public final int changedBits;
    public final PlayerState uiState;
    public final u1.r_2 modifier;
    public final boolean isExpanded;
    public final rt.l onEvent;
    public final rt.a_2 onBack;
    public final boolean showBar;
    public final rt.l onSelect;

    public ScreenContentLambda(final TaggedLambda taggedLambda, final rt.l function1, final rt.l onSelect, final rt.a_2 onBack, final PlayerViewModel playerViewModel, final boolean b, final PlayerState playerStateVar, final u1.r_2 modifier2, final boolean b2, final int n) {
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
        final f1.s_2 ariComposer = (f1.s_2)o;
        ((Integer)o2).intValue();
        // Bit 0 of changedBits is always set before the value goes to L, whatever the constructor
        // received.
        final int l = f1.t_2.L(this.changedBits | 0x1);
        ComposeBlocks.TopNewsLifecycleEffect(this.navController, this.onEvent, this.onSelect, this.onBack, this.viewModel, this.isExpanded, this.uiState, this.modifier, this.showBar, ariComposer, l);
        return at.b0_2.a;
    }
}
