/*
 * Captures all arguments of a SelectionList call, including the changed and default masks, so the
 * list can be composed again through the Function2 interface with a Composer. invoke unboxes and
 * ignores its integer argument. It ORs 1 into the stored changed mask, runs it through
 * updateChangedFlags, and passes the items, callbacks, modifier, count and shape in their captured
 * order.
 */
package app.content.actions2;

import app.news.article.ErrorIconResources;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class SelectionListRenderer implements Function2 {
    public final List items;
    public final Function3 onPrimary;
    public final Function3 onSecondary;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int count;
    public final d0.i1_2 shape;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    /**
     * Changed mask from the original call; its lowest bit is set on each replay, while
     * defaultFlags is passed as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SelectionListRenderer(List items, Function3 onPrimary, Function3 onSecondary, Function1 onSelect, Modifier modifier, int count, d0.i1_2 shape, Function1 onFirst, Function1 onSecond, Function1 onThird, int changedFlags, int defaultFlags) {
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.count = count;
        this.shape = shape;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // Example: a stored mask of 12 (binary 1100) becomes 13 before updateChangedFlags.
        int changed = t_2.updateChangedFlags(this.changedFlags | 1);
        ErrorIconResources.SelectionList(this.items, this.onPrimary, this.onSecondary, this.onSelect, this.modifier, this.count, this.shape, this.onFirst, this.onSecond, this.onThird, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
