/*
 * Defers a call into ErrorComposables with arguments captured at construction: variant 0 calls
 * ErrorRow and variant 1 calls ExpandableError. Each invoke takes the Composer from the first
 * argument, ignores the int in the second, sets bit 0 of the stored changed flags, passes the
 * result through t_2.L, and forwards the stored defaults unchanged.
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

/**
 * Two composable calls merged into one class; {@code variant} selects the one that runs.
 */
public final class DelegatingLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long timeout;
    public final boolean enabled;
    public final ErrorTextStyle style;
    public final ContentId shape;
    /**
     * Typed Object because it holds the Function0 action in variant 0 and the StateHolder in
     * variant 1; invoke casts it by variant, so the constructor used decides which cast succeeds.
     */
    public final Object owner;
    public final Function2 content;
    public final Function2 trailing;
    public final ComposableLambda header;
    public final int changedFlags;
    public final int defaults;

    public DelegatingLambda(Modifier modifier2, long j, boolean z, ErrorTextStyle errorTextStyle, ContentId contentId, kotlin.jvm.functions.Function0 actionHandler, Function2 function2, Function2 function22, ComposableLambda composableLambda, int i, int i2) {
        this.variant = 0;
        this.modifier = modifier2;
        this.timeout = j;
        this.enabled = z;
        this.style = errorTextStyle;
        this.shape = contentId;
        this.owner = actionHandler;
        this.content = function2;
        this.trailing = function22;
        this.header = composableLambda;
        this.changedFlags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function0 actionHandler = (kotlin.jvm.functions.Function0) this.owner;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before conversion, so a stored 4 becomes 5 and a stored 5
                // stays 5.
                int intValue = this.changedFlags | 1;
                int updateChangedFlags = t_2.L(intValue);
                int i = this.defaults;
                ErrorComposables.ErrorRow(this.modifier, this.timeout, this.enabled, this.style, this.shape, actionHandler, this.content, this.trailing, this.header, composer, updateChangedFlags, i);
                break;
            }
            default: {
                StateHolder stateHolder = (StateHolder) this.owner;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int intValue2 = this.changedFlags | 1;
                int updateChangedFlags2 = t_2.L(intValue2);
                int i2 = this.defaults;
                // ExpandableError receives shape before style, the reverse of ErrorRow's order,
                // matching the parameter order of the variant-1 constructor.
                ErrorComposables.ExpandableError(stateHolder, this.modifier, this.timeout, this.enabled, this.shape, this.style, this.content, this.trailing, this.header, composer2, updateChangedFlags2, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects variant 1 and stores the StateHolder in owner.
     */
    public DelegatingLambda(StateHolder stateHolder, Modifier modifier2, long j, boolean z, ContentId contentId, ErrorTextStyle errorTextStyle, Function2 function2, Function2 function22, ComposableLambda composableLambda, int i, int i2) {
        this.variant = 1;
        this.owner = stateHolder;
        this.modifier = modifier2;
        this.timeout = j;
        this.enabled = z;
        this.shape = contentId;
        this.style = errorTextStyle;
        this.content = function2;
        this.trailing = function22;
        this.header = composableLambda;
        this.changedFlags = i;
        this.defaults = i2;
    }
}
