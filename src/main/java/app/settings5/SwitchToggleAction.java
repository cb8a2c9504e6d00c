/*
 * Gives MyAreaContent one no-argument handler type for its four switch rows, set by index and
 * holding the snapshot the row displayed; each call builds a new switch event and returns Unit.
 */
package app.settings5;

import app.functions.ActionHandler;
import app.functions.Function1;
import app.lang.Unit;

// Flips the boolean setting chosen by index and hands the resulting switch event to onChange.
public final class SwitchToggleAction implements ActionHandler {
    public final int index;
    public final Function1 onChange;
    /**
     * Must be a MyAreaData, since it is cast on each call; the value negated comes from this
     * snapshot, not from any newer state.
     */
    public final PlaybackState2 state;

    public SwitchToggleAction(int index, Function1 onChange, PlaybackState2 state) {
        this.index = index;
        this.onChange = onChange;
        this.state = state;
    }

    public final Object invoke() {
        Unit unit;
        // Index 0 is tracking, 1 crash reporting, 2 external content, and any other value, such as
        // the 3 that MyAreaContent passes, is personalization; with trackingEnabled true, index 0
        // sends SwitchTracking(false).
        switch (this.index) {
            case 0:
                SwitchTracking switchTracking = new SwitchTracking(!((MyAreaData) this.state).trackingEnabled);
                this.onChange.invoke(switchTracking);
                unit = Unit.INSTANCE;
                break;
            case 1:
                SwitchCrashReporting switchCrashReporting = new SwitchCrashReporting(!((MyAreaData) this.state).crashReportingEnabled);
                this.onChange.invoke(switchCrashReporting);
                unit = Unit.INSTANCE;
                break;
            case 2:
                SwitchExternalContent switchExternalContent = new SwitchExternalContent(!((MyAreaData) this.state).externalContentEnabled);
                this.onChange.invoke(switchExternalContent);
                unit = Unit.INSTANCE;
                break;
            default:
                SwitchPersonalization switchPersonalization = new SwitchPersonalization(!((MyAreaData) this.state).personalization);
                this.onChange.invoke(switchPersonalization);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
