/*
 * Routes a float to one of five targets chosen by kind, so different owners can share one float
 * callback type.
 */
package app.ui;

import app.session.ProgressHolder;
import app.session.ProgressUpdater;
import slider.SliderResetHelper;
import slider.SliderValue;
import ui.widgets.WidgetCallbackHolder;

public final class FloatSink {
    public final int kind;
    public final Object target;

    /**
     * The runtime type of obj must match what accept casts it to for the given kind: SliderState
     * for 0, ProgressHolder for 1, SliderValue for 2, WidgetCallbackHolder for 3, and z.i_2 for
     * any other kind. A mismatch fails with ClassCastException, but only when accept runs.
     */
    public FloatSink(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void accept(float value) {
        switch (this.kind) {
            case 0:
                ((SliderState) this.target).onDrag(value);
                return;
            case 1:
                {
                    ProgressHolder progressHolder = (ProgressHolder) this.target;
                    // The raw value is first converted by the holder's own scale and then written
                    // to its quantity.
                    ProgressUpdater.update(progressHolder.quantity, progressHolder.scale(value));
                    return;
                }
            case 2:
                {
                    SliderValue sliderValue = (SliderValue) this.target;
                    SliderResetHelper.update(sliderValue.slot, sliderValue.scale(value));
                    return;
                }
            case 3:
                ((WidgetCallbackHolder) this.target).callback.invoke(value);
                return;
            default:
                ((z.i_2) this.target).a.invoke(value);
                return;
        }
    }
}
