/*
 * Captures every argument of a TextSectionList call, including its changed and default masks, so
 * the call can be repeated through the Function2 interface with a Composer. invoke unboxes and
 * ignores its integer argument. It sets the lowest bit of the stored changed mask, passes that
 * mask through updateChangedFlags and forwards the other values as stored.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContentRenderer implements Function2 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final long durationMillis;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final Function1 onSelected;
    /**
     * Changed mask from the first call; invoke sets its lowest bit before passing it on, while
     * defaultFlags is forwarded untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentRenderer(List items, String title, String subtitle, long durationMillis, boolean enabled, Function1 onItemClick, Function1 onLongClick, Function0 onRetry, Modifier modifier, Function1 onSelected, int changedFlags, int defaultFlags) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // Example: a stored mask of 6 (binary 110) becomes 7 after the OR, and that 7 is what goes
        // through updateChangedFlags.
        int changed = t_2.updateChangedFlags(this.changedFlags | 1);
        ArticleComposablesKt.TextSectionList(this.items, this.title, this.subtitle, this.durationMillis, this.enabled, this.onItemClick, this.onLongClick, this.onRetry, this.modifier, this.onSelected, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
