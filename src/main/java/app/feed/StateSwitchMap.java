/*
 * Builds, once when the class loads, an int array sized to SectionKind's constant count that maps
 * ordinal 0 to 1 and ordinal 1 to 2, leaving any other ordinal at 0.
 */
package app.feed;

// Ordinal lookup table for switches over SectionKind
public abstract class StateSwitchMap {

    public static final int[] $SwitchMap$app$feed$SectionKind;

    static {
        int[] map = new int[SectionKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$SectionKind = map;
    }
}
