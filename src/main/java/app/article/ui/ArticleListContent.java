/*
 * Provides the content of each item in an indexed lazy list of ArticleBlock values. For each index
 * it looks up the block in items, reuses or builds a remembered ContentEventHandler from the
 * callbacks and states, renders the block with ArticleTeaserUi.renderContent, and follows it with
 * a HorizontalSpacer sized by the theme spacing. Dirty bits worked out from the scope and the
 * index decide whether the item is composed or skipped. Every field is set once in the constructor
 * and is only read in g.
 */
package app.article.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.action2.ArticleData;
import app.components.ComposablesKt;
import app.components.LinkedCache;
import app.events2.ArticleTeaserUi;
import app.story.ui.StoryCardStyle;
import app.sync2.PlayerEvents;
import app.theme.AppDimensions;
import app.tracking.ActionSink;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import gallery.ArticleBlock;

import java.util.List;

public final class ArticleListContent implements rt.r_2 {
    public final List items;
    public final LinkedCache presenter;
    public final ActionSink tracker;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onArticleClick;
    public final kotlin.jvm.functions.Function1 onOpenLink;
    public final MutableState sheetState;
    public final ArticleData state;
    public final MutableState flagState;
    public final Context context;
    public final androidx.room.c_2 database;
    public final PlayerEvents repository;
    public final androidx.compose.ui.Modifier modifier;

    public ArticleListContent(List items, LinkedCache linkedCache, ActionSink actionSink, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onArticleClick, kotlin.jvm.functions.Function1 onOpenLink, MutableState sheetState, ArticleData articleData, MutableState flagState,
            Context context, androidx.room.c_2 database, PlayerEvents playerEvents, androidx.compose.ui.Modifier modifier) {
        this.items = items;
        this.presenter = linkedCache;
        this.tracker = actionSink;
        this.onBack = onBack;
        this.onArticleClick = onArticleClick;
        this.onOpenLink = onOpenLink;
        this.sheetState = sheetState;
        this.state = articleData;
        this.flagState = flagState;
        this.context = context;
        this.database = database;
        this.repository = playerEvents;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        // The index arrives boxed as a Number and is read with intValue().
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        // The changed mask packs two bits per argument: mask 6 for the scope and mask 0x30 for the
        // index. A zero group means the caller did not know the state, so the composer is asked
        // directly.
        int dirty;
        // When changed & 6 is zero, dirty gains 4 or 2 from composer.changed(scope). For example,
        // changed = 0 with g true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // In the same way, the 0x30 bits get 32 or 16 from composer.changed(index).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92, so the item can be skipped only
        // when the scope and index are unchanged and bit 7 is set. For example, dirty = 0x92 can
        // skip, while dirty = 0x94 (scope changed) gives 0x94 & 0x93 = 0x90, which is not 146, so
        // it composes.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An index outside items throws IndexOutOfBoundsException from List.get.
            ArticleBlock block = (ArticleBlock) this.items.get(index);
            // This composer.c0 call is matched by composer.endReplaceGroup() at the end of this branch
            // only.
            composer.startReplaceGroup(1881925702);
            // Bitwise | keeps every changed call running on each composition, so the slot
            // positions stay stable.
            boolean argsChanged = composer.changed(onBack) | composer.changed(onArticleClick) | composer.changed(onOpenLink)
                    | composer.changed(sheetState) | composer.changedInstance(state);
            MutableState flag = flagState;
            boolean handlerChanged = argsChanged | composer.changed(flag) | composer.changedInstance(context);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt when any of its seven inputs changes, or when the slot is
            // still empty.
            if (handlerChanged || handler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Context context = this.context;
                MutableState sheet = sheetState;
                kotlin.jvm.functions.Function0 back = onBack;
                kotlin.jvm.functions.Function1 articleClick = onArticleClick;
                kotlin.jvm.functions.Function1 openLink = onOpenLink;
                ArticleData article = state;
                // Positional mapping: onBack fills the first constructor parameter, onArticleClick
                // becomes the handler's onShareText, onOpenLink becomes its onEvent, and flagState
                // becomes its loadingVisible.
                ContentEventHandler eventHandler = new ContentEventHandler(back, articleClick, openLink, article,
                        context, sheet, flag);
                composer.updateRememberedValue(eventHandler);
                handler = eventHandler;
            }
            kotlin.jvm.functions.Function1 onContentEvent = (kotlin.jvm.functions.Function1) handler;
            androidx.compose.ui.Modifier itemModifier = modifier;
            ArticleTeaserUi.renderContent(block, presenter, tracker, onContentEvent, database, repository,
                    itemModifier, composer, 0);
            // The spacer after each block uses the same AppDimensions spacing as the action row.
            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacing,
                    null, composer, 0, 2);
            // Closes the replace group opened at the top of this branch; the skip branch opens
            // none, so it has nothing to close.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
