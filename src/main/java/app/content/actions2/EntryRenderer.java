/*
 * Holds every argument of an ArticleScreenDefaults call, including the changed and default masks,
 * so the screen can be composed again through the Function2 interface with a Composer. invoke
 * unboxes and discards its integer argument. It forces the lowest bit of the stored changed mask
 * on, runs that mask through updateChangedFlags, and forwards the click handler, date, texts,
 * modifier, tag, status, entries and selection callback in the order they were captured.
 */
package app.content.actions2;

import app.entities.BadgeConstants;
import app.news.article.NewsArticleScreens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class EntryRenderer implements Function2 {
    public final Function0 onClick;
    public final Date date;
    public final String title;
    public final String subtitle;
    public final String body;
    public final String label;
    public final String hint;
    public final Modifier modifier;
    public final String tag;
    public final BadgeConstants status;
    public final List entries;
    public final Function1 onSelect;
    /**
     * Mask from the original call; invoke sets its lowest bit, while defaultFlags is forwarded
     * unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public EntryRenderer(Function0 onClick, Date date, String title, String subtitle, String body, String label, String hint, Modifier modifier, String tag, BadgeConstants status, List entries, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.tag = tag;
        this.status = status;
        this.entries = entries;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // Example: a stored mask of 2 becomes 3 after the OR; an already odd mask such as 5 stays
        // 5.
        int changed = t_2.updateChangedFlags(this.changedFlags | 1);
        NewsArticleScreens.ArticleScreenDefaults(this.onClick, this.date, this.title, this.subtitle, this.body, this.label, this.hint, this.modifier, this.tag, this.status, this.entries, this.onSelect, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
