package app.components;

import e3.u0_2;

import app.ui3.s_2;
import app.ui3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p3.k_2;

import rt.l;

import u1.r_2;

/**
 * Keeps every argument of an ExpandableText call so the call can be repeated unchanged.
 */
public final class TextLambda implements Function2 {

    public final String text;
    public final r_2 modifier;
    public final u0_2 textStyle;
    public final long color;
    public final int maxLines;
    public final k_2 overflow;
    public final l onClick;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        s_2 composer = (s_2) p1;
        ((Integer) p2).getClass();
        // changed gets bit 0 forced before t_2.L; changed1 is passed through as stored.
        int updatedChanged = t_2.L(this.changed | 1);
        ComposablesKt.ExpandableText(this.text, this.modifier, this.textStyle, this.color, this.maxLines, this.overflow, this.onClick, composer, updatedChanged, this.changed1);
        return Unit.INSTANCE;
    }

    public TextLambda(String text, r_2 modifier, u0_2 textStyle, long color, int maxLines, k_2 overflow, l onClick, int changed, int changed1) {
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
