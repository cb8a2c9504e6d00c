/*
 * Static lookup table from FeedSection ordinals to case numbers: ordinal 0 gives 1, ordinal 2
 * gives 2 and ordinal 1 gives 3.
 */
package app.feed.ui;

import app.feed.FeedSection;

public abstract class SectionTypeMap {
    // maps FeedSection ordinals to switch case numbers
    public static final int[] $SwitchMap$app$feed$FeedSection;

    static {
        // Sized to the current number of sections. Any ordinal not assigned below keeps the
        // default value 0.
        int[] is = new int[FeedSection.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$FeedSection = is;
    }
}
