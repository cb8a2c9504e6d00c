/*
 * Computes a value on demand in one of two modes fixed by the constructor used. Kind 0 derives a
 * clamped offset from an ExpansionController's sheet and reports progress to the player view. Kind
 * 1 picks one end of a packed word boundary in a text layout, kept within a given line. The shared
 * fields hold different objects in each mode, so each branch of invoke casts them back to the
 * types its constructor stored.
 */
package ui.slider;

import androidx.datastore.preferences.protobuf.j_2;

import values.Lazy;

import com.google.android.gms.internal.measurement.i4_2;

import text.TextLayout;
import text.MetricsConstants;
import text.Comments;

import androidx.compose.runtime.MutableState;

import app.playback2.BasePlayerView;
import app.playback2.AbstractPlayerViewModel;
import app.playback2.LayoutState;

import settings.SettingsComposables;

import slider.SheetState;

import kotlin.jvm.functions.Function0;

public final class SliderValueCalculator implements Function0 {

    public final Object context;
    public final int end;
    public final Object owner;
    public final int start;
    public final Object valueState;

    public final int kind;

    public SliderValueCalculator(j_2 sampler, int valueState, int maxIndex, i4_2 sorter, Lazy context) {
        kind = 1;
        this.owner = sampler;
        this.start = valueState;
        this.end = maxIndex;
        this.context = sorter;
        this.valueState = context;
    }

    /**
     * collapsedValue goes into start and startValue into end; invoke uses start as the scale for
     * remaining progress and end minus one as the upper bound.
     */
    public SliderValueCalculator(ExpansionController controller, AbstractPlayerViewModel viewModel, int collapsedValue, int startValue, MutableState valueState) {
        kind = 0;
        this.owner = controller;
        this.context = viewModel;
        this.start = collapsedValue;
        this.end = startValue;
        this.valueState = valueState;
    }
    @Override
    public final Object invoke() {
        int index1;
        int idx;
        boolean ascending;
        long candidate;
        boolean reversed;
        int highestIndex;
        j_2 sampler;
        i4_2 sorter;
        int value;
        float progress = 0.0f;
        switch (kind) {
            case 0:
                SheetState sheet = ((ExpansionController) owner).animationState;
                // While the sheet offset is NaN the branch breaks out and 0 is returned without
                // touching valueState.
                if (!Float.isNaN(sheet.offset.floatValue())) {
                    float f = sheet.progress(LayoutState.COLLAPSED, LayoutState.EXPANDED);
                    AbstractPlayerViewModel abstractPlayerViewModel = ((AbstractPlayerViewModel) context);
                    if (abstractPlayerViewModel != null) {
                        BasePlayerView basePlayerView = abstractPlayerViewModel.webController;
                        if (basePlayerView != null) {
                            // Progress is pushed to the player view on every read, when both the
                            // view model and its view exist.
                            basePlayerView.setSheetProgress(f);
                        }
                    }
                    // With start 200, end 100, offset 50 and progress 0.5: 0.5*200+50 = 150
                    // against a bound of 99, so valueState becomes true and 99 is returned.
                    float h10 = (1.0f - f) * this.start + sheet.offset.floatValue();
                    float f2 = this.end - 1.0f;
                    ((MutableState) valueState).setValue(Boolean.valueOf(h10 >= f2));
                    return Float.valueOf(Math.min(h10, f2));
                }
                break;
            default:
                sampler = (j_2) owner;
                sorter = (i4_2) context;
                value = ((Number) ((Lazy) valueState).getValue()).intValue();
                highestIndex = this.start;
                reversed = sorter.A;
                ascending = sorter.e() == SettingsComposables.CROSSED;
                candidate = ((TextLayout) sampler.e).wordBoundary(highestIndex);
                Comments comments = ((TextLayout) sampler.e).content;
                int i10 = MetricsConstants.DEFAULT_VALUE;
                // The boundary packs the start offset in the high 32 bits and the end offset in the low 32 bits
                index1 = (int) (candidate >> 32);

                // An offset on a line other than value is replaced by that line's start, or by the
                // last line's start when value is past the end; the second offset gets the line's
                // end in the same way.
                if (comments.lineForOffset(index1) != value) {
                    if (value >= comments.lineCount) {
                        index1 = ((TextLayout) sampler.e).lineStart(comments.lineCount - 1);
                    } else {
                        index1 = ((TextLayout) sampler.e).lineStart(value);
                    }
                }
                int index2 = (int) (candidate & 4294967295L);
                if (comments.lineForOffset(index2) != value) {
                    if (value >= comments.lineCount) {
                        index2 = comments.lineEnd(comments.lineCount - 1, false);
                    } else {
                        index2 = comments.lineEnd(value, false);
                    }
                }
                // When one end equals end, the other end is returned regardless of direction.
                if (index1 == end) {
                    return sampler.b(index2);
                }
                if (index2 == end) {
                    return sampler.b(index1);
                }
                // Otherwise the direction flags choose the end. With boundary (10, 20) and start
                // 15, a true XOR gives 10 because 15 is not above 20, and false gives 20 because
                // 15 is at least 10.
                if (reversed ^ ascending) {
                    idx = highestIndex > index2 ? index2 : index1;
                } else {
                    idx = highestIndex >= index1 ? index2 : index1;
                }
                return sampler.b(idx);
        }
        return Float.valueOf(progress);
    }
}
