/*
 * Captures every argument of one ComposablesKt.LabelText call so that the call can be replayed
 * later with a new Composer, as a two-argument function that returns Unit.
 */
package app.components;

import app.playback4.PlaybackInfo;

import app.playback4.ScrollState;

import androidx.compose.ui.graphics.Shape;
import app.ui.intrinsic.g1_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import g2.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
public final class BadgeLambda implements Function2 {
    public final String text;
    public final b_2 style;
    public final Modifier modifier;
    public final boolean enabled;
    public final ScrollState shape;
    public final float elevation;
    public final TextStyle fontStyle;
    public final Shape colors;
    public final PlaybackInfo state;
    public final AppBadgeColors badgeColors;
    public final g1_2 padding;
    /**
     * changed, changed1 and defaultFlags are the flag words of the captured call; defaultFlags is
     * forwarded as is, while the other two pass through t_2.L.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public BadgeLambda(String text, b_2 style, Modifier modifier, boolean enabled, ScrollState shape, float elevation, TextStyle fontStyle, Shape colors, PlaybackInfo state, AppBadgeColors badgeColors, g1_2 padding, int changed, int changed1, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.fontStyle = fontStyle;
        this.colors = colors;
        this.state = state;
        this.badgeColors = badgeColors;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The second argument must be a non-null Integer, or a NullPointerException or
        // ClassCastException is thrown; its value is not used. Bit 0 is forced on in changed
        // before t_2.L is applied, while changed1 goes through t_2.L without that step.
        int updatedChanged = t_2.L(this.changed | 1);
        int updatedChanged1 = t_2.L(this.changed1);
        ComposablesKt.LabelText(this.text, this.style, this.modifier, this.enabled, this.shape, this.elevation, this.fontStyle, this.colors, this.state, this.badgeColors, this.padding, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
