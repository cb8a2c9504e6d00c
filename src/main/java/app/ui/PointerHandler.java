package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Every kind returns unit without touching the pointer scope. The three shared instances differ
 * only in kind.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler NoOpHandler = new PointerHandler(1);
    public static final PointerHandler EmptyHandler = new PointerHandler(0);
    public static final PointerHandler PassThroughHandler = new PointerHandler(2);
    public final int kind;

    public PointerHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(o2.y_2 pointerScope, ft.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return at.b0_2.a;
            case 1:
                return at.b0_2.a;
            default:
                return at.b0_2.a;
        }
    }
}
