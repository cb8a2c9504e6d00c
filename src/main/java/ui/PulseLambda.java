/*
 * A draw callback that takes a DrawContext, fills a rectangle in topColor and then passes
 * bottomColor to a helper together with a float taken from the context's packed size. SearchBars
 * builds one with kind 0 and installs it through drawBehind, so it runs each time the box behind
 * the image is drawn.
 */
package ui;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.j4;

import kotlin.jvm.functions.Function1;

import node.DrawContext;

import paint.DrawOps;

public final class PulseLambda implements Function1 {

    public final int kind;

    public final long topColor;
    public final long bottomColor;

    public PulseLambda(int kind, long topColor, long bottomColor) {
        this.kind = kind;

        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches perform identical steps, so every kind value, including the 0 that
        // SearchBars passes, draws the same way.
        switch (kind) {
            case 0:
                DrawContext invoke = (DrawContext) obj;
                // A null or non-DrawContext argument fails here, before anything is drawn.
                invoke.getClass();

                float alpha = 0.6f;
                j4.k(invoke, alpha);

                DrawOps.drawRect(invoke, topColor, 0L, 0L, 0.0f, 0, 0x7e);

                // Only the low 32 bits of the packed size are kept, and they are read as the raw
                // bit pattern of a float rather than converted numerically.
                float d = Float.intBitsToFloat((int) (invoke.state.packedSize() & 0xffffffffL));
                j4.t(invoke, d, bottomColor);

                return Unit.INSTANCE;
            default:
                Object invoke2 = obj;

                DrawContext drawContext = (DrawContext) invoke2;
                drawContext.getClass();

                float alpha2 = 0.6f;
                j4.k(drawContext, alpha2);

                DrawOps.drawRect(drawContext, topColor, 0L, 0L, 0.0f, 0, 0x7e);

                float d2 = Float.intBitsToFloat((int) (drawContext.state.packedSize() & 0xffffffffL));
                j4.t(drawContext, d2, bottomColor);

                return Unit.INSTANCE;
        }
    }
}
