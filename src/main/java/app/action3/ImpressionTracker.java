/*
 * Zero-argument callback that records a tracking event for its stored teaser node and returns
 * Unit. The id given at construction picks the event type.
 */
package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeTeaser;
import app.checkbox.serial.EventType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ImpressionTracker implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DisplayNodeTeaser $tracker;

    public /* synthetic */ ImpressionTracker(DisplayNodeTeaser displayNodeTeaser, int i) {
        this.$r8$classId = i;
        this.$tracker = displayNodeTeaser;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Id 0 tracks IMPRESSION and any other id tracks CLICK, so an unknown id records a click.
        switch (this.$r8$classId) {
            case 0:
                DisplayNode.track(this.$tracker, EventType.IMPRESSION, null, 6);
                return unit;
            default:
                DisplayNode.track(this.$tracker, EventType.CLICK, null, 6);
                return unit;
        }
    }
}
