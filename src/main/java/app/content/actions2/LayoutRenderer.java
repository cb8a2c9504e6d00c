/*
 * Stores the full argument list of an ArticleScreen call, including an AnnotatedString body
 * layout, an enabled flag and two changed masks, so the screen can be composed again through the
 * Function2 interface. invoke unboxes and ignores its integer argument. It rebuilds both changed
 * masks through updateChangedFlags and passes them with the stored defaults mask and captured
 * values.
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
import androidx.compose.ui.text.AnnotatedString;

public final class LayoutRenderer implements Function2 {
    public final Function0 onClick;
    public final Date date;
    public final String title;
    public final String subtitle;
    public final String body;
    public final AnnotatedString layout;
    public final String label;
    public final Modifier modifier;
    public final BadgeConstants status;
    public final String tag;
    public final boolean enabled;
    public final List entries;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * Second changed mask, covering the parameters the first mask has no room for; unlike the
     * first, it gets no extra bit set.
     */
    public final int changedFlags2;
    public final int defaultFlags;

    public LayoutRenderer(Function0 onClick, Date date, String title, String subtitle, String body, AnnotatedString layout, String label, Modifier modifier, BadgeConstants status, String tag, boolean enabled, List entries, Function1 onSelect, int changedFlags, int changedFlags2, int defaultFlags) {
        this.onClick = onClick;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.layout = layout;
        this.label = label;
        this.modifier = modifier;
        this.status = status;
        this.tag = tag;
        this.enabled = enabled;
        this.entries = entries;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // Only the first mask gets its lowest bit set: with stored masks 8 and 8, the first
        // becomes 9 and the second stays 8 before updateChangedFlags.
        int changed = t_2.updateChangedFlags(this.changedFlags | 1);
        int changed2 = t_2.updateChangedFlags(this.changedFlags2);
        NewsArticleScreens.ArticleScreen(this.onClick, this.date, this.title, this.subtitle, this.body, this.layout, this.label, this.modifier, this.status, this.tag, this.enabled, this.entries, this.onSelect, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
