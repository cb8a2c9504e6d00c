/*
 * Holds three composition locals, built once when the class loads, each from a LazyValueFactory
 * given its own integer and handed to CompositionLocals.c0_2.
 */
package app.media;

import app.ui.motion.LazyValueFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;

public abstract class AnimationSpecs {
    public static final ProvidableCompositionLocal fadeInSpec;
    public static final ProvidableCompositionLocal fadeOutSpec;
    public static final ProvidableCompositionLocal slideSpec;

    static {
        final int i = 22;
        fadeInSpec = CompositionLocals.c0_2(new LazyValueFactory(i));

        final int j = 23;
        fadeOutSpec = CompositionLocals.c0_2(new LazyValueFactory(j));

        final int i2 = 24;
        slideSpec = CompositionLocals.c0_2(new LazyValueFactory(i2));
    }
}
