/*
 * Bundles the settings for one layout as immutable fields set once by the constructor: a modifier,
 * two composable slots, four text styles, two content functions, three float measures, insets,
 * colors and a bar state. FloatSupplierLambda variant 1 reads barState from it and yields 0 when
 * barState is null, so null is handled there.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import app.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.Insets;
import androidx.compose.ui.Modifier;
import app.text.TextStyle;

public final class LayoutState {
    public final Modifier modifier;
    public final ComposableLambda centerSlot;
    public final TextStyle contentBuilder;
    public final float spacing;
    public final ComposableLambda bounds;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final TextStyle captionStyle;
    public final Function2 itemContent;
    public final Function3 slotContent;
    public final float gap;
    public final float offset;
    public final Insets insets;
    public final LayoutColors colors;
    public final BarState barState;

    /**
     * Arguments are stored in the order given, each to the field of the same name.
     */
    public LayoutState(Modifier modifier, ComposableLambda centerSlot, TextStyle contentBuilder, float spacing, ComposableLambda bounds, TextStyle titleStyle, TextStyle subtitleStyle, TextStyle captionStyle, Function2 itemContent, Function3 slotContent, float gap, float offset, Insets insets, LayoutColors colors, BarState barState) {
        this.modifier = modifier;
        this.centerSlot = centerSlot;
        this.contentBuilder = contentBuilder;
        this.spacing = spacing;
        this.bounds = bounds;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.captionStyle = captionStyle;
        this.itemContent = itemContent;
        this.slotContent = slotContent;
        this.gap = gap;
        this.offset = offset;
        this.insets = insets;
        this.colors = colors;
        this.barState = barState;
    }
}
