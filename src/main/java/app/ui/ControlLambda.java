/*
 * Function3 that receives a content lambda, a composer and changed flags, then forwards content
 * with ten captured values to SwitchControl.INSTANCE.decorate. It fills in content's changed bits
 * when the caller left them unset, and it skips the call when shouldExecute returns false.
 */
package app.ui;

import kotlin.Unit;
import app.time.ControlShape;
import kotlin.jvm.functions.Function2;
import functions.Function3;
import graphics.GraphicsLayer;
import interaction.ButtonState;
import androidx.compose.runtime.Composer;
import textinput.TextStyle;

public final class ControlLambda implements Function3 {
    public final ForwardCompatibilityKt colors;
    public final boolean firstFlag;
    public final GraphicsLayer shape;
    public final boolean secondFlag;
    public final TextStyle state;
    public final Function2 thirdContent;
    public final Function2 textStyle;
    public final Function2 config;
    public final ControlShape controlShape;
    public final ButtonState buttonState;

    public ControlLambda(TextStyle textStyle, boolean firstFlag, boolean secondFlag, ControlShape controlShape, ButtonState buttonState, Function2 content, Function2 function2, Function2 content2, GraphicsLayer graphicsLayer, ForwardCompatibilityKt colors) {
        this.state = textStyle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.controlShape = controlShape;
        this.buttonState = buttonState;
        this.textStyle = content;
        this.thirdContent = function2;
        this.config = content2;
        this.shape = graphicsLayer;
        this.colors = colors;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit of mask 6 is set, content's changed state is computed here: 4 if
        // changedInstance reports a change, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(content) ? 4 : 2;
        }
        // Masked bits equal to 18 pass false; flags 18 thus pass false and 0, while flags 20 mask
        // to 16 and pass true.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The flags are shifted left by 3 and masked with 112 to line up with content as the
            // second argument, so 4 becomes 32. The first argument is the text of state.value.
            SwitchControl.INSTANCE.decorate(this.state.value.text, content, this.firstFlag, this.secondFlag, this.controlShape, this.buttonState, this.textStyle, this.thirdContent, this.config, this.shape, this.colors, null, null, composer, (intValue << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
