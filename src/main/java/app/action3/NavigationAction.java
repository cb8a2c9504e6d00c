/*
 * Zero-argument callback bound to a radio show node. Depending on the id given at construction, it
 * either tracks a CLICK or calls selectOption with one content type, then returns Unit.
 */
package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeRadioShow;
import app.checkbox.serial.EventType;

import app.playback2.ContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DisplayNodeRadioShow $tracker;

    public /* synthetic */ NavigationAction(DisplayNodeRadioShow displayNodeRadioShow, int i) {
        this.$r8$classId = i;
        this.$tracker = displayNodeRadioShow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Ids 1, 2 and 3 select NEWS, WEATHER and TRAFFIC. Id 0 and every other id, such as 4,
        // only track a CLICK and select nothing.
        switch (this.$r8$classId) {
            case 0:
                DisplayNode.track(this.$tracker, EventType.CLICK, null, 6);
                return unit;
            case 1:
                this.$tracker.selectOption(ContentType.NEWS);
                return unit;
            case 2:
                this.$tracker.selectOption(ContentType.WEATHER);
                return unit;
            case 3:
                this.$tracker.selectOption(ContentType.TRAFFIC);
                return unit;
            default:
                DisplayNode.track(this.$tracker, EventType.CLICK, null, 6);
                return unit;
        }
    }
}
