/*
 * A three-argument composable body over a u.a0_2 scope that acts on stateKey by kind. Kinds 0 and
 * 1 give ComposeBlocks.PlayAudioButton a ClickHandler cached in the composition, tagged 12 or 13.
 * Any other kind passes the current Boolean in stateKey to ComposeBlocks.ContentWrapper.
 */
package app.article3;

import app.ui.ClickHandler;

public final class SheetActionLambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState stateKey;
    public final int kind;

    public SheetActionLambda(final androidx.compose.runtime.MutableState mutableState, final int n) {
        this.kind = n;
        this.stateKey = mutableState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return b(o, o2, o3);
    }

    public final Object b(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final u.a0_2 function3Scope = (u.a0_2)o;
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o2;
        ((Integer)o3).intValue();
        switch (kind) {
            case 0: {
                // getClass on the scope throws a NullPointerException for a null scope before any
                // state is touched.
                function3Scope.getClass();
                final androidx.compose.runtime.MutableState stateKey = this.stateKey;
                // A new ClickHandler is built and passed to m0 only when g flags stateKey or N
                // returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the object from N is reused.
                final boolean g = ariComposer.g(stateKey);
                Object value = ariComposer.N();
                if (g || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new ClickHandler(stateKey, 12);
                    ariComposer.m0(value);
                }
                ComposeBlocks.PlayAudioButton((kotlin.jvm.functions.Function0)value, null, ariComposer, 0);
                break;
            }
            case 1: {
                function3Scope.getClass();
                final androidx.compose.runtime.MutableState stateKey = this.stateKey;
                // This is the same caching as kind 0, but the handler is built with 13, so the two
                // kinds differ only in that number.
                final boolean g2 = ariComposer.g(stateKey);
                Object value = ariComposer.N();
                if (g2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new ClickHandler(stateKey, 13);
                    ariComposer.m0(value);
                }
                ComposeBlocks.PlayAudioButton((kotlin.jvm.functions.Function0)value, null, ariComposer, 0);
                break;
            }
            default: {
                function3Scope.getClass();
                // stateKey must hold a Boolean here or the cast fails. Reading it during
                // composition makes this call recompose when stateKey changes.
                ComposeBlocks.ContentWrapper((Boolean)this.stateKey.getValue(), null, ariComposer, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
