/*
 * Shape whose outline shrinks the given size by a shared mutable offset that SliderLayoutModifier
 * writes on each measure; the offset starts at 0, so at first the outline keeps the full size.
 */
package slider;

import b2.b0_2;
import b2.i0_2;
import androidx.compose.ui.graphics.Shape;

import com.google.android.gms.internal.measurement.f5_2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class SliderOffsetModifier implements Shape {
    public final MutableFloatState offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public final b0_2 a(long size, androidx.compose.ui.unit.LayoutDirection composeRuntimeConstants, androidx.compose.ui.unit.Density density) {
        // Both parameters are only null-checked here; neither affects the outline.
        composeRuntimeConstants.getClass();
        density.getClass();
        // Rectangle of the full width whose height is reduced by the current offset
        float f = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - this.offsetState.getFloatValue();
        // Repacks with the high 32 bits of size unchanged and the reduced float in the low 32
        // bits; example: low half 100f with offset 30f gives 70f.
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(f)) & 0xFFFFFFFFL | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)))) << 32);
        return new i0_2(f5_2.a(0L, jFloatToRawIntBits));
    }
}
