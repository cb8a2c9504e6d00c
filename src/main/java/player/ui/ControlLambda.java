/*
 * Stored by each PlayerControls button in its scope so that button can run again. invoke casts its
 * first argument to a Composer and calls the ControlButton chosen by id, passing the saved action
 * and changed flags.
 */
package player.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlLambda implements Function2 {
    public final Function0 action;

    public final int changed;

    public final int id;

    public ControlLambda(int changed, Function0 action, int id) {
        this.action = action;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer $composer = (Composer) composer;

        // Re-runs the control that registered this recompose block
        switch (id) {
            case 0:
            // changed | 1 sets the lowest bit before t_2.L receives it; the second invoke argument
            // is never read.
            PlayerControls.ControlButton1(action, $composer, t_2.L(changed | 1));
            break;
            case 1:
            PlayerControls.ControlButton2(action, $composer, t_2.L(changed | 1));
            break;
            case 2:
            PlayerControls.ControlButton3(action, $composer, t_2.L(changed | 1));
            break;
            // Any id but 0, 1 or 2 lands here; PlayerControls registers only 0 to 3.
            default:
            PlayerControls.ControlButton4(action, $composer, t_2.L(changed | 1));
            break;
        }

        // Returns Unit.INSTANCE whatever the id.
        return Unit.INSTANCE;
    }
}
