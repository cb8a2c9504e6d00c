/*
 * Holds the arguments of one composable call so that the composer can run it again. invoke reads
 * the Composer from its first argument and ignores the second. It forwards every stored field,
 * with changed flags derived from $$changed and the $$default mask passed on unchanged.
 */
package app.article3;

import app.components.ComposablesKt;

/**
 * One class serves two composables, chosen by classId. Value 0 renders NotificationBanner and any
 * other value renders ArticleTeaser. $label holds a String in the first case and an kotlin.jvm.functions.Function0 action
 * in the second, so the cast in invoke must match the constructor that was used.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Object $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final boolean $visible;

    /**
     * Sets classId 1. The parameter order matches ArticleTeaser, so invoke can pass the fields
     * straight through.
     */
    public ContentLambda(String title, boolean enabled, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, boolean selected, String subtitle, boolean visible, int changed, int defaults) {
        this.classId = 1;
        this.$title = title;
        this.$enabled = enabled;
        this.$label = action;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$subtitle = subtitle;
        this.$visible = visible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches receive $$changed with bit 1 set, e.g. a stored 0 goes in as 1 and 6 as 7.
        int changedFlags = app.ui3.t_2.L(this.$$changed | 1);
        switch (this.classId) {
            case 0:
                ComposeBlocks.NotificationBanner(this.$title, this.$subtitle, (String) this.$label, this.$enabled, this.$selected, this.$visible, this.$modifier, (androidx.compose.runtime.Composer) obj, changedFlags, this.$$default);
                break;
            default:
                ComposablesKt.ArticleTeaser(this.$title, this.$enabled, (kotlin.jvm.functions.Function0) this.$label, this.$modifier, this.$selected, this.$subtitle, this.$visible, (androidx.compose.runtime.Composer) obj, changedFlags, this.$$default);
                break;
        }
        return unit;
    }

    /**
     * Sets classId 0 and stores a String in $label. Here the parameter order follows
     * NotificationBanner, with subtitle and label ahead of the booleans.
     */
    public ContentLambda(String title, String subtitle, String label, boolean enabled, boolean selected, boolean visible, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$visible = visible;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
