/*
 * Content lambda for the channel sections, whose branch is picked by kind. Kind 0 draws a section
 * title with an optional show-all link, kind 1 draws the body as either a bookmark list or an
 * empty state, and any other kind draws one player control per item. ChannelListSection passes
 * kinds 0 and 1 as the header and body of AppHelpers.HeaderedSection. Those two kinds receive a Dp
 * padding, the composer and dirty flags; the remaining kind receives a scope object in place of
 * the padding. Every callback passed to a child composable wraps onAction and is remembered. Such
 * a callback is rebuilt only when onAction changes, or in the last kind also when its item does.
 */
package app.channel;

import java.util.Collection;
import java.util.List;

import app.actions.MultiCaseLambda;

import app.callbacks.CallbackLambda;

import app.components.ComposablesKt;

import app.composer.Checks;

import app.feed.FeedCallbacks;
import app.feed.ui.ValueMapper;

import app.helpers.AppHelpers;

import app.news.article.ErrorIconResources;
import androidx.compose.ui.res.StringResources_androidKt;
import app.pagehost.CallbackRouter;
import app.pagehost.ItemEventMapper;

import app.podcast.Bookmark2;
import app.podcast.OpenPodcast;
import app.podcast.ProgressEvent;
import app.podcast.ResetProgress;
import app.podcast.ShareFailure;
import app.podcast.VideoTopics;

import app.story.ui.StoryCardStyle;

import app.theme.AppDimensions;

import kotlin.Unit;

import app.ui.intrinsic.i1_2;

import de.norrazo.R;

import androidx.compose.runtime.Composer;
import app.ui3.y2_2;

