/*
 * Captures the full argument set of a TeaserCard call, including its changed and default masks, so
 * the card can be composed again through the Function2 interface with a Composer. invoke unboxes
 * and ignores its integer argument. It sets the lowest bit of the stored changed mask, runs the
 * result through updateChangedFlags and passes the remaining fields in the same order they were
 * captured.
 */
package app.content.actions2;

import app.entities.BadgeConstants;
import app.news.article.TeaserCardKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ArticleRenderer implements Function2 {
    public final Date date;
    public final String headline;
    public final String subheadline;
    public final String summary;
    public final String footer;
    public final String source;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final BadgeConstants status;
    public final String tag;
    public final List entries;
    public final Function1 onSelect;
    public final Function0 onAction;
    /**
     * Mask from the original call; its lowest bit is set on every replay, while defaultFlags below
     * is forwarded as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ArticleRenderer(Date date, String headline, String subheadline, String summary, String footer, String source, Function0 onDismiss, Modifier modifier, BadgeConstants status, String tag, List entries, Function1 onSelect, Function0 onAction, int changedFlags, int defaultFlags) {
        this.date = date;
        this.headline = headline;
        this.subheadline = subheadline;
        this.summary = summary;
        this.footer = footer;
        this.source = source;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.status = status;
        this.tag = tag;
        this.entries = entries;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // Example: a stored mask of 0 becomes 1 and a stored 4 becomes 5 before updateChangedFlags
        // is applied.
        int changed = t_2.updateChangedFlags(this.changedFlags | 1);
        TeaserCardKt.TeaserCard(this.date, this.headline, this.subheadline, this.summary, this.footer, this.source, this.onDismiss, this.modifier, this.status, this.tag, this.entries, this.onSelect, this.onAction, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
