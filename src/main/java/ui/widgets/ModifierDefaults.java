/*
 * Holds a single e3.f0_2 instance that is created once when the class loads.
 */
package ui.widgets;

public abstract class ModifierDefaults {
    public static final e3.f0_2 defaultModifier;

    static {
        defaultModifier = new e3.f0_2();
    }
}
