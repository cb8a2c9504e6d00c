/*
 * Keeps a horizontal slider's state: a value inside a float range, evenly spaced step fractions,
 * and a pixel position that drags move. Drags arrive through onDrag, either directly or via
 * indicatorListener. onDrag adds the displacement to animatedValue, maps the snapped pixel
 * position back into the range and writes rawValue. getFraction reads rawValue back as a fraction
 * from 0 to 1.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import interpolation.AttachmentResolver;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import numbers.Numbers;
import view.ViewScope;

public final class SliderState implements z.m0_2 {
    public ViewScope callback;
    public final boolean snapToSteps;
    public final int steps;
    public boolean dragged;
    public final wt.a_2 valueRange;
    public final f1.f1_2 rawValue;
    public final float[] stepFractions;
    public final MutableIntState offsetStart;
    public final MutableIntState offsetEnd;
    public final MutableIntState trackWidth;
    public final MutableIntState thumbWidth;
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public final f1.j1_2 interacting;
    public final ViewStateMapper semanticsAction;
    public final f1.f1_2 animatedValue;
    public final f1.f1_2 targetOffset;
    public final FloatSink indicatorListener;
    public final x.f1_2 interactionSource;

    /**
     * i is a bit mask of defaults. Bit 1 forces the start value to 0, bit 8 replaces the range
     * with 0 to 1, and bit 2 sets steps to 0; with bit 2 clear, steps is 3.
     */
    public SliderState(float f, wt.a_2 range, int i) {
        wt.a_2 f2;
        f = (i & 1) != 0 ? 0.0f : f;
        f2 = (i & 8) != 0 ? new wt.a_2(0.0f, 1.0f) : range;
        this.valueRange = f2;
        this.steps = (i & 2) != 0 ? 0 : 3;
        this.callback = null;
        this.rawValue = new f1.f1_2(f);
        this.snapToSteps = true;
        float defaultValue = ButtonRenderer.defaultValue;
        float[] fractions = new float[0];
        // With n steps, the array holds n + 2 evenly spaced fractions including both ends. For 3
        // steps that is 0, 0.25, 0.5, 0.75 and 1. With 0 steps the array stays empty.
        if (this.steps != 0) {
            int i_steps = this.steps;
            int count = i_steps + 2;
            float[] countdown = new float[count];
            for (int i_step = 0; i_step < count; i_step++) {
                countdown[i_step] = (float)i_step / (float)(i_steps + 1);
            }
            fractions = countdown;
        }
        this.stepFractions = fractions;
        this.offsetStart = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.offsetEnd = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.trackWidth = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.thumbWidth = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.orientation = androidx.compose.foundation.gestures.Orientation.Horizontal;
        this.interacting = f1.t_2.B(Boolean.FALSE);
        this.semanticsAction = new ViewStateMapper(this, 0);
        float min = this.valueRange.a;
        float span = this.valueRange.b - min;
        float fraction = 0.0f;
        // A zero-width range would divide by zero, so the start fraction falls back to 0.
        // Otherwise, for a range of 0 to 10 and f = 2.5, the fraction is 0.25.
        if (!(span == 0.0f)) {
            fraction = (f - min) / span;
        }
        float clamped = Numbers.clamp(fraction, 0.0f, 1.0f);
        float startOffset = 0.0f;
        float endOffset = 0.0f;
        // Both pixel offsets are 0 here, matching the offset states, which also start at 0.
        float sliderPosition = AttachmentResolver.resolve(startOffset, endOffset, clamped);
        this.animatedValue = new f1.f1_2(sliderPosition);
        this.targetOffset = new f1.f1_2(0.0f);
        // Sends floats back into this slider's onDrag, since FloatSink kind 0 targets a
        // SliderState.
        this.indicatorListener = new FloatSink(0, this);
        this.interactionSource = new x.f1_2();
    }

    @Override
    public final Object a(androidx.compose.foundation.MutatePriority dragPriority, kotlin.jvm.functions.Function2 block, ht.i_2 cont) {
        // Runs the block through SuspendRunner inside a child coroutine scope. If that suspends,
        // the COROUTINE_SUSPENDED marker is returned so the caller is resumed later; otherwise the
        // work has completed and Unit is returned.
        Object coroutineScope = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new SuspendRunner(this, dragPriority, block, null), cont);
        if (coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return coroutineScope;
        }

        return kotlin.Unit.INSTANCE;
    }

    public final void onDrag(float displacement) {
        float f = 0.0f;
        float max;
        float offsetFraction;
        // orientation is final and set to Horizontal, so the else branch supplies the bounds: max
        // = max(offsetStart - trackWidth / 2, 0) and f = min(trackWidth / 2, max). With
        // offsetStart 400 and trackWidth 40, f = 20 and max = 380.
        if (this.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            max = Math.max((this.offsetEnd.h() - this.thumbWidth.h() / 2.0f) + 0.0f, 0.0f);
            f = Math.min(this.thumbWidth.h() / 2.0f, max);
        } else {
            max = Math.max((this.offsetStart.h() - this.trackWidth.h() / 2.0f) + 0.0f, 0.0f);
            f = Math.min(this.trackWidth.h() / 2.0f, max);
        }
        f1.f1_2 assignedPosition = this.animatedValue;
        // A pending targetOffset is added once, together with the displacement, and then reset to
        // 0 so it is not applied twice.
        assignedPosition.i(assignedPosition.h() + displacement + this.targetOffset.h());
        this.targetOffset.i(0.0f);
        float[] stepFractions = this.stepFractions;
        float offsetPosition = ButtonRenderer.snap(assignedPosition.h(), stepFractions, f, max);
        float startVal = this.valueRange.a;
        float endVal = this.valueRange.b;
        offsetFraction = 0.0f;
        // Equal bounds, as when all offsets are still 0, keep the fraction at 0 instead of
        // dividing by zero. With f = 20, max = 380 and a snapped position of 200, the fraction is
        // (200 - 20) / 360 = 0.5.
        if (!(max - f == 0.0f)) {
            offsetFraction = (offsetPosition - f) / (max - f);
        }
        float firstPosition = AttachmentResolver.resolve(startVal, endVal, Numbers.clamp(offsetFraction, 0.0f, 1.0f));
        f1.f1_2 assignedFirst = this.rawValue;
        // Returning early when the value is unchanged avoids writing rawValue again.
        if (firstPosition == assignedFirst.h()) {
            return;
        }

        // snapToSteps is set to true in the constructor, so the value is clamped into the range
        // and snapped a second time, now in value units rather than pixels.
        if (this.snapToSteps) {
            float startRaw = this.valueRange.a;
            float endRaw = this.valueRange.b;
            firstPosition = ButtonRenderer.snap(
                    Numbers.clamp(firstPosition, startRaw, endRaw),
                    stepFractions,
                    this.valueRange.a,
                    endRaw
            );
        }

        assignedFirst.i(firstPosition);
    }

    public final float getFraction() {
        float startRaw = this.valueRange.a;
        float endRaw = this.valueRange.b;
        // rawValue is clamped into the range first. For a range of 0 to 10, a value of 12 yields 1
        // and a value of 2.5 yields 0.25, while a zero-width range yields 0.
        float fraction = Numbers.clamp(this.rawValue.h(), this.valueRange.a, endRaw);
        float defaultValue = ButtonRenderer.defaultValue;
        float offset = endRaw - startRaw;
        float pos = fraction - startRaw;
        return Numbers.clamp(offset == 0.0f ? 0.0f : pos / offset, 0.0f, 1.0f);
    }
}
