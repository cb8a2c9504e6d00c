/*
 * Builds the action row for one article item in a lazy list. It reads a spacing value from the
 * StoryCardStyle.cornerExtraLarge composition local and builds a modifier from it. It then passes
 * the article's bookmark flag and author name, plus three callbacks, to ComposablesKt.ListItemRow.
 * Each callback sits in a remembered composer slot and is rebuilt only when its own inputs change:
 * the event handler, the article or context, or the sheet state. The two branches run the same
 * steps and differ only in the variant numbers handed to EventDispatcher, ShareTextAction and
 * StateResetAction.
 */
package app.article.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.action2.ArticleData;
import app.action2.ArticleDetailAuthor;
import app.components.ComposablesKt;
import app.story.ui.StoryCardStyle;
import app.teaser.EventDispatcher;
import app.theme.AppDimensions;
import app.ui.StateResetAction;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ArticleActionsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in b: 0 runs case 0 and any other value runs the default branch.
     */
    public final int variant;
    public final ArticleData state;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final Context context;
    public final MutableState sheetState;

    /**
     * The variant comes last in the parameter list, while it is the first field assigned.
     */
    public ArticleActionsContent(ArticleData articleData, kotlin.jvm.functions.Function1 onEvent, Context context, MutableState sheetState, int variant) {
        this.variant = variant;
        this.state = articleData;
        this.onEvent = onEvent;
        this.context = context;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The three Function3 arguments arrive untyped and are cast in b to LazyItemScope,
        // Composer and Integer, in that order.
        return b(o1, o2, o3);
    }

    public final Object b(Object o1, Object o2, Object o3) {
        int variant = this.variant;
        LazyItemScope scope = (LazyItemScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // Unboxing throws NullPointerException for a null o3, and the cast throws
        // ClassCastException for anything other than an Integer.
        int changed = (Integer) o3;
        switch (variant) {
            case 0:
                {
                    // getClass() throws NullPointerException on a null scope, so it acts as a
                    // non-null check; the scope is not used otherwise.
                    scope.getClass();
                    // The row is built only when composer.getInserting() returns true; otherwise composer.V
                    // runs instead. The second argument is false only when changed & 0x11 equals
                    // 16. For example, changed = 0x10 gives false, while 0x11 or 0 gives true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float spacing = ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacing;
                        androidx.compose.ui.Modifier modifier = d0.c_2.y(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, spacing, 7);
                        ArticleData article = state;
                        boolean isBookmarked = article.isBookmarked;
                        ArticleDetailAuthor author = article.author;
                        // An article without an author hands ListItemRow a null name rather than
                        // failing.
                        String authorName = author != null ? author.name : null;
                        kotlin.jvm.functions.Function1 handler = onEvent;
                        boolean handlerChanged = composer.changed(handler);
                        // Compose memoizes by position: each rememberedValue call reads the next
                        // slot, so the three cached callbacks must be read in this same order on
                        // every composition or they would swap slots.
                        Object dispatchAction = composer.rememberedValue();
                        f1.g_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The empty marker means this slot has never been filled, so the
                        // dispatcher is created on first composition and again only when the
                        // handler differs from the one recorded last time.
                        if (handlerChanged || dispatchAction == empty) {
                            dispatchAction = new EventDispatcher(handler, 11);
                            composer.updateRememberedValue(dispatchAction);
                        }
                        kotlin.jvm.functions.Function0 onDispatch = (kotlin.jvm.functions.Function0) dispatchAction;
                        boolean articleChanged = composer.changedInstance(article);
                        Context context = this.context;
                        // The bitwise | instead of || makes both changedInstance calls run every
                        // time, because each call records its value in a slot and a short-circuit
                        // would shift the slots read after it.
                        boolean shareChanged = articleChanged | composer.changedInstance(context);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            // Variant 0 of ShareTextAction; the default branch passes 1, and both
                            // variants share the same steps.
                            shareAction = new ShareTextAction(article, context, 0);
                            composer.updateRememberedValue(shareAction);
                        }
                        kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareAction;
                        MutableState sheet = sheetState;
                        boolean sheetChanged = composer.changed(sheet);
                        Object sheetAction = composer.rememberedValue();
                        if (sheetChanged || sheetAction == empty) {
                            // The StateResetAction is rebuilt whenever the MutableState instance
                            // itself changes, not when its value changes.
                            sheetAction = new StateResetAction(sheet, 4);
                            composer.updateRememberedValue(sheetAction);
                        }
                        // The trailing 0 gives ListItemRow no known-stable argument bits, so it
                        // checks its own inputs.
                        ComposablesKt.ListItemRow(modifier, isBookmarked, authorName, onDispatch, onShare,
                                (kotlin.jvm.functions.Function0) sheetAction, composer, 0);
                    } else {
                        // When recomposition is not needed the composer skips this group and keeps
                        // the row it emitted before.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Mirrors case 0 step for step; only the variants differ: 12 for EventDispatcher, 1
            // for ShareTextAction and 5 for StateResetAction.
            default:
                {
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float spacing = ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacing;
                        androidx.compose.ui.Modifier modifier = d0.c_2.y(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, spacing, 7);
                        ArticleData article = state;
                        boolean isBookmarked = article.isBookmarked;
                        ArticleDetailAuthor author = article.author;
                        String authorName = author != null ? author.name : null;
                        kotlin.jvm.functions.Function1 handler = onEvent;
                        boolean handlerChanged = composer.changed(handler);
                        Object dispatchAction = composer.rememberedValue();
                        f1.g_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (handlerChanged || dispatchAction == empty) {
                            dispatchAction = new EventDispatcher(handler, 12);
                            composer.updateRememberedValue(dispatchAction);
                        }
                        kotlin.jvm.functions.Function0 onDispatch = (kotlin.jvm.functions.Function0) dispatchAction;
                        boolean articleChanged = composer.changedInstance(article);
                        Context context = this.context;
                        boolean shareChanged = articleChanged | composer.changedInstance(context);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new ShareTextAction(article, context, 1);
                            composer.updateRememberedValue(shareAction);
                        }
                        kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareAction;
                        MutableState sheet = sheetState;
                        boolean sheetChanged = composer.changed(sheet);
                        Object sheetAction = composer.rememberedValue();
                        if (sheetChanged || sheetAction == empty) {
                            sheetAction = new StateResetAction(sheet, 5);
                            composer.updateRememberedValue(sheetAction);
                        }
                        ComposablesKt.ListItemRow(modifier, isBookmarked, authorName, onDispatch, onShare,
                                (kotlin.jvm.functions.Function0) sheetAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
