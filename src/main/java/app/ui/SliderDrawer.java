/*
 * Draw step for a two-segment indicator. It reads the current value from valueProvider and turns
 * fraction into a gap relative to the high half of the packed size. It draws the segment after the
 * value plus gap only when that start is at most 1, then draws the segment from 0 to the value.
 * Finally it passes the same context to next.
 */
package app.ui;

import kotlin.Unit;
import app.drawing.DrawingContext;
import kotlin.jvm.functions.Function0;
import app.functions.UnaryFunction;

public final class SliderDrawer implements UnaryFunction {
	public final int mode;
	public final float fraction;
	public final Function0 valueProvider;
	public final long inDelay;
	public final long outDelay;
	public final UnaryFunction next;

	public SliderDrawer(int mode, float fraction, Function0 valueProvider, long inDelay, long outDelay, UnaryFunction next) {
		this.mode = mode;
		this.fraction = fraction;
		this.valueProvider = valueProvider;
		this.inDelay = inDelay;
		this.outDelay = outDelay;
		this.next = next;
	}

	@Override
	public final Object invoke(Object o) {
		DrawingContext context = (DrawingContext) o;
		// The packed size holds one float in its high 32 bits and one in its low 32 bits; the low
		// half is read here and passed to each drawSegment call.
		float intBitsToFloat = Float.intBitsToFloat((int) (context.size() & 4294967295L));
		int i = this.mode;
		float f = this.fraction;
		// With a nonzero mode, and the low half not larger than the high half, the gap is widened
		// by the low half converted through toPixels.
		if (i != 0 && !(Float.intBitsToFloat((int) (context.size() & 4294967295L)) > Float.intBitsToFloat((int) (context.size() >> 32)))) {
			f += context.toPixels(intBitsToFloat);
		}
		// Dividing by the high half, converted through toPixels, turns the gap into a fraction of
		// that dimension.
		f /= context.toPixels(Float.intBitsToFloat((int) (context.size() >> 32)));
		float floatValue = ((Number) this.valueProvider.invoke()).floatValue();
		// Example: value 0.3 and gap 0.05 give start 0.35, so the second segment spans 0.35 to 1.
		// Value 0.8 and gap 0.3 give 1.1, so that segment is skipped.
		float min = Math.min(floatValue, f) + floatValue;
		if (min <= 1.0f) {
			IndicatorDrawing.drawSegment(context, min, 1.0f, this.inDelay, intBitsToFloat, i);
		}
		IndicatorDrawing.drawSegment(context, 0.0f, floatValue, this.outDelay, intBitsToFloat, i);
		this.next.invoke(context);
		return Unit.INSTANCE;
	}
}
