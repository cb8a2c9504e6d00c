/*
 * Renders one item of a paged teaser list as Compose content, with the rendering chosen by a case
 * index fixed at construction. Each invoke receives an item index, the Composer and a change-flag
 * bitmask, and reads the item from the shared teaser list. A null item emits an empty group; any
 * other item gets its layout: a video card, animated content, a compact news row or a column card.
 * Image URLs come from the teaser image's variant map, which prefers one fixed aspect-ratio size
 * and otherwise takes the highest-ordinal variant of that ratio. Click, open and menu handlers are
 * cached in composer slots keyed on the callback, the item and the context, so the order of these
 * remember calls must stay the same on every composition.
 */
package app.teaser;

import android.content.Context;

import com.google.android.gms.internal.measurement.f5_2;

import de.norrazo.R;
import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.teaser.entities.Badge;

import app.podcast.Bookmark2;
import app.podcast.OpenPodcast;
import app.podcast.ShareFailure;
import actions.StoryParts;
import adaptive.ContentWidth;
import animation.ContentTransitions;
import app.news.article.NewsArticleScreens;
import androidx.compose.ui.res.StringResources_androidKt;
import app.news.article.TeaserCardKt;
import app.audioprogress.ContentType;
import callbacks.ActionHandler;
import callbacks.Callback;
import callbacks.ComposeContent;
import checks.Checks;
import collections.GrowableList;
import app.components.ActionRunner;
import app.components.ComposablesKt;
import composables.ComposableLambdas;
import composition.LocalValues;
import core.Done;
import app.theme.AppDimensions;
import app.entities.AudioTeaser;
import app.entities.BadgeConstants;
import app.entities.NewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.TopNewsStoryTeaser;
import app.entities.VideoTeaser;
import logging.Logger2;
import app.feed.ui.ShareActionHandler;
import app.feed.ui.TeaserActionSupplier;
import app.feed.ui.TeaserComposable;
import app.feed.ui.TeaserListItem;
import gestures.Clickables;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import lambdas.TeaserClickLambda;
import app.ui.ThunkInvoker;
import app.ui.ValueMapper;
import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.Paddings;
import app.ui.intrinsic.SizeModifiers;
import node.NodeFactory;
import node.NodeSetters;
import paging.TeaserList;
import androidx.compose.runtime.Composer;
import runtime.LocalKey;
import runtime.NodeUpdater;
import app.story.ui.StoryCardStyle;
import provider.Alignments;
import provider.ComposedModifiers;
import androidx.compose.ui.Modifier;
import provider.UiModifier;
import util.ListUtils;
import app.teaser3.VideoTeaserContent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One ComposeContent type serves several item layouts; the four final fields are captured once,
 * and caseIndex alone decides which switch branch every invoke on this instance runs, so an
 * instance always renders the same way.
 */
public final class TeaserContentLambda implements ComposeContent {
    /**
     * Branch selector for invoke: 0 renders VideoTeaser items, 1 and 2 wrap the item in
     * ContentTransitions.animate with different content, 3 renders compact rows followed by a
     * separator, and any other value falls to the default column card.
     */
    public final int caseIndex;
    /**
     * Items are fetched with get(index) in every branch, and a null result always yields an empty
     * group. The default branch also reads itemCount to decide whether a separator follows the
     * item.
     */
    public final TeaserList teasers;
    /**
     * Forwarded into every handler built here. When a new instance arrives, changed() reports a
     * difference and each remember block keyed on it rebuilds its handler.
     */
    public final Callback onTeaserClick;
    /**
     * Handed to the menu and share handlers and to the case 1 and case 2 content. A different
     * instance, compared by changedInstance, rebuilds the handlers that capture it.
     */
    public final Context context;

    /**
     * Stores the four values and nothing else; the trailing int becomes caseIndex and so fixes the
     * branch for the instance's whole life.
     */
    public TeaserContentLambda(TeaserList teaserList, Callback onTeaserClick, Context context, int i) {
        this.caseIndex = i;
        this.teasers = teaserList;
        this.onTeaserClick = onTeaserClick;
        this.context = context;
    }

