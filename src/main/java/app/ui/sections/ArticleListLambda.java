/*
 * Renders one of two composable bodies, chosen by switching_field, which each constructor fixes.
 * The constructor taking a SheetState sets 0 and draws a bottom sheet of teasers. The constructor
 * taking a feed list sets 1 and draws the toggle controls for the feed page the pager currently
 * shows. Both constructors pack their captures into the same untyped fields, so each field's type
 * depends on the branch, and invoke casts them back before use. The sheet branch hands its list,
 * callbacks and Context to a TeaserItemLambda as the per-item content, and both branches return
 * Unit.
 */
package app.ui.sections;

import android.content.Context;

import collections.CollectionUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

import kotlin.Unit;

import app.story.ui.StoryCardStyle;

import app.article3.ComposeBlocks;

import app.feed.items.FeedItem;
import app.feed.items.HtmlEmbedItem;
import app.feed.items.LivestreamItem;

import app.feed.ui.IntStateSetter;

import kotlin.jvm.functions.Function1;
import functions.Function3;

import app.home3.HomeScreenContent;
import app.home3.ItemScrolledState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.intrinsic.AlignmentCompanion;
import layout.FillModifier;
import app.ui.intrinsic.Padding;
import app.ui.intrinsic.SizeModifiers;

import material.MapDisplay;

import measure.LayoutModifiers;

import app.media2.SophoraId;

import modifier.Alignments;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;

import pager.IPagerState;
import pager.PagerBehavior;
import pager.SheetState;

import pagerui.PagerScope;

import player.state.PlaybackState3;

import androidx.compose.runtime.Composer;
import runtime.CompositionKey;
import runtime.IntStateHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import sheets.SheetContent;

import app.theme.AppDimensions;

import units.DimensionUtil;

public final class ArticleListLambda implements Function3 {
    /**
     * 0 selects the bottom-sheet branch, and 1, or any other value reaching default, selects the
     * feed-toggle branch. invoke casts the fields below to match, so a field set by one
     * constructor is read only by its own branch.
     */
    public final int switching_field;
    public final Object target;
    /**
     * Holds the pager state in the feed branch and the SheetState in the sheet branch. In the
     * sheet branch it is handed straight to BottomSheet.
     */
    public final IPagerState pagerState;
    public final Object options;
    public final Object entries;
    public final Function1 callback;
    public final Object host;
    public final Object listener;

    /**
     * Feed branch: the list, UI state, scroll map and both MutableStates are read on each invoke,
     * and contentControlCallback is passed on to FeedToggleContent.
     */
    public ArticleListLambda(ArrayList feedList, IPagerState pagerState, HomeScreenContent feedUiState, Function1 contentControlCallback, Map itemScrolledState, MutableState lastClickInformation, MutableState maxSizeHorizontalState) {
        this.switching_field = 1;
        this.target = feedList;
        this.pagerState = pagerState;
        this.options = feedUiState;
        this.callback = contentControlCallback;
        this.entries = itemScrolledState;
        this.listener = lastClickInformation;
        this.host = maxSizeHorizontalState;
    }

