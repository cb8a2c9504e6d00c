/*
 * Function with two behaviors, chosen by which constructor built it. The (long, ObservableValue)
 * form fills a rectangle on a drawing context using the long and the state's value clamped to
 * 0..1. The (OffsetTracker, long) form adds the long to an animated offset, applies the sum to the
 * tracker and then fires its onChanged callback.
 */
package app.ui;

import app.animation.AnimatedValue;
import kotlin.Unit;
import app.drawing.DrawingContext;
import app.functions.UnaryFunction;
import app.geometry.PixelOffset;
import app.gestures.OffsetTracker;
import app.math.Ranges;
import app.runtime.ObservableValue;

public final class StateUpdater implements UnaryFunction {
	/**
	 * 0 for the draw form and 1 for the tracker form; only the constructors set it.
	 */
	public final int kind;
	public final long duration;
	public final Object target;

	public StateUpdater(long l1, ObservableValue x) {
		this.kind = 0;
		this.duration = l1;
		this.target = (Object) x;
	}

	@Override
	public final Object invoke(Object o) {
		Unit unit = Unit.INSTANCE;
		Object stateTarget = this.target;
		switch (this.kind) {
			case 0: {
				ObservableValue state = (ObservableValue) stateTarget;
				DrawingContext drawingContext = (DrawingContext) o;
				// Clamping keeps the value passed to fillRectDefaults in 0..1, so 1.3 becomes 1.0
				// and -0.2 becomes 0.0.
				float m = Ranges.clamp(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
				long j = this.duration;
				DrawingContext.fillRectDefaults(drawingContext, j, 0L, 0L, m, 0, 118);
				break;
			}
			default: {
				OffsetTracker tracker = (OffsetTracker) stateTarget;
				// Adds the stored long to the packed current offset of the animated value.
				long j2 = PixelOffset.add(((PixelOffset) ((AnimatedValue) o).currentValue()).packed, this.duration);
				int i = OffsetTracker.defaultFlags;
				// The offset is applied before onChanged runs, so listeners already see the new
				// position.
				tracker.applyOffset(j2);
				tracker.onChanged.invoke();
				break;
			}
		}
		return unit;
	}

	public StateUpdater(OffsetTracker tracker, long l1) {
		this.kind = 1;
		this.target = (Object) tracker;
		this.duration = l1;
	}
}
