/*
 * Singleton that returns b2.v_2.b passed through ColorOps.box; OffsetDefaults uses it as the
 * composition local's fallback.
 */
package ui.widgets;

public final class ZeroOffsetProvider implements kotlin.jvm.functions.Function0 {
    public static final ZeroOffsetProvider INSTANCE;

    static {
        INSTANCE = new ZeroOffsetProvider();
    }

    @Override
    public final Object invoke() {
        long defaultColor = b2.v_2.b;
        return app.graphics.ColorOps.box(defaultColor);
    }
}