    /**
     * The first argument is never read. The second is the item index, the third the Composer and
     * the fourth the changed-flags bitmask from the caller. Returns Done.INSTANCE after emitting,
     * or null on the path where the aspect-ratio step calls Logger2.fail.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifierRoot = Modifier.Companion;
        Callback onClick = this.onTeaserClick;
        Done unit = Done.INSTANCE;
        // Composer's empty sentinel marks a slot that has never been written. Every remember block
        // compares by identity against it to tell a first composition from a later one.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Context context = this.context;
        TeaserList teaserList = this.teasers;
        // Each case reads the same three arguments but opens its own groups with its own keys. A
        // change to the casts or to the order of group calls in one case doesn't affect the
        // others.
        switch (this.caseIndex) {
            case 0: {
                // The index selects both the item and, for the default branch, whether it is the
                // last one.
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                // When neither bit of 48 is set, the caller gave no change state for the index, so
                // it is compared against its slot: 32 marks it changed and 16 unchanged. Example:
                // flags 0 with the same index as last time become 16.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Mask 145 keeps bits 1, 16 and 128; only the pattern 144 (index unchanged, bit
                // 128 set, bit 0 clear) leaves skipping possible, and shouldExecute still weighs
                // bit 0. Example: flags 16 give 16 & 145 = 16, not 144, so the body runs.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // The cast requires every non-null item of the list to be a VideoTeaser; any
                    // other type throws ClassCastException here before anything is emitted.
                    VideoTeaser videoTeaser = (VideoTeaser) teaserList.get(index);
                    if (videoTeaser == null) {
                        // A null item still opens and closes a group under its own key, so the
                        // slot layout of an empty item never lines up with the filled branch and
                        // its remembered handlers are not reused by mistake.
                        composer.startReplaceGroup(2046768435);
                        composer.endReplaceGroup();
                    } else {
                        // Opens the filled-item group. The endReplaceGroup call before the return
                        // must pair with it, or the composer's group stack is left unbalanced.
                        composer.startReplaceGroup(2046768436);
                        TeaserImage teaserImage = videoTeaser.image;
                        String imageUrl;
                        // Without an image the card receives a null URL and no lookup is done.
                        if (teaserImage != null) {
                            Map variants = teaserImage.variants;
                            // The big 16x9 variant is the first choice; a missing key or a null
                            // value in the map both lead into the fallback below.
                            Object url = variants.get(ImageAspectRatio._16x9.big);
                            // Fall back to the variant of this aspect ratio with the highest ordinal.
                            if (url == null) {
                                // Only keys of the 16x9 type are gathered, so a 1x1 variant never
                                // stands in for a 16x9 card.
                                Iterable keys = (Iterable) variants.keySet();
                                ArrayList candidates = new ArrayList<>();
                                for (Object key : keys) {
                                    if (key instanceof ImageAspectRatio._16x9) {
                                        candidates.add(key);
                                    }
                                }
                                // Worked example: candidates A (ordinal 0) and B (ordinal 2) start
                                // with best A and bestOrdinal 0. The loop reads B, 0 < 2, so best
                                // becomes B. No next element breaks out of pick and B's URL is
                                // looked up.
                                Iterator iterator = candidates.iterator();
                                Object best;
                                pick: {
                                    if (!iterator.hasNext()) {
                                        // No candidate of the ratio leaves best null, and the URL
                                        // resolves to null below.
                                        best = null;
                                    } else {
                                        // With exactly one candidate the inner block is skipped
                                        // and that candidate is chosen without reading its
                                        // ordinal.
                                        best = iterator.next();
                                        if (iterator.hasNext()) {
                                            ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                            int bestOrdinal;
                                            // The ordinal is read through the concrete type,
                                            // because the two aspect-ratio types expose it
                                            // separately.
                                            if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                            } else {
                                                if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                    // A ratio of neither known type logs through
                                                    // Logger2.fail and makes invoke return null at once.
                                                    Logger2.fail("Unknown aspect ratio");
                                                    return null;
                                                }
                                                bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                            }
                                            // The comparison is strict, so a later candidate with
                                            // the same ordinal never replaces the current best.
                                            // Ties therefore resolve by the iteration order of the
                                            // variant map's key set.
                                            while (true) {
                                                Object candidate = iterator.next();
                                                ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                int ordinal;
                                                if (ratio instanceof ImageAspectRatio._1x1) {
                                                    ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                } else {
                                                    if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                        // Leaving the loop by break, rather than by break
                                                        // pick, lands on the failure path right after the
                                                        // loop.
                                                        break;
                                                    }
                                                    ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                }
                                                if (bestOrdinal < ordinal) {
                                                    best = candidate;
                                                    bestOrdinal = ordinal;
                                                }
                                                if (!iterator.hasNext()) {
                                                    // The normal exit: every candidate has been compared
                                                    // and best holds the highest ordinal seen.
                                                    break pick;
                                                }
                                            }
                                            // Reached only through the plain break above, when a
                                            // candidate matched neither ratio type.
                                            Logger2.fail("Unknown aspect ratio");
                                            return null;
                                        }
                                    }
                                }
                                ImageAspectRatio chosen = (ImageAspectRatio) best;
                                // A null best yields a null URL; otherwise the chosen key is
                                // looked up in the same map it came from.
                                url = chosen != null ? (String) variants.get(chosen) : null;
                            }
                            imageUrl = (String) url;
                        } else {
                            imageUrl = null;
                        }
                        String title = videoTeaser.title;
                        String imageCaption = videoTeaser.imageCaption;
                        Date date = videoTeaser.date;
                        String duration = videoTeaser.duration;
                        String streamUrl = videoTeaser.streamUrl;
                        boolean live = videoTeaser.isLive;
                        // The card is width-limited through ContentWidth.limit and then padded
                        // horizontally by contentSpacing, read from the StoryCardStyle.DIMENSIONS
                        // local.
                        UiModifier widthModifier = ContentWidth.limit(composer, modifierRoot);
                        LocalKey dimensionsKey = StoryCardStyle.DIMENSIONS;
                        UiModifier contentModifier = Paddings.paddingSymmetric(widthModifier,
                                ((AppDimensions) composer.consume(dimensionsKey)).contentSpacing, 0.0F, 2);
                        // The checks are joined with bitwise | rather than ||, so every changed
                        // call runs and records its argument in its slot. Short-circuiting would
                        // skip some records and shift later slot comparisons.
                        boolean clickChanged = composer.changedInstance(videoTeaser) | composer.changed(onClick)
                                | composer.changed(imageUrl) | composer.changed(title);
                        // rememberedValue returns the next slot in order. The open handler is
                        // rebuilt when the teaser, callback, URL or title changed or the slot is
                        // fresh, then written back for the next recomposition.
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == emptyMarker) {
                            clickAction = new TeaserClickLambda(videoTeaser, onClick, imageUrl, title, 2);
                            composer.updateRememberedValue(clickAction);
                        }
                        ActionHandler onOpen = (ActionHandler) clickAction;
                        // The menu handler depends on the teaser, the context and the callback,
                        // but not on the image URL or title, so it survives changes to those.
                        boolean menuChanged = composer.changedInstance(videoTeaser) | composer.changedInstance(context)
                                | composer.changed(onClick);
                        Object menuAction = composer.rememberedValue();
                        if (menuChanged || menuAction == emptyMarker) {
                            menuAction = new VideoMenuHandler(videoTeaser, onClick, context);
                            composer.updateRememberedValue(menuAction);
                        }
                        // The card receives imageCaption in the caption position, plus the width-
                        // and padding-adjusted modifier and both remembered handlers; the trailing
                        // integers are bitmasks the callee reads alongside its arguments.
                        VideoTeaserContent.render(imageUrl, imageCaption, title, date, duration, streamUrl, live, onOpen,
                                contentModifier, (Callback) menuAction, null, false, null, composer, 0, 7168);
                        // A separator follows every video card, width-limited the same way and
                        // padded on all sides by contentSpacing, so even the last item gets one.
                        ComposablesKt.separator(Paddings.paddingAll(ContentWidth.limit(composer, modifierRoot),
                                ((AppDimensions) composer.consume(dimensionsKey)).contentSpacing), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // The same Done instance is returned from every branch that finishes normally,
                // whether the group was skipped, empty or filled.
                return unit;
            }
            case 1: {
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The same flag test as in case 0 decides between running the body and
                // skipToGroupEnd, which keeps the previous output.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // Unlike case 0, any TeaserMetadata is accepted; the type is left to the
                    // content lambda.
                    TeaserMetadata teaserMetadata = (TeaserMetadata) teaserList.get(index);
                    if (teaserMetadata == null) {
                        composer.startReplaceGroup(1153740338);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1153740339);
                        // Only the empty sentinel is checked, so the ValueMapper is created once
                        // for this slot and kept for as long as the group lives, whatever the item
                        // or callback become.
                        Object transition = composer.rememberedValue();
                        if (transition == emptyMarker) {
                            transition = new ValueMapper(24);
                            composer.updateRememberedValue(transition);
                        }
                        // animate receives the teaser as its target, the remembered mapper and an
                        // empty label. The content lambda is built through
                        // ComposableLambdas.create with a fixed key and this composer, and gets
                        // the index, context, teaser and callback.
                        ContentTransitions.animate(teaserMetadata, null, (Callback) transition, null, "", null,
                                ComposableLambdas.create(329167156,
                                        new TeaserComposable(index, context, teaserMetadata, onClick), composer),
                                composer, 1597824);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // Same lookup and null handling as case 1, but under different group keys.
                    TeaserMetadata teaserMetadata = (TeaserMetadata) teaserList.get(index);
                    if (teaserMetadata == null) {
                        composer.startReplaceGroup(-1723567908);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1723567907);
                        Object transition = composer.rememberedValue();
                        if (transition == emptyMarker) {
                            // A different ValueMapper variant from case 1's, also created once per
                            // slot.
                            transition = new ValueMapper(25);
                            composer.updateRememberedValue(transition);
                        }
                        // Here the content receives only the context and the callback, not the
                        // index or the teaser captured at this point.
                        ContentTransitions.animate(teaserMetadata, null, (Callback) transition, null, "", null,
                                ComposableLambdas.create(-1818742580, new TeaserListItem(context, onClick), composer),
                                composer, 1597824);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Same skip test as the other cases; a skipped group reuses the previous row and
                // separator as they were.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    TeaserMetadata teaserMetadata = (TeaserMetadata) teaserList.get(index);
                    if (teaserMetadata == null) {
                        composer.startReplaceGroup(1194214324);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1194214325);
                        // Dispatch by subtype: NewsStoryTeaser gets a compact card inside a column
                        // node, TopNewsStoryTeaser and AudioTeaser get empty groups, VideoTeaser
                        // gets a compact card, and any other subtype throws.
                        if (teaserMetadata instanceof NewsStoryTeaser) {
                            composer.startReplaceGroup(50789755);
                            // A column measure policy with top arrangement and the default
                            // horizontal alignment, laid out by the node emitted below.
                            ColumnMeasure measurePolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                    Alignments.DEFAULT_HORIZONTAL, composer, 0);
                            // The key hash, local map and materialized modifier are captured
                            // before the node starts, so they describe this position in the
                            // composition.
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            LocalValues locals = composer.getCurrentCompositionLocalMap();
                            UiModifier nodeModifier = ComposedModifiers.materialize(composer, modifierRoot);
                            NodeFactory factory = NodeSetters.CONSTRUCTOR;
                            // On first insertion a new node is created from the factory; on
                            // recomposition the existing node is reused. The setters that follow
                            // always target that current node.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // Measure policy, locals, key hash, reconcile and modifier are applied
                            // in this order on every pass, and each setter writes only if its
                            // value differs.
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdater.reconcile(composer, NodeSetters.RECONCILE);
                            NodeUpdater.set(composer, nodeModifier, NodeSetters.SET_MODIFIER);
                            NewsStoryTeaser newsStoryTeaser = (NewsStoryTeaser) teaserMetadata;
                            TeaserImage teaserImage = newsStoryTeaser.image;
                            Date date = newsStoryTeaser.date;
                            String title = newsStoryTeaser.title;
                            String imageUrl;
                            if (teaserImage != null) {
                                Map variants = teaserImage.variants;
                                // The compact row prefers the small 1x1 variant and falls back to
                                // other 1x1 variants, unlike the 16x9 choice of case 0.
                                Object url = variants.get(ImageAspectRatio._1x1.small);
                                // Fall back to the variant of this aspect ratio with the highest ordinal.
                                if (url == null) {
                                    Iterable keys = (Iterable) variants.keySet();
                                    ArrayList candidates = new ArrayList<>();
                                    for (Object key : keys) {
                                        if (key instanceof ImageAspectRatio._1x1) {
                                            candidates.add(key);
                                        }
                                    }
                                    Iterator iterator = candidates.iterator();
                                    Object best;
                                    pick: {
                                        if (!iterator.hasNext()) {
                                            best = null;
                                        } else {
                                            best = iterator.next();
                                            if (iterator.hasNext()) {
                                                ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                                int bestOrdinal;
                                                if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                    bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                                } else {
                                                    if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                        Logger2.fail("Unknown aspect ratio");
                                                        return null;
                                                    }
                                                    bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                                }
                                                while (true) {
                                                    Object candidate = iterator.next();
                                                    ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                    int ordinal;
                                                    if (ratio instanceof ImageAspectRatio._1x1) {
                                                        ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                    } else {
                                                        if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                            break;
                                                        }
                                                        ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                    }
                                                    if (bestOrdinal < ordinal) {
                                                        bestOrdinal = ordinal;
                                                        best = candidate;
                                                    }
                                                    if (!iterator.hasNext()) {
                                                        break pick;
                                                    }
                                                }
                                                Logger2.fail("Unknown aspect ratio");
                                                return null;
                                            }
                                        }
                                    }
                                    ImageAspectRatio chosen = (ImageAspectRatio) best;
                                    url = chosen != null ? (String) variants.get(chosen) : null;
                                }
                                imageUrl = (String) url;
                            } else {
                                imageUrl = null;
                            }
                            String topline = newsStoryTeaser.topline;
                            String teaserText = newsStoryTeaser.teaserText;
                            // The alt text comes from the image, so a teaser without an image gets
                            // none.
                            String altText = teaserImage != null ? teaserImage.altText : null;
                            // f5_2.v receives the teaser and two localized strings in a fixed
                            // order, liveblog label first and comment label second; the returned
                            // text becomes the card label.
                            String label = f5_2.v(teaserMetadata,
                                    ListUtils.asList(new String[]{
                                            StringResources_androidKt.stringResource(R.string.news_teaser_label_liveblog, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.news_teaser_label_comment, composer, 0)}));
                            BadgeConstants badge = newsStoryTeaser.badge;
                            // Code 8 builds the handler for the whole-row clickable; the open
                            // handler passed to the card below is a separate supplier with code 9,
                            // remembered in its own slot.
                            boolean clickChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == emptyMarker) {
                                clickAction = new TeaserActionSupplier(onClick, teaserMetadata, 8);
                                composer.updateRememberedValue(clickAction);
                            }
                            // The clickable row is padded vertically by itemPadding, with zero
                            // horizontal padding.
                            UiModifier cardModifier = Paddings.paddingSymmetric(
                                    Clickables.clickable(15, null, (ActionHandler) clickAction, modifierRoot, false), 0.0F,
                                    ((AppDimensions) composer.consume(StoryCardStyle.DIMENSIONS)).itemPadding, 1);
                            // Always exactly two story parts, in order: the bookmark state and the
                            // share link.
                            List list = ListUtils.asList(new StoryParts[]{new Bookmark2(newsStoryTeaser.bookmark),
                                    new ShareFailure(newsStoryTeaser.shareLink)});
                            boolean openChanged = composer.changedInstance(teaserMetadata) | composer.changed(onClick);
                            Object openAction = composer.rememberedValue();
                            if (openChanged || openAction == emptyMarker) {
                                openAction = new TeaserActionSupplier(teaserMetadata, onClick, 9);
                                composer.updateRememberedValue(openAction);
                            }
                            ActionHandler onOpen = (ActionHandler) openAction;
                            boolean menuChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata)
                                    | composer.changedInstance(context);
                            Object menuAction = composer.rememberedValue();
                            if (menuChanged || menuAction == emptyMarker) {
                                // Menu handler with code 5, rebuilt when the callback, teaser or
                                // context changes.
                                menuAction = new ShareActionHandler(5, context, teaserMetadata, onClick);
                                composer.updateRememberedValue(menuAction);
                            }
                            // The compact card draws from all captured values, with the label and
                            // badge taken from the teaser.
                            NewsArticleScreens.compactCard(onOpen, date, title, imageUrl, topline, teaserText, altText,
                                    cardModifier, label, badge, list, (Callback) menuAction, composer, 0, 0);
                            // endNode closes the column before the replace group is closed;
                            // swapping these two calls would unbalance the composer's node and
                            // group stacks.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (teaserMetadata instanceof TopNewsStoryTeaser) {
                            // A TopNewsStoryTeaser renders nothing in this layout; it still gets
                            // its separator below.
                            composer.startReplaceGroup(54736148);
                            composer.endReplaceGroup();
                        } else if (teaserMetadata instanceof VideoTeaser) {
                            composer.startReplaceGroup(54938795);
                            // The open handler is remembered first, because the two ThunkInvoker
                            // wrappers below are keyed on it.
                            boolean openChanged = composer.changedInstance(teaserMetadata) | composer.changed(onClick);
                            Object openAction = composer.rememberedValue();
                            if (openChanged || openAction == emptyMarker) {
                                openAction = new TeaserActionSupplier(teaserMetadata, onClick, 10);
                                composer.updateRememberedValue(openAction);
                            }
                            ActionHandler onOpen = (ActionHandler) openAction;
                            VideoTeaser videoTeaser = (VideoTeaser) teaserMetadata;
                            TeaserImage teaserImage = videoTeaser.image;
                            Date date = videoTeaser.date;
                            String videoTitle = videoTeaser.title;
                            // A null video title becomes the empty string, because the compact
                            // card is given a non-null title here.
                            String title = videoTitle == null ? "" : videoTitle;
                            String imageUrl;
                            if (teaserImage != null) {
                                Map variants = teaserImage.variants;
                                // Same small 1x1 preference and fallback as the news row.
                                Object url = variants.get(ImageAspectRatio._1x1.small);
                                // Fall back to the variant of this aspect ratio with the highest ordinal.
                                if (url == null) {
                                    Iterable keys = (Iterable) variants.keySet();
                                    ArrayList candidates = new ArrayList<>();
                                    for (Object key : keys) {
                                        if (key instanceof ImageAspectRatio._1x1) {
                                            candidates.add(key);
                                        }
                                    }
                                    Iterator iterator = candidates.iterator();
                                    Object best;
                                    pick: {
                                        if (!iterator.hasNext()) {
                                            best = null;
                                        } else {
                                            best = iterator.next();
                                            if (iterator.hasNext()) {
                                                ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                                int bestOrdinal;
                                                if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                    bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                                } else {
                                                    if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                        Logger2.fail("Unknown aspect ratio");
                                                        return null;
                                                    }
                                                    bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                                }
                                                while (true) {
                                                    Object candidate = iterator.next();
                                                    ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                    int ordinal;
                                                    if (ratio instanceof ImageAspectRatio._1x1) {
                                                        ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                    } else {
                                                        if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                            break;
                                                        }
                                                        ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                    }
                                                    if (bestOrdinal < ordinal) {
                                                        best = candidate;
                                                        bestOrdinal = ordinal;
                                                    }
                                                    if (!iterator.hasNext()) {
                                                        break pick;
                                                    }
                                                }
                                                Logger2.fail("Unknown aspect ratio");
                                                return null;
                                            }
                                        }
                                    }
                                    ImageAspectRatio chosen = (ImageAspectRatio) best;
                                    url = chosen != null ? (String) variants.get(chosen) : null;
                                }
                                imageUrl = (String) url;
                            } else {
                                imageUrl = null;
                            }
                            String altText = teaserImage != null ? teaserImage.altText : null;
                            String label = f5_2.v(teaserMetadata,
                                    ListUtils.asList(new String[]{
                                            StringResources_androidKt.stringResource(R.string.news_teaser_label_liveblog, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.news_teaser_label_comment, composer, 0)}));
                            // Video rows always carry the video badge rather than a badge from the
                            // teaser.
                            Badge.Video videoBadge = Badge.Video.INSTANCE;
                            // ThunkInvoker 28 wraps the open handler for the row's clickable.
                            // Because onOpen is itself remembered, this wrapper is rebuilt only
                            // when the teaser or callback changes.
                            boolean tapChanged = composer.changed(onOpen);
                            Object tapAction = composer.rememberedValue();
                            if (tapChanged || tapAction == emptyMarker) {
                                tapAction = new ThunkInvoker(28, onOpen);
                                composer.updateRememberedValue(tapAction);
                            }
                            UiModifier cardModifier = Paddings.paddingSymmetric(
                                    Clickables.clickable(15, null, (ActionHandler) tapAction, modifierRoot, false), 0.0F,
                                    ((AppDimensions) composer.consume(StoryCardStyle.DIMENSIONS)).itemPadding, 1);
                            boolean wrapChanged = composer.changed(onOpen);
                            Object wrappedOpen = composer.rememberedValue();
                            if (wrapChanged || wrappedOpen == emptyMarker) {
                                // A second wrapper, code 29, goes to the card as its open handler,
                                // separate from the clickable's wrapper.
                                wrappedOpen = new ThunkInvoker(29, onOpen);
                                composer.updateRememberedValue(wrappedOpen);
                            }
                            // No topline, teaser text, story parts or menu handler are passed for
                            // video rows.
                            NewsArticleScreens.compactCard((ActionHandler) wrappedOpen, date, title, imageUrl, null, null,
                                    altText, cardModifier, label, videoBadge, null, null, composer, 221184, 3072);
                            composer.endReplaceGroup();
                        } else {
                            if (!(teaserMetadata instanceof AudioTeaser)) {
                                // An unhandled subtype aborts composition by throwing the value
                                // from Checks.noBranchMatched.
                                throw Checks.noBranchMatched(-136908802, composer, false);
                            }
                            // Audio teasers render nothing in this layout but still get the
                            // separator.
                            composer.startReplaceGroup(57234252);
                            composer.endReplaceGroup();
                        }
                        // Runs after every non-null item, whichever subtype branch ran, so empty
                        // TopNews and audio groups are followed by a separator too.
                        ComposablesKt.separator(null, composer, 0, 1);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                // The same change-flag rule as the other cases, kept in a separate variable.
                int dirty = (flags & 48) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags;
                if (composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
                    TeaserMetadata teaserMetadata = (TeaserMetadata) teaserList.get(index);
                    // A null item emits nothing at all here, not even an empty group; the skip
                    // test above still wraps the call.
                    if (teaserMetadata != null) {
                        HorizontalArrangement startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The column spaces its children by contentSpacing, so the card and the
                        // following separator are spaced apart.
                        ColumnMeasure measurePolicy = ColumnPolicies.columnPolicy(
                                Arrangements.spacedBy(((AppDimensions) composer.consume(StoryCardStyle.DIMENSIONS)).contentSpacing),
                                Alignments.DEFAULT_HORIZONTAL, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        UiModifier nodeModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // The column node is created on insertion and reused afterwards; every
                        // path below closes it with endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        NodeUpdater.reconcile(composer, NodeSetters.RECONCILE);
                        NodeUpdater.set(composer, nodeModifier, NodeSetters.SET_MODIFIER);
                        // Dispatch by subtype: NewsStoryTeaser and VideoTeaser and AudioTeaser get
                        // full cards, TopNewsStoryTeaser an empty group, and anything else throws.
                        if (teaserMetadata instanceof NewsStoryTeaser) {
                            composer.startReplaceGroup(191440273);
                            boolean clickChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == emptyMarker) {
                                // Code 14 drives the clickable; code 15 below becomes the card's
                                // own open handler.
                                clickAction = new TeaserActionSupplier(onClick, teaserMetadata, 14);
                                composer.updateRememberedValue(clickAction);
                            }
                            // Unlike case 3, the clickable card carries no extra padding; spacing
                            // comes from the column.
                            UiModifier cardModifier = Clickables.clickable(15, null, (ActionHandler) clickAction,
                                    modifierRoot, false);
                            NewsStoryTeaser newsStoryTeaser = (NewsStoryTeaser) teaserMetadata;
                            TeaserImage teaserImage = newsStoryTeaser.image;
                            Date date = newsStoryTeaser.date;
                            String imageUrl;
                            if (teaserImage != null) {
                                Map variants = teaserImage.variants;
                                // The full card prefers the big 16x9 variant and falls back to
                                // other 16x9 variants.
                                Object url = variants.get(ImageAspectRatio._16x9.big);
                                // Fall back to the variant of this aspect ratio with the highest ordinal.
                                if (url == null) {
                                    Iterable keys = (Iterable) variants.keySet();
                                    ArrayList candidates = new ArrayList<>();
                                    for (Object key : keys) {
                                        if (key instanceof ImageAspectRatio._16x9) {
                                            candidates.add(key);
                                        }
                                    }
                                    Iterator iterator = candidates.iterator();
                                    Object best;
                                    pick: {
                                        if (!iterator.hasNext()) {
                                            best = null;
                                        } else {
                                            best = iterator.next();
                                            if (iterator.hasNext()) {
                                                ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                                int bestOrdinal;
                                                if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                    bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                                } else {
                                                    if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                        Logger2.fail("Unknown aspect ratio");
                                                        return null;
                                                    }
                                                    bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                                }
                                                while (true) {
                                                    Object candidate = iterator.next();
                                                    ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                    int ordinal;
                                                    if (ratio instanceof ImageAspectRatio._1x1) {
                                                        ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                    } else {
                                                        if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                            break;
                                                        }
                                                        ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                    }
                                                    if (bestOrdinal < ordinal) {
                                                        bestOrdinal = ordinal;
                                                        best = candidate;
                                                    }
                                                    if (!iterator.hasNext()) {
                                                        break pick;
                                                    }
                                                }
                                                Logger2.fail("Unknown aspect ratio");
                                                return null;
                                            }
                                        }
                                    }
                                    ImageAspectRatio chosen = (ImageAspectRatio) best;
                                    url = chosen != null ? (String) variants.get(chosen) : null;
                                }
                                imageUrl = (String) url;
                            } else {
                                imageUrl = null;
                            }
                            String altText = teaserImage != null ? teaserImage.altText : null;
                            String title = newsStoryTeaser.title;
                            String topline = newsStoryTeaser.topline;
                            String teaserText = newsStoryTeaser.teaserText;
                            BadgeConstants badge = newsStoryTeaser.badge;
                            // The same two story parts as the compact row: bookmark and share
                            // link.
                            List list = ListUtils.asList(new StoryParts[]{new Bookmark2(newsStoryTeaser.bookmark),
                                    new ShareFailure(newsStoryTeaser.shareLink)});
                            boolean openChanged = composer.changedInstance(teaserMetadata) | composer.changed(onClick);
                            Object openAction = composer.rememberedValue();
                            if (openChanged || openAction == emptyMarker) {
                                openAction = new TeaserActionSupplier(teaserMetadata, onClick, 15);
                                composer.updateRememberedValue(openAction);
                            }
                            ActionHandler onOpen = (ActionHandler) openAction;
                            boolean menuChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata)
                                    | composer.changedInstance(context);
                            Object menuAction = composer.rememberedValue();
                            if (menuChanged || menuAction == emptyMarker) {
                                // Menu handler code 8 for news cards.
                                menuAction = new ShareActionHandler(8, context, teaserMetadata, onClick);
                                composer.updateRememberedValue(menuAction);
                            }
                            // The card gets no play handler; the trailing integers are bitmasks
                            // the callee reads alongside its arguments.
                            TeaserCardKt.card(date, title, imageUrl, topline, teaserText, altText, onOpen, cardModifier,
                                    badge, null, list, (Callback) menuAction, null, composer, 0, 4608);
                            composer.endReplaceGroup();
                        } else if (!(teaserMetadata instanceof TopNewsStoryTeaser)) {
                            if (teaserMetadata instanceof VideoTeaser) {
                                composer.startReplaceGroup(194445351);
                                boolean openChanged = composer.changedInstance(teaserMetadata) | composer.changed(onClick);
                                Object openAction = composer.rememberedValue();
                                if (openChanged || openAction == emptyMarker) {
                                    // Code 11 builds the open handler, wrapped again below as the
                                    // tap handler.
                                    openAction = new TeaserActionSupplier(teaserMetadata, onClick, 11);
                                    composer.updateRememberedValue(openAction);
                                }
                                ActionHandler onOpen = (ActionHandler) openAction;
                                VideoTeaser videoTeaser = (VideoTeaser) teaserMetadata;
                                TeaserImage teaserImage = videoTeaser.image;
                                String imageUrl;
                                if (teaserImage != null) {
                                    Map variants = teaserImage.variants;
                                    // The same big 16x9 preference as the news card.
                                    Object url = variants.get(ImageAspectRatio._16x9.big);
                                    // Fall back to the variant of this aspect ratio with the highest ordinal.
                                    if (url == null) {
                                        Iterable keys = (Iterable) variants.keySet();
                                        ArrayList candidates = new ArrayList<>();
                                        for (Object key : keys) {
                                            if (key instanceof ImageAspectRatio._16x9) {
                                                candidates.add(key);
                                            }
                                        }
                                        Iterator iterator = candidates.iterator();
                                        Object best;
                                        pick: {
                                            if (!iterator.hasNext()) {
                                                best = null;
                                            } else {
                                                best = iterator.next();
                                                if (iterator.hasNext()) {
                                                    ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                                    int bestOrdinal;
                                                    if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                        bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                                    } else {
                                                        if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                            Logger2.fail("Unknown aspect ratio");
                                                            return null;
                                                        }
                                                        bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                                    }
                                                    while (true) {
                                                        Object candidate = iterator.next();
                                                        ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                        int ordinal;
                                                        if (ratio instanceof ImageAspectRatio._1x1) {
                                                            ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                        } else {
                                                            if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                                break;
                                                            }
                                                            ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                        }
                                                        if (bestOrdinal < ordinal) {
                                                            bestOrdinal = ordinal;
                                                            best = candidate;
                                                        }
                                                        if (!iterator.hasNext()) {
                                                            break pick;
                                                        }
                                                    }
                                                    Logger2.fail("Unknown aspect ratio");
                                                    return null;
                                                }
                                            }
                                        }
                                        ImageAspectRatio chosen = (ImageAspectRatio) best;
                                        url = chosen != null ? (String) variants.get(chosen) : null;
                                    }
                                    imageUrl = (String) url;
                                } else {
                                    imageUrl = null;
                                }
                                String altText = teaserImage != null ? teaserImage.altText : null;
                                String title = videoTeaser.title;
                                Date date = videoTeaser.date;
                                // The date is formatted with ListUtils.formatTime and inserted
                                // into the videos_time resource to build the time label shown on
                                // the card.
                                String timeLabel = StringResources_androidKt.stringResource(R.string.videos_time, new Object[]{String.valueOf(date != null ? ListUtils.formatTime(date) : null)}, composer, 0);
                                Date videoDate = videoTeaser.date;
                                String duration = videoTeaser.duration;
                                String streamUrl = videoTeaser.streamUrl;
                                boolean live = videoTeaser.isLive;
                                // The video content fills the full width of the column.
                                UiModifier fullWidth = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                                boolean tapChanged = composer.changed(onOpen);
                                Object tapAction = composer.rememberedValue();
                                if (tapChanged || tapAction == emptyMarker) {
                                    // ActionRunner 16 wraps the open handler and is rebuilt only
                                    // when that handler changes.
                                    tapAction = new ActionRunner(16, onOpen);
                                    composer.updateRememberedValue(tapAction);
                                }
                                ActionHandler onTap = (ActionHandler) tapAction;
                                boolean menuChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata)
                                        | composer.changedInstance(context);
                                Object menuAction = composer.rememberedValue();
                                if (menuChanged || menuAction == emptyMarker) {
                                    // Menu handler code 6 for video cards.
                                    menuAction = new ShareActionHandler(6, context, teaserMetadata, onClick);
                                    composer.updateRememberedValue(menuAction);
                                }
                                // Here the image's alt text fills the caption position that case 0
                                // fills with imageCaption, and the time label is passed in as
                                // well.
                                VideoTeaserContent.render(imageUrl, altText, title, videoDate, duration, streamUrl, live,
                                        onTap, fullWidth, (Callback) menuAction, timeLabel, false, null, composer,
                                        100663296, 6144);
                                composer.endReplaceGroup();
                            } else {
                                if (!(teaserMetadata instanceof AudioTeaser)) {
                                    // A subtype outside the four handled ones aborts composition
                                    // by throwing.
                                    throw Checks.noBranchMatched(421822562, composer, false);
                                }
                                composer.startReplaceGroup(197556852);
                                boolean clickChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata);
                                Object clickAction = composer.rememberedValue();
                                if (clickChanged || clickAction == emptyMarker) {
                                    // Code 12 builds the open handler for audio cards.
                                    clickAction = new TeaserActionSupplier(onClick, teaserMetadata, 12);
                                    composer.updateRememberedValue(clickAction);
                                }
                                ActionHandler onOpen = (ActionHandler) clickAction;
                                AudioTeaser audioTeaser = (AudioTeaser) teaserMetadata;
                                TeaserImage teaserImage = audioTeaser.image;
                                ContentType contentType = audioTeaser.contentType;
                                ContentType podcast = ContentType.PODCAST;
                                ActionHandler onPlay;
                                // Only podcast content gets its own play handler, built by code
                                // 13; the group keys keep the two paths in separate slots.
                                if (contentType == podcast) {
                                    composer.startReplaceGroup(198485023);
                                    boolean playChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata);
                                    Object playAction = composer.rememberedValue();
                                    if (playChanged || playAction == emptyMarker) {
                                        playAction = new TeaserActionSupplier(onClick, teaserMetadata, 13);
                                        composer.updateRememberedValue(playAction);
                                    }
                                    onPlay = (ActionHandler) playAction;
                                    composer.endReplaceGroup();
                                } else {
                                    // Non-podcast audio opens an empty group so its slots stay
                                    // distinct, and leaves onPlay null until the fallback below.
                                    composer.startReplaceGroup(199761138);
                                    composer.endReplaceGroup();
                                    onPlay = null;
                                }
                                // The actions always begin with bookmark and share link; a podcast
                                // adds an OpenPodcast entry, giving three entries instead of two.
                                GrowableList actionBuilder = ListUtils.newListBuilder();
                                actionBuilder.add(new Bookmark2(audioTeaser.bookmark));
                                actionBuilder.add(new ShareFailure(audioTeaser.shareLink));
                                if (contentType == podcast) {
                                    actionBuilder.add(new OpenPodcast(audioTeaser.podcast));
                                }
                                GrowableList actions = ListUtils.build(actionBuilder);
                                Date date = audioTeaser.date;
                                String audioTitle = audioTeaser.title;
                                // A null audio title becomes the empty string before it reaches
                                // the card.
                                String title = audioTitle == null ? "" : audioTitle;
                                String imageUrl;
                                if (teaserImage != null) {
                                    Map variants = teaserImage.variants;
                                    // The same big 16x9 preference as the other full cards.
                                    Object url = variants.get(ImageAspectRatio._16x9.big);
                                    // Fall back to the variant of this aspect ratio with the highest ordinal.
                                    if (url == null) {
                                        Iterable keys = (Iterable) variants.keySet();
                                        ArrayList candidates = new ArrayList<>();
                                        for (Object key : keys) {
                                            if (key instanceof ImageAspectRatio._16x9) {
                                                candidates.add(key);
                                            }
                                        }
                                        Iterator iterator = candidates.iterator();
                                        Object best;
                                        pick: {
                                            if (!iterator.hasNext()) {
                                                best = null;
                                            } else {
                                                best = iterator.next();
                                                if (iterator.hasNext()) {
                                                    ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                                                    int bestOrdinal;
                                                    if (bestRatio instanceof ImageAspectRatio._1x1) {
                                                        bestOrdinal = ((ImageAspectRatio._1x1) bestRatio).ordinal();
                                                    } else {
                                                        if (!(bestRatio instanceof ImageAspectRatio._16x9)) {
                                                            Logger2.fail("Unknown aspect ratio");
                                                            return null;
                                                        }
                                                        bestOrdinal = ((ImageAspectRatio._16x9) bestRatio).ordinal();
                                                    }
                                                    while (true) {
                                                        Object candidate = iterator.next();
                                                        ImageAspectRatio ratio = (ImageAspectRatio) candidate;
                                                        int ordinal;
                                                        if (ratio instanceof ImageAspectRatio._1x1) {
                                                            ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                        } else {
                                                            if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                                break;
                                                            }
                                                            ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                        }
                                                        if (bestOrdinal < ordinal) {
                                                            bestOrdinal = ordinal;
                                                            best = candidate;
                                                        }
                                                        if (!iterator.hasNext()) {
                                                            break pick;
                                                        }
                                                    }
                                                    Logger2.fail("Unknown aspect ratio");
                                                    return null;
                                                }
                                            }
                                        }
                                        ImageAspectRatio chosen = (ImageAspectRatio) best;
                                        url = chosen != null ? (String) variants.get(chosen) : null;
                                    }
                                    imageUrl = (String) url;
                                } else {
                                    imageUrl = null;
                                }
                                // Audio cards show the topline but no teaser text.
                                String topline = audioTeaser.topline;
                                String altText = teaserImage != null ? teaserImage.altText : null;
                                Badge.Audio audioBadge = Badge.Audio.INSTANCE;
                                // Non-podcast audio gets ActionRunner 17 around the open handler
                                // as its play action, so the card always receives a non-null play
                                // handler; podcasts keep the code 13 supplier.
                                if (onPlay == null) {
                                    composer.startReplaceGroup(202460432);
                                    boolean wrapChanged = composer.changed(onOpen);
                                    Object wrappedOpen = composer.rememberedValue();
                                    if (wrapChanged || wrappedOpen == emptyMarker) {
                                        wrappedOpen = new ActionRunner(17, onOpen);
                                        composer.updateRememberedValue(wrappedOpen);
                                    }
                                    onPlay = (ActionHandler) wrappedOpen;
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(422172420);
                                    composer.endReplaceGroup();
                                }
                                UiModifier fullWidth = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                                boolean tapChanged = composer.changed(onOpen);
                                Object tapAction = composer.rememberedValue();
                                if (tapChanged || tapAction == emptyMarker) {
                                    // ActionRunner 18 wraps the open handler for taps, separate
                                    // from the play wrapper.
                                    tapAction = new ActionRunner(18, onOpen);
                                    composer.updateRememberedValue(tapAction);
                                }
                                ActionHandler onTap = (ActionHandler) tapAction;
                                boolean menuChanged = composer.changed(onClick) | composer.changedInstance(teaserMetadata)
                                        | composer.changedInstance(context);
                                Object menuAction = composer.rememberedValue();
                                if (menuChanged || menuAction == emptyMarker) {
                                    // Menu handler code 7 for audio cards.
                                    menuAction = new ShareActionHandler(7, context, teaserMetadata, onClick);
                                    composer.updateRememberedValue(menuAction);
                                }
                                // The audio card carries the audio badge, the built action list
                                // and the play handler.
                                TeaserCardKt.card(date, title, imageUrl, topline, null, altText, onTap, fullWidth,
                                        audioBadge, null, actions, (Callback) menuAction, onPlay, composer, 12607488, 512);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // TopNewsStoryTeaser emits an empty group inside the column; a
                            // separator may still follow.
                            composer.startReplaceGroup(194292676);
                            composer.endReplaceGroup();
                        }
                        // The separator goes only between items. Example: with itemCount 5,
                        // indexes 0 to 3 get one and index 4 does not, because 4 < 4 is false.
                        if (index < teaserList.itemCount() - 1) {
                            composer.startReplaceGroup(202705890);
                            ComposablesKt.separator(null, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(202771238);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node that holds the card and any separator. It sits
                        // outside the separator's group, so it runs for every non-null item.
                        composer.endNode();
                    }
                } else {
                    // When the flags allow skipping, the previous output of the whole item is kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
