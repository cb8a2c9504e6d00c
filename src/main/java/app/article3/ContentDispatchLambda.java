/*
 * A two-argument composable body that picks one composable by kind. Kind 0 draws
 * ComposeBlocks.PlayAudioButton and every other kind draws ArticleComposablesKt.ReactionFeedback,
 * and both are given onAction and modifier.
 */
package app.article3;

import app.article.ui2.ArticleComposablesKt;

public final class ContentDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int kind;

    public ContentDispatchLambda(final kotlin.jvm.functions.Function0 onAction, final androidx.compose.ui.Modifier modifier, final int n, final int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // The second argument is unboxed for its type check only; its value reaches neither call.
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                // The flags value here comes from app.ui3.t_2.L(0x31), unlike the L(0x1) passed
                // for kind 0.
                ArticleComposablesKt.ReactionFeedback(this.onAction, this.modifier, ariComposer, app.ui3.t_2.L(0x31));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                ComposeBlocks.PlayAudioButton(this.onAction, this.modifier, ariComposer, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