    /**
     * Sheet branch: heightState receives position updates, and list, onItemClick, context and
     * onItemAction are forwarded to the teaser items.
     */
    public ArticleListLambda(IntStateHolder heightState, SheetState sheetState, PagerBehavior pagerBehavior, List list, Function1 onItemClick, Context context, Function1 onItemAction) {
        this.switching_field = 0;
        this.target = heightState;
        this.pagerState = sheetState;
        this.options = pagerBehavior;
        this.entries = list;
        this.callback = onItemClick;
        this.host = context;
        this.listener = onItemAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.switching_field) {
            case 0:
                {
                    IntStateHolder heightState = (IntStateHolder) target;
                    PagerBehavior pagerBehavior = (PagerBehavior) options;
                    List list = (List) entries;
                    Context context = (Context) host;
                    Function1 onItemAction = (Function1) listener;
                    DimensionUtil columnPadding = (DimensionUtil) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    // Bits 6 of changedFlags say whether the caller already knows if columnPadding
                    // changed. When neither bit is set, the composer is asked, and 4 (changed) or
                    // 2 (same) is OR-ed in.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(columnPadding.value) ? 4 : 2;
                    }
                    // Work runs unless the padding is marked unchanged and the 0x10 bit is set.
                    // For example, flags 0x12 masked with 0x13 give 18, so the composer may skip
                    // to the group end. Flags 0x14 give 16, which forces execution.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        FillModifier center = AlignmentCompanion.Center;
                        boolean stateChanged = composer.changed(heightState);
                        Object remembered = composer.rememberedValue();
                        // The position callback is rebuilt only when heightState changes or
                        // nothing is remembered yet. The sheet therefore keeps one IntStateSetter,
                        // writing into heightState, across recompositions.
                        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new IntStateSetter(heightState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier positionedModifier = LayoutModifiers.onGloballyPositioned(center, (Function1) remembered);
                        CompositionKey dimensionsKey = StoryCardStyle.cornerExtraLarge;
                        float pageSpacing = ((AppDimensions) composer.consume(dimensionsKey)).paddingDefault;
                        // Column padding and the theme's spacingDefault fill the first and third
                        // values. The mask 10 has bits 1 and 3 set, so the second and fourth
                        // values are left to their defaults.
                        Padding contentPadding = SizeModifiers.paddingValues(columnPadding.value, 0.0F,
                                ((AppDimensions) composer.consume(dimensionsKey)).spacingDefault, 0.0F, 10);
                        HorizontalAlignment horizontalAlignment = Alignments.Start;
                        // Wrapping the teaser content with a fixed key lets the composer track it
                        // as one restartable lambda across recompositions.
                        ComposableLambda content = ComposableLambdas.composableLambda(-1268164926,
                                new TeaserItemLambda(list, callback, context, onItemAction), composer);
                        SheetContent.BottomSheet(pagerState, positionedModifier, contentPadding, pagerBehavior, 1, pageSpacing,
                                horizontalAlignment, null, false, null, null, null, null, content, composer, 1597440, 24576,
                                16256);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArrayList feedList = (ArrayList) target;
                    HomeScreenContent feedUiState = (HomeScreenContent) options;
                    Map itemScrolledState = (Map) entries;
                    MutableState lastClickInformation = (MutableState) listener;
                    State maxSizeHorizontalState = (MutableState) host;
                    PagerScope it = (PagerScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    it.getClass();
                    IPagerState pager = pagerState;
                    // The item is looked up by the pager's current page and may be null. A null
                    // item later counts as no detail shown and as not a livestream.
                    FeedItem feedItem = (FeedItem) CollectionUtils.getOrNull(pager.currentPage(), feedList);
                    // HTML embed pages get no toggle controls. That branch opens and closes an
                    // empty group with its own key, so the composer keeps the two branches' slots
                    // apart.
                    if (!(feedItem instanceof HtmlEmbedItem)) {
                        composer.startReplaceableGroup(196797867);
                        int currentPage = pager.currentPage();
                        boolean detailShown = true;
                        // The pager index is zero-based, so index 0 is passed as page 1, together
                        // with feedList.size() as the total.
                        int pageNumber = currentPage + 1;
                        int size = feedList.size();
                        boolean isMuted = feedUiState.isMuted;
                        // detailShown stays true only when the item, the scroll-state map and an
                        // entry for the item's primary id all exist, and that entry has
                        // isArticleDetailShown set. Every other path clears it.
                        if (feedItem != null && itemScrolledState != null) {
                            String primary = feedItem.getPrimary();
                            // A null primary id throws here instead of reaching the SophoraId
                            // lookup.
                            primary.getClass();
                            ItemScrolledState scrolledState = (ItemScrolledState) itemScrolledState.get(new SophoraId(primary));
                            if (scrolledState == null || !scrolledState.isArticleDetailShown) {
                                detailShown = false;
                            }
                        } else {
                            detailShown = false;
                        }
                        PlaybackState3 playbackState = feedUiState.playbackState;
                        Object remembered = composer.rememberedValue();
                        // The click handler wrapping lastClickInformation is created on first
                        // composition only, with no key check. It keeps the state object it was
                        // first given.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new MapDisplay(lastClickInformation, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        boolean isLivestream = feedItem instanceof LivestreamItem;
                        // The current width comes from maxSizeHorizontalState at composition time
                        // and is passed in as maxWidth.
                        float maxWidth = ((DimensionUtil) maxSizeHorizontalState.getValue()).value;
                        ComposeBlocks.FeedToggleContent(pageNumber, size, isMuted, detailShown, callback, playbackState, null,
                                onClick, isLivestream, maxWidth, composer, 12582912);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(197673338);
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
