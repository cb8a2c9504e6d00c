/*
 * Shares one set of SpringSpec constants, each built by v.c_2.q from two floats plus null and 4.
 * NoBounce and VerySlow use 1.0 as the first value and the others use 0.9, while the second value
 * ranges from 300 to 3800.
 */
package app.ui;

public final class SpringDefaults {
    public static final SpringDefaults Default = new SpringDefaults();
    public static final androidx.compose.animation.core.SpringSpec DefaultSpring = v.c_2.q(0.9f, 700.0f, null, 4);
    public static final androidx.compose.animation.core.SpringSpec FastSpring = v.c_2.q(0.9f, 1400.0f, null, 4);
    public static final androidx.compose.animation.core.SpringSpec NoBounceFastSpring = v.c_2.q(1.0f, 1600.0f, null, 4);
    public static final androidx.compose.animation.core.SpringSpec NoBounceSpring = v.c_2.q(1.0f, 800.0f, null, 4);
    public static final androidx.compose.animation.core.SpringSpec SlowSpring = v.c_2.q(0.9f, 300.0f, null, 4);
    public static final androidx.compose.animation.core.SpringSpec VerySlowSpring = v.c_2.q(1.0f, 3800.0f, null, 4);
}
