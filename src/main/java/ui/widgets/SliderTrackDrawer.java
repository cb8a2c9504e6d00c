/*
 * Draw callback for a track with tick marks, run against a d2.d_2 scope. invoke places two end
 * points origin units in from each side, at the y taken from the low half of q0(), and swaps them
 * in right-to-left layouts. It passes the full span to d2.d_2.v0 in activeColor, then the span
 * from the start end to the fraction point in inactiveColor. Ticks are then split into two groups,
 * and each group's points go to l0 in activeTickColor or inactiveTickColor. All colours are read
 * from their MutableState on each call.
 */
package ui.widgets;

import androidx.compose.runtime.MutableState;
import com.google.android.gms.internal.measurement.j4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Helper lambda to draw the slider track and ticks
public final class SliderTrackDrawer implements kotlin.jvm.functions.Function1 {
    public final float      origin;
    public final MutableState    activeColor;
    public final float      strokeWidth;
    public final float      fraction;
    public final MutableState    inactiveColor;
    public final List       ticks;
    public final MutableState    activeTickColor;
    public final MutableState    inactiveTickColor;

    public SliderTrackDrawer(final float y, final MutableState trackColor, final float trackLength, final float tickFraction,
                             final MutableState inactiveTrackColor,
                             final List ticksList,
                             final MutableState activeTickState,
                             final MutableState inactiveTickState) {
        this.origin = y;
        this.activeColor = trackColor;
        this.strokeWidth = trackLength;
        this.fraction = tickFraction;
        this.inactiveColor = inactiveTrackColor;
        this.ticks = ticksList;
        this.activeTickColor = activeTickState;
        this.inactiveTickColor = inactiveTickState;
    }

    @Override
    public final Object invoke(final Object p1) {
        final d2.d_2 drawScope = (d2.d_2) p1;
        final boolean rtl = drawScope.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl;

        // Calculation bounds
        final float startY = Float.intBitsToFloat((int) (drawScope.q0() & 0xffffffffL));
        final float origin = this.origin;
        // x goes in the high 32 bits and y in the low 32 bits, as raw float bits; the mask keeps a
        // negative y's sign bits from spilling into the x half.
        final long startCap = (long) Float.floatToRawIntBits(origin) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // capEndX is the width from the high half of d() minus origin. With width 200 and origin
        // 8, the ends sit at x 8 and 192.
        final float capEndX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - origin;
        final float capEndY = Float.intBitsToFloat((int) (drawScope.q0() & 0xffffffffL));
        final long endCap = Float.floatToRawIntBits(capEndY) & 0xffffffffL | (long) Float.floatToRawIntBits(capEndX) << 32;

        // In RTL the two ends swap, so every interpolation by fraction or by tick value runs from
        // right to left.
        final long startPoint = rtl ? endCap : startCap;
        final long lhsPoint = rtl ? startCap : endCap;

        // Draw full track
        d2.d_2.v0(drawScope, ((b2.v_2) this.activeColor.getValue()).a, startPoint, lhsPoint,
                this.strokeWidth, 1, 480);

        // Calculate fraction position
        final float startX = Float.intBitsToFloat((int) (startPoint >> 32));
        final float endX = Float.intBitsToFloat((int) (lhsPoint >> 32));
        // With ends 8 and 192 and fraction 0.25, fracX is 184 * 0.25 + 8 = 54. In RTL it is -184 *
        // 0.25 + 192 = 146.
        final float fracX = (endX - startX) * this.fraction + startX;
        final float yPos = Float.intBitsToFloat((int) (drawScope.q0() & 0xffffffffL));
        final long fractionPoint = (long) Float.floatToRawIntBits(fracX) << 32 | Float.floatToRawIntBits(yPos) & 0xffffffffL;

        // Multiplying by 0.0F makes trackStartX equal to startX, so the second span always begins
        // at the start end.
        final float trackStartX = (endX - startX) * 0.0F + startX;
        final float trackStartY = Float.intBitsToFloat((int) (drawScope.q0() & 0xffffffffL));
        final long trackStartPoint = (long) Float.floatToRawIntBits(trackStartX) << 32 | Float.floatToRawIntBits(trackStartY) & 0xffffffffL;

        // Draw the track up to the fraction
        d2.d_2.v0(drawScope,
                ((b2.v_2) this.inactiveColor.getValue()).a, trackStartPoint, fractionPoint,
                this.strokeWidth, 1, 480);

        // Group ticks by whether they lie outside [0, fraction]
        final LinkedHashMap<Boolean, List<Object>> ticksByKind = new LinkedHashMap<>();
        for (Object tick : ticks) {
            final float val = ((Number) tick).floatValue();
            // A tick equal to 0 or to fraction goes in the false group. With fraction 0.5, ticks 0
            // and 0.5 are false and 0.75 is true; each tick must be a Number or the cast fails.
            final Boolean isActive = val > fraction || val < 0.0F;
            List<Object> group = ticksByKind.get(isActive);
            if (group == null) {
                group = new ArrayList<>();
                ticksByKind.put(isActive, group);
            }
            group.add(tick);
        }

        for (Map.Entry<Boolean, List<Object>> entry : ticksByKind.entrySet()) {
            final boolean isActive = entry.getKey();
            final List<Object> valuesList = entry.getValue();

            final ArrayList<a2.b_2> points = new ArrayList<>(valuesList.size());
            final int size = valuesList.size();
            for (int i = 0; i < size; i++) {
                final float lerpFraction = ((Number) valuesList.get(i)).floatValue();
                // Only the high (x) half of j4.z's result is kept; y is re-read from q0() so every
                // point shares the track's y.
                final float x = Float.intBitsToFloat((int) (j4.z(startPoint, lhsPoint, lerpFraction) >> 32));
                final float y = Float.intBitsToFloat((int) (drawScope.q0() & 0xffffffffL));
                final long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                points.add(new a2.b_2(packed));
            }

            // The true group, which holds ticks above fraction or below 0, takes activeTickColor;
            // the false group takes inactiveTickColor.
            final MutableState colorState = isActive ? this.activeTickColor : this.inactiveTickColor;
            final long color = ((b2.v_2) colorState.getValue()).a;

            // Draw points
            drawScope.l0(points, color, this.strokeWidth);
        }

        return kotlin.Unit.INSTANCE;
    }
}
