/*
 * Zero-argument callback that reports a CLICK event for its stored radio clip node through
 * DisplayNode.track and returns Unit.
 */
package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeRadioClip;
import app.checkbox.serial.EventType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClickTracker implements Function0 {
    /**
     * Selects the switch branch in invoke. Id 0 and every other value lead to the same CLICK
     * tracking call.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DisplayNodeRadioClip $tracker;

    public /* synthetic */ ClickTracker(DisplayNodeRadioClip displayNodeRadioClip, int i) {
        this.$r8$classId = i;
        this.$tracker = displayNodeRadioClip;
    }

    /**
     * Always returns Unit.INSTANCE, and passes null and 6 to track unchanged for every id.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                DisplayNode.track(this.$tracker, EventType.CLICK, null, 6);
                return unit;
            default:
                DisplayNode.track(this.$tracker, EventType.CLICK, null, 6);
                return unit;
        }
    }
}
