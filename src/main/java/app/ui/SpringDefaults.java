package app.ui;

public final class SpringDefaults {
    public static final SpringDefaults Default = new SpringDefaults();
    /**
     * The presets differ only in the first two arguments. The last two are the same for every
     * preset.
     */
    public static final v.e1_2 DefaultSpring = v.c_2.q(0.9f, 700.0f, null, 4);
    public static final v.e1_2 FastSpring = v.c_2.q(0.9f, 1400.0f, null, 4);
    public static final v.e1_2 NoBounceFastSpring = v.c_2.q(1.0f, 800.0f, null, 4);
    public static final v.e1_2 NoBounceSpring = v.c_2.q(1.0f, 1600.0f, null, 4);
    public static final v.e1_2 SlowSpring = v.c_2.q(0.9f, 300.0f, null, 4);
    public static final v.e1_2 VerySlowSpring = v.c_2.q(1.0f, 3800.0f, null, 4);
}
