/*
 * Holds one f1.c0_2, built once at class load from an xo.a1_2 created with the argument 4.
 */
package ui.widgets;

public abstract class SpacingDefaults {
    public static final f1.c0_2 defaultSpacing;

    static {
        xo.a1_2 factory = new xo.a1_2(4);
        defaultSpacing = new f1.c0_2(factory);
    }
}
