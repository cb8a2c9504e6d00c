/*
 * Two-argument Compose callback over a DisplayNodeButton and a Modifier. Kind 0 draws the button's
 * icon with its aria label behind a skip check, and kind 1 renders a text field composable for the
 * same button.
 */
package app.myarea.compose;

import app.checkbox.serial.DisplayNodeButton;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.z3_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {

    public final int kind;
    public final DisplayNodeButton config;
    public final Modifier scope;

    /**
     * This three-argument constructor always sets kind 1, so the callback renders
     * TextFieldComponent.
     */
    public ContentLambda(DisplayNodeButton displayNodeButton, Modifier modifier2, int i) {
        this.kind = 1;
        this.config = displayNodeButton;
        this.scope = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the changed value equal 2, the first argument is false:
                // 2 gives false, while 3 or 0 give true. When shouldExecute returns false, the
                // group is skipped instead of drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    z3_2.a(this.config.icon, this.scope, this.config.ariaLabel, 0.0f, 0L, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PreferenceComposables.TextFieldComponent(this.config, this.scope, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The two-argument constructor sets kind 0, which is the icon branch.
     */
    public ContentLambda(DisplayNodeButton displayNodeButton, Modifier modifier2) {
        this.kind = 0;
        this.config = displayNodeButton;
        this.scope = modifier2;
    }
}