import player.ui.PlayerControls;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ChannelSectionContent
        implements Function3 {
    /**
     * Fixed at construction: 0 selects the header, 1 the body, and any other value the per-item
     * controls.
     */
    public final int kind;
    /**
     * Read as a plain Collection in kind 0, as a List for BookmarkList in kind 1, and as
     * ProgressEvent elements in the other kind.
     */
    public final List items;
    public final Function1 onAction;

    public ChannelSectionContent(List items, Function1 onAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Function3's entry point delegates straight to b with the same three arguments.
        return b(object, object2, object3);
    }

    public final Object b(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                Dp horizontalPadding = (Dp) object;
                Composer composer = (Composer) object2;
                int dirty = (Integer) object3;
                // The padding is compared only when the caller left its bits (mask 6) empty: 4
                // marks it changed and 2 unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(horizontalPadding.z) ? 4 : 2;
                }
                // The body is skipped only when bits 1 and 4 are set and bit 0 is clear. Example:
                // an unchanged padding with the caller's bit 16 gives 18, which skips.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    String str = StringResources_androidKt.stringResource(R.string.my_area_bookmark_title, composer, 0);
                    Collection collection = this.items;
                    boolean empty = collection.isEmpty();
                    Function0 onShowAll = null;
                    String str2;
                    // The empty branch still opens and closes a group with its own key, so
                    // switching between an empty and a non-empty list changes the group structure
                    // in a way the composer can follow.
                    if (!empty) {
                        str2 = Checks.stringInGroup(composer, -1201420024, R.string.my_area_bookmark_show_all, composer, false);
                    } else {
                        composer.startReplaceGroup(-1201326218);
                        composer.endReplaceGroup();
                        str2 = null;
                    }
                    // Emptiness is tested again on the same collection, so the link text and
                    // onShowAll are both set, or both null when there are no items.
                    if (!collection.isEmpty()) {
                        composer.startReplaceGroup(-1201208790);
                        Function1 function1 = this.onAction;
                        boolean actionChanged = composer.changed(function1);
                        Object remembered = composer.rememberedValue();
                        // CallbackLambda kind 5 is rebuilt when onAction differs from the last
                        // composition or the slot holds nothing yet. Otherwise the stored instance
                        // is reused, so SectionTitle sees a stable click handler.
                        if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new CallbackLambda(function1, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        onShowAll = (Function0) remembered;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1201116906);
                        composer.endReplaceGroup();
                    }
                    float padding = horizontalPadding.z;
                    ComposablesKt.SectionTitle(str, d0.c_2.w(Modifier.Companion, padding, 0.0F, 2), false, str2, onShowAll, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Dp horizontalPadding = (Dp) object;
                Composer composer = (Composer) object2;
                int dirty = (Integer) object3;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(horizontalPadding.z) ? 4 : 2;
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    y2_2 dimensions = StoryCardStyle.cornerExtraLarge;
                    // The spacer comes before the branch, so both the list and the empty state
                    // start after the same gap.
                    ComposablesKt.VerticalSpacer(((AppDimensions) composer.consume(dimensions)).spacingDefault, null, composer, 0, 2);
                    List list = this.items;
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-1812564989);
                        i1_2 contentPadding = d0.c_2.d(horizontalPadding.z, 0.0F, ((AppDimensions) composer.consume(dimensions)).spacingDefault, 0.0F, 10);
                        Function1 function1 = this.onAction;
                        // The six remember blocks below read consecutive slots. They must all run,
                        // in this order, whenever this branch runs; making one conditional would
                        // give every later block the wrong stored object.
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        boolean changed1 = composer.changed(function1);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == emptyMarker) {
                            // Each wrapper is built from onAction alone, so it is rebuilt exactly
                            // when onAction changes.
                            remembered1 = new FeedCallbacks(function1, 3);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function3 feedCallbacks = (Function3) remembered1;
                        boolean changed2 = composer.changed(function1);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new ItemEventMapper(function1, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function3 itemEventMapper = (Function3) remembered2;
                        boolean changed3 = composer.changed(function1);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new CallbackRouter(function1, 8);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function1 callbackRouter = (Function1) remembered3;
                        boolean changed4 = composer.changed(function1);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptyMarker) {
                            remembered4 = new CallbackRouter(function1, 9);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function1 secondCallbackRouter = (Function1) remembered4;
                        boolean changed5 = composer.changed(function1);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == emptyMarker) {
                            remembered5 = new ValueMapper(function1, 8);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function1 valueMapper = (Function1) remembered5;
                        boolean changed6 = composer.changed(function1);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == emptyMarker) {
                            remembered6 = new CallbackRouter(function1, 10);
                            composer.updateRememberedValue(remembered6);
                        }
                        // The six remembered wrappers fill BookmarkList's callback parameters, so
                        // every list interaction ends up in onAction.
                        ErrorIconResources.BookmarkList(list, feedCallbacks, itemEventMapper, callbackRouter, null, 1, contentPadding, secondCallbackRouter, valueMapper, (Function1) remembered6, composer, 196608, 16);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1807437279);
                        // The empty state reuses ChannelScreensKt.CHANNEL_HEADER_LAMBDA as its
                        // content.
                        AppHelpers.EmptyState(null, null, false, ChannelScreensKt.CHANNEL_HEADER_LAMBDA, composer, 3072, 7);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.w_2 scope = (d0.w_2) object;
                Composer composer = (Composer) object2;
                int dirty = (Integer) object3;
                // The scope is only null-checked and is not otherwise used.
                scope.getClass();
                // Only bit 4 and bit 0 are tested. The first argument is false for a dirty value
                // such as 16, and true for 0 or 17.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    // Items are handled in list order. Each one opens a replace group keyed by its
                    // type, so controls of different types do not share slots.
                    for (ProgressEvent item : (List<ProgressEvent>) this.items) {
                        boolean isBookmark = item instanceof Bookmark2;
                        Function1 function1 = this.onAction;
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (isBookmark) {
                            composer.startReplaceGroup(1294153413);
                            Bookmark2 bookmark2 = (Bookmark2) item;
                            boolean bookmarked = bookmark2.isBookmarked;
                            boolean actionChanged = composer.changed(function1);
                            // The lambda captures both the callback and the item, so it is rebuilt
                            // when either one changes.
                            boolean invalid = composer.changedInstance(item) | actionChanged;
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new MultiCaseLambda(17, function1, bookmark2);
                                composer.updateRememberedValue(remembered);
                            }
                            // The toggle's state comes straight from the item's isBookmarked flag.
                            PlayerControls.PlayerToggle(bookmarked, (Function0) remembered, composer, 0);
                            composer.endReplaceGroup();
                            continue;
                        }
                        if (item instanceof ShareFailure) {
                            composer.startReplaceGroup(1294495560);
                            ShareFailure shareFailure = (ShareFailure) item;
                            // A ShareFailure without content emits no button, only an empty nested
                            // group, so both cases open exactly one nested group.
                            if (shareFailure.content == null) {
                                composer.startReplaceGroup(1294495559);
                                composer.endReplaceGroup();
                            }
                            else {
                                composer.startReplaceGroup(1294495560);
                                boolean actionChanged = composer.changed(function1);
                                boolean invalid = composer.changedInstance(item) | actionChanged;
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == emptyMarker) {
                                    remembered = new MultiCaseLambda(18, function1, shareFailure);
                                    composer.updateRememberedValue(remembered);
                                }
                                PlayerControls.ControlButton4((Function0) remembered, composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            continue;
                        }
                        if (item instanceof VideoTopics) {
                            composer.startReplaceGroup(1294788510);
                            // Same remember rule as above: the lambda is rebuilt when the callback
                            // or the item changes; the same holds for the two types that follow.
                            boolean invalid = composer.changed(function1) | composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new MultiCaseLambda(19, function1, (VideoTopics) item);
                                composer.updateRememberedValue(remembered);
                            }
                            PlayerControls.ControlButton2((Function0) remembered, composer, 0);
                            composer.endReplaceGroup();
                            continue;
                        }
                        if (item instanceof ResetProgress) {
                            composer.startReplaceGroup(1295044508);
                            boolean invalid = composer.changed(function1) | composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new MultiCaseLambda(20, function1, (ResetProgress) item);
                                composer.updateRememberedValue(remembered);
                            }
                            PlayerControls.ControlButton3((Function0) remembered, composer, 0);
                            composer.endReplaceGroup();
                            continue;
                        }
                        // Any ProgressEvent outside the five handled types stops composition by
                        // throwing whatever Checks.unmatchedBranch returns.
                        if (!(item instanceof OpenPodcast)) {
                            throw Checks.unmatchedBranch(873029946, composer, false);
                        }
                        composer.startReplaceGroup(1295300382);
                        boolean invalid = composer.changed(function1) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            remembered = new MultiCaseLambda(21, function1, (OpenPodcast) item);
                            composer.updateRememberedValue(remembered);
                        }
                        PlayerControls.ControlButton1((Function0) remembered, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
