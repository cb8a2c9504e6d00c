/*
 * Draw callback that paints a horizontal line across the full width of the draw area, but only for
 * the option whose index matches the DisplayNodeSelect's selectedIndex; any other option draws
 * nothing.
 */
package app.myarea.compose;

import app.checkbox.serial.DisplayNodeSelect;

import kotlin.Unit;

import drawing.DrawScope;

import kotlin.jvm.functions.Function1;

import ui.widgets.WidgetDimens;

public final class DrawLambda implements Function1 {

    public final int index;
    public final DisplayNodeSelect data;
    public final long offset;

    public DrawLambda(int i, DisplayNodeSelect displayNodeSelect, long j) {
        this.index = i;
        this.data = displayNodeSelect;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        if (this.index == this.data.selectedIndex) {
            float px = drawScope.toPx(4);
            // The low 32 bits of the packed size hold the height as float bits and the high 32
            // bits hold the width, so px2 is the spacing in pixels minus the height.
            float px2 = drawScope.toPx(WidgetDimens.SPACING) - Float.intBitsToFloat((int) (drawScope.getPackedSize() & 4294967295L));
            float f = 2;
            // y is the mean of the height and the spacing minus half the stroke width: with height
            // 40, spacing 16 px and stroke 4, px2 is -24 and y is 40 - 12 - 2 = 26.
            float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 4294967295L)) + (px2 / f) - (px / f);
            // start point: x = 0, y = vertical position
            long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
            long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)));
            // end point: x = full width, same vertical position
            long j2 = (widthBits << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
            DrawScope.drawLine$default(drawScope, this.offset, j, j2, px, 0, 496);
        }
        return Unit.INSTANCE;
    }
}
