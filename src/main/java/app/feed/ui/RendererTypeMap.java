/*
 * Holds two lookup tables that map enum ordinals to consecutive case labels, one for SectionKind
 * and one for FeedCategory. Both are filled once, when the class is initialized.
 */
package app.feed.ui;

import app.feed.FeedCategory;

// Switch indices for SectionKind
public abstract class RendererTypeMap {
    /**
     * Indexed by a SectionKind ordinal; a zero entry means no label was assigned.
     */
    public static final int[] $SwitchMap$app$feed$SectionKind;

    /** The same for FeedCategory: the slot at ordinal i holds the case label i + 1. */
    public static final int[] $SwitchMap$app$feed$FeedCategory;

    static {
        // The array size follows SectionKind's constant count. Slot k gets label k + 1, so ordinal
        // 3 maps to 4, and any slot past index 10 stays 0.
        int[] is = new int[app.feed.SectionKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$SectionKind = is;
        // The loop fills every slot, so this table has no zero entries.
        int[] categories = new int[app.feed.FeedCategory.values().length];
        for (int i = 0; i < categories.length; i++) {
            categories[i] = i + 1;
        }
        $SwitchMap$app$feed$FeedCategory = categories;
    }
}
