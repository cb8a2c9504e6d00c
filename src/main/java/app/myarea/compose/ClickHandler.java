/*
 * Zero-argument callback that, when invoked, records a click event for the DisplayNodeButton it
 * was built with, then returns Unit so it can serve as a Kotlin Function0.
 */
package app.myarea.compose;

import app.checkbox.serial.DisplayNodeButton;
import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.EventType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {

    /**
     * Selects a switch branch, but every branch tracks the same click, including any value other
     * than 0 or 1.
     */
    public final int kind;
    public final DisplayNodeButton target;

    public ClickHandler(DisplayNodeButton displayNodeButton, int i) {
        this.kind = i;
        this.target = displayNodeButton;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DisplayNodeButton displayNodeButton = this.target;
                // Throws NullPointerException when target is null, so no event is tracked for a
                // missing button.
                displayNodeButton.getClass();
                DisplayNode.track(displayNodeButton, EventType.CLICK, null, 6);
                break;
            case 1:
                DisplayNodeButton displayNodeButton2 = this.target;
                displayNodeButton2.getClass();
                DisplayNode.track(displayNodeButton2, EventType.CLICK, null, 6);
                break;
            default:
                DisplayNodeButton displayNodeButton3 = this.target;
                displayNodeButton3.getClass();
                DisplayNode.track(displayNodeButton3, EventType.CLICK, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
