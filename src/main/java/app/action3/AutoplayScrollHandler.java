/*
 * Reacts to scroll input by sometimes starting a SuspendBlock over the stored player state in the
 * stored coroutine scope, and passes the scroll delta through unchanged.
 */
package app.action3;

import j0.c_2;

import sw.a0_2;
import kotlinx.coroutines.CoroutineScope;

import v.m0_2;
import v.v_2;

public final class AutoplayScrollHandler implements v_2 {
    public final /* synthetic */ CoroutineScope $coroutineScope;
    public final /* synthetic */ c_2 $currentPlayerState;
    public final /* synthetic */ m0_2 $webViewScrollState;

    public AutoplayScrollHandler(m0_2 scrollState, CoroutineScope coroutineScope2, c_2 autoplayState) {
        this.$webViewScrollState = scrollState;
        this.$coroutineScope = coroutineScope2;
        this.$currentPlayerState = autoplayState;
    }

    /**
     * Returns f as given, so none of the delta is consumed. Only when the scroll state's B holds
     * true is a SuspendBlock built and handed, with the scope, to a0_2.x.
     */
    @Override // v.v_2
    public final float a(float f) {
        if (((Boolean) this.$webViewScrollState.B.getValue()).booleanValue()) {
            SuspendBlock suspendBlock = new SuspendBlock(this.$currentPlayerState, null, 0);
            a0_2.x(this.$coroutineScope, null, null, suspendBlock, 3);
        }
        return f;
    }
}
