/*
 * Provides three shared pointer-input handlers that differ only in kind. invoke returns Unit for
 * every kind and uses neither the scope nor the continuation.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * NoOpHandler is kind 1 and EmptyHandler is kind 0. Because invoke treats all kinds alike, the
     * three constants behave the same.
     */
    public static final PointerHandler NoOpHandler = new PointerHandler(1);
    public static final PointerHandler EmptyHandler = new PointerHandler(0);
    public static final PointerHandler PassThroughHandler = new PointerHandler(2);
    public final int kind;

    public PointerHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
