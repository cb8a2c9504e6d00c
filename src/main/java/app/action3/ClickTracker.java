package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeRadioClip;
import app.checkbox.serial.EventType;

import at.b0_2;

import rt.a_2;

/**
 * Every id does the same thing, so the id only tells instances apart.
 */
public final class ClickTracker implements a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DisplayNodeRadioClip $tracker;

    public /* synthetic */ ClickTracker(DisplayNodeRadioClip displayNodeRadioClip, int i) {
        this.$r8$classId = i;
        this.$tracker = displayNodeRadioClip;
    }

    @Override // rt.a_2
    public final Object invoke() {
        b0_2 unit = b0_2.a;
        // Both branches record a single CLICK on the clip.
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
