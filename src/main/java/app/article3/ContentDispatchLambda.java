package app.article3;

import app.article.ui2.ArticleComposablesKt;

/**
 * Kind 0 shows PlayAudioButton with 0x1 passed to L. Any other kind shows ReactionFeedback with
 * 0x31. The constructor's n is not stored.
 */
public final class ContentDispatchLambda implements rt.p_2 {
    public final u1.r_2 modifier;
    public final rt.a_2 onAction;
    public final int kind;

    public ContentDispatchLambda(final rt.a_2 onAction, final u1.r_2 modifier, final int n, final int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final f1.s_2 ariComposer = (f1.s_2)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                ArticleComposablesKt.ReactionFeedback(this.onAction, this.modifier, ariComposer, f1.t_2.L(0x31));
                return at.b0_2.a;
            }
            case 0: {
                ComposeBlocks.PlayAudioButton(this.onAction, this.modifier, ariComposer, f1.t_2.L(0x1));
                return at.b0_2.a;
            }
        }
    }
}
