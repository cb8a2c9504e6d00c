package app.media;

import app.ui.motion.LazyValueFactory;
import app.ui3.c0_2;

/**
 * Holds three shared specs, created once at class load, each from its own LazyValueFactory
 * argument.
 */
public abstract class AnimationSpecs {
    public static final c0_2 fadeInSpec;
    public static final c0_2 fadeOutSpec;
    public static final c0_2 slideSpec;

    static {
        final int i = 22;
        fadeInSpec = new c0_2(new LazyValueFactory(i));

        final int j = 23;
        fadeOutSpec = new c0_2(new LazyValueFactory(j));

        final int i2 = 24;
        slideSpec = new c0_2(new LazyValueFactory(i2));
    }
}
