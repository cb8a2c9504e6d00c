/*
 * Captures every argument of ErrorComposables.ErrorCard and replays that call each time it is
 * invoked with a Composer. The int second argument is unboxed and ignored; the stored changed
 * flags get bit 0 set and go through t_2.L, while every other value is passed in the order the
 * constructor stored it.
 */
package app.player.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.media.ErrorTextStyle;

import app.tracking2.ContentId;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForwardingLambda implements Function2 {
    public final ContentId shape;
    /**
     * Holds the StateHolder that ErrorCard receives as its second argument.
     */
    public final StateHolder onClick;
    public final long timeout;
    public final Modifier modifier;
    public final boolean enabled;
    public final ErrorTextStyle style;
    public final kotlin.jvm.functions.Function0 action;
    public final Function2 content;
    public final Function2 trailing;
    public final ComposableLambda header;
    public final int changedFlags;

    public ForwardingLambda(ContentId contentId, StateHolder stateHolder, long j, Modifier modifier2, boolean z, ErrorTextStyle errorTextStyle, kotlin.jvm.functions.Function0 actionHandler, Function2 function2, Function2 function22, ComposableLambda composableLambda, int i) {
        this.shape = contentId;
        this.onClick = stateHolder;
        this.timeout = j;
        this.modifier = modifier2;
        this.enabled = z;
        this.style = errorTextStyle;
        this.action = actionHandler;
        this.content = function2;
        this.trailing = function22;
        this.header = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0, so a stored 0 reaches t_2.L as 1; the flags never come from the
        // second argument.
        int intValue = this.changedFlags | 1;
        ErrorComposables.ErrorCard(this.shape, this.onClick, this.timeout, this.modifier, this.enabled, this.style, this.action, this.content, this.trailing, this.header, composer, t_2.L(intValue));
        return Unit.INSTANCE;
    }
}
