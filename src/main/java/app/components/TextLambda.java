/*
 * Captures the arguments of one ComposablesKt.ExpandableText call and replays them with the
 * Composer given as first argument, returning Unit.
 */
package app.components;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextOverflow;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
public final class TextLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long color;
    public final int maxLines;
    public final TextOverflow overflow;
    public final Function1 onClick;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of changed is forced on before t_2.L, so changed 0 becomes 1; changed1 is
        // forwarded untouched.
        int updatedChanged = t_2.L(this.changed | 1);
        ComposablesKt.ExpandableText(this.text, this.modifier, this.textStyle, this.color, this.maxLines, this.overflow, this.onClick, composer, updatedChanged, this.changed1);
        return Unit.INSTANCE;
    }

    /**
     * Field order in the constructor matches the ExpandableText call, apart from the Composer,
     * which arrives only at invoke time.
     */
    public TextLambda(String text, Modifier modifier, TextStyle textStyle, long color, int maxLines, TextOverflow overflow, Function1 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
