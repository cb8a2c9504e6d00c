/*
 * Renders the list item at a given index in one of two ways, fixed by the constructor used.
 * Variant 0 turns a Channel entry into a video teaser with remembered click and action handlers.
 * Variant 1 turns a TeaserImage entry into a reaction-enabled image, or a 16:9 placeholder when no
 * image URL is found. Both variants pick the URL the same way from an aspect-ratio map: the big
 * 16:9 variant first, otherwise the 16:9 key with the highest ordinal. Variant 1 also keeps one
 * ReactionState per index in a caller-owned map, so an index reuses its state on later
 * compositions.
 */
package app.ui.sections;

import actions.ItemClickAction;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimationProvider;

import collections.CollectionUtils2;

import app.components.ComposablesKt;

import kotlin.Unit;

import coroutines.CoroutineScope2;

import dates.DateFormatter;

import de.norrazo.R;
import de.norrazo.functionality.common.entities.TeaserImage;

import app.story.ui.StoryCardStyle;

import kotlin.jvm.functions.Function0;
import functions.ComposeContent;
import kotlin.jvm.functions.Function1;

import gallery.ui.TeaserPointerHandler;

import graphics.ColorUtils;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.intrinsic.AlignmentCompanion;
import layout.ColumnLayout;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.TextDefaults;

import logging.Logger2;

import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.MediaKind;

import modifier.Alignments;
import androidx.compose.ui.Modifier;

import modifier.VerticalAlignment;

import app.ui.motion.FloatDecaySpec;

import pager.ItemScope;

import pointer.PointerModifiers;

import reactions.ReactionModifiers;
import reactions.ReactionState;

import app.news.article.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import teaser.VideoTeaserContentKt;

import app.theme.AppColors;

import app.content.model.Channel;
import app.content.model.TypedContent;

import ui.windowsize.WindowSizeKt;

public final class TeaserItemLambda implements ComposeContent {
    /**
     * 0 selects the Channel teaser variant, and 1 (reaching default) selects the TeaserImage
     * variant.
     */
    public final int switching_field;
    public final List items;
    /**
     * These three captures change meaning with the variant. In variant 0 they hold the click
     * callback, the Context and the action callback. In variant 1 they hold the reaction-state
     * map, the MutableState and the coroutine scope.
     */
    public final Object primaryCapture;
    public final Object contextCapture;
    public final Object secondaryCapture;

    public TeaserItemLambda(List list, Function1 onItemClick, Context context, Function1 onItemAction) {
        this.switching_field = 0;
        this.items = list;
        this.primaryCapture = onItemClick;
        this.contextCapture = context;
        this.secondaryCapture = onItemAction;
    }

    /**
     * The reaction map is keyed by the boxed item index, and this variant writes to it during
     * composition.
     */
    public TeaserItemLambda(Map reactionStates, List list, CoroutineScope2 coroutineScope, MutableState mutableState) {
        this.switching_field = 1;
        this.primaryCapture = reactionStates;
        this.items = list;
        this.secondaryCapture = coroutineScope;
        this.contextCapture = mutableState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.switching_field) {
            case 0:
                {
                    Function1 onItemClick = (Function1) primaryCapture;
                    Context context = (Context) contextCapture;
                    Function1 onItemAction = (Function1) secondaryCapture;
                    ItemScope itemScope = (ItemScope) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changedFlags = (Integer) arg4;
                    itemScope.getClass();
                    List list = items;
                    // Entries are cast to Channel, so this variant needs a list whose items are
                    // Channel instances at every index it is asked for.
                    TeaserImage teaserImage = ((Channel) list.get(index)).images;
                    String imageUrl;
                    if (teaserImage != null) {
                        Map variants = teaserImage.imageVariants;
                        // variants maps aspect ratios to URL strings, and the big 16:9 entry is
                        // used whenever it is present.
                        Object variant = variants.get(ImageAspectRatio._16x9.big);
                        if (variant == null) {
                            // No big variant: take the 16:9 variant with the highest ordinal
                            Iterable keys = (Iterable) variants.keySet();
                            ArrayList sizes = new ArrayList<>();
                            for (Object key : keys) {
                                // Only 16:9 keys are collected, so a map holding nothing but 1:1
                                // variants yields no URL.
                                if (key instanceof ImageAspectRatio._16x9) {
                                    sizes.add(key);
                                }
                            }
                            Iterator iterator = sizes.iterator();
                            Object best;
                            search: {
                                // With no 16:9 key, best stays null and so does imageUrl. A single
                                // key is taken as is, without its ordinal being read.
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator.next();
                                    if (iterator.hasNext()) {
                                        ImageAspectRatio ratio = (ImageAspectRatio) best;
                                        int ordinal;
                                        // The 1:1 and 16:9 types keep separate ordinals, so each
                                        // is read through its own cast. Any other ratio type logs
                                        // an error and makes invoke return null instead of Unit.
                                        if (ratio instanceof ImageAspectRatio._1x1) {
                                            ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                        } else {
                                            if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                Logger2.error("Unknown aspect ratio");
                                                return null;
                                            }
                                            ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                        }
                                        while (true) {
                                            Object candidate = iterator.next();
                                            ImageAspectRatio candidateRatio = (ImageAspectRatio) candidate;
                                            int candidateOrdinal;
                                            if (candidateRatio instanceof ImageAspectRatio._1x1) {
                                                candidateOrdinal = ((ImageAspectRatio._1x1) candidateRatio).ordinal();
                                            } else {
                                                if (!(candidateRatio instanceof ImageAspectRatio._16x9)) {
                                                    break;
                                                }
                                                candidateOrdinal = ((ImageAspectRatio._16x9) candidateRatio).ordinal();
                                            }
                                            // The comparison is strict, so among equal ordinals
                                            // the earlier key in iteration order stays. For
                                            // example, keys with ordinals 1, 3 and 3 end with the
                                            // first ordinal-3 key.
                                            if (ordinal < candidateOrdinal) {
                                                ordinal = candidateOrdinal;
                                                best = candidate;
                                            }
                                            // Leaving through break search keeps best and skips
                                            // the error path below. That path is reached only
                                            // through the plain break taken for an unknown ratio
                                            // type.
                                            if (!iterator.hasNext()) {
                                                break search;
                                            }
                                        }
                                        Logger2.error("Unknown aspect ratio");
                                        return null;
                                    }
                                }
                            }
                            ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                            if (bestRatio != null) {
                                // The chosen variant's map value is cast to String and becomes the
                                // image URL.
                                variant = (String) variants.get(bestRatio);
                            } else {
                                variant = null;
                            }
                        }
                        imageUrl = (String) variant;
                    } else {
                        imageUrl = null;
                    }
                    TeaserImage altImage = ((Channel) list.get(index)).images;
                    // Alt text is null whenever the channel has no image.
                    String altText = altImage != null ? altImage.altText : null;
                    String title = ((Channel) list.get(index)).title;
                    Date date = ((Channel) list.get(index)).date;
                    // When a date is present it is formatted with DateFormatter.formatDefault and
                    // inserted into the videos_time string resource.
                    String timeText = StringResources.formattedStringResource(R.string.videos_time,
                            new Object[]{String.valueOf(date != null ? DateFormatter.formatDefault(date) : null)}, composer);
                    Date teaserDate = ((Channel) list.get(index)).date;
                    String length = ((Channel) list.get(index)).length;
                    String shareUrl = ((Channel) list.get(index)).shareUrl;
                    boolean isBookmarked = ((Channel) list.get(index)).isBookmarked;
                    MediaKind contentType = ((Channel) list.get(index)).contentType;
                    boolean isChanged = true;
                    // Only the SENDUNG and SENDUNGS_BEITRAG content types count as a broadcast,
                    // and a null type does not.
                    boolean isBroadcast = contentType != null
                            && (contentType == MediaKind.SENDUNG || contentType == MediaKind.SENDUNGS_BEITRAG);
                    Iterable contents = ((Channel) list.get(index)).content;
                    // The list is presized through collectionSizeOrDefault with fallback 10, then
                    // receives each TypedContent's value in the order of contents.
                    ArrayList contentValues = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(contents, 10));
                    for (TypedContent typedContent : (Iterable<TypedContent>) contents) {
                        contentValues.add(typedContent.value);
                    }
                    Modifier heightModifier = WindowSizeKt.windowHeightModifier(composer);
                    boolean listChanged = composer.changedInstance(list);
                    // Bits 0x70 hold what the caller knows about index. If they are 0, indexFlags
                    // is 0x30 (48), above 32, so the composer is asked. If they are 0x10,
                    // indexFlags is 0x20 (32) and the 0x30 bits are not 32, so index counts as
                    // unchanged. If they are 0x20, the 0x30 bits equal 32, so index counts as
                    // changed without asking.
                    int indexFlags = changedFlags & 0x70 ^ 0x30;
                    boolean indexChanged;
                    if ((indexFlags <= 32 || !composer.changed(index)) && (changedFlags & 0x30) != 32) {
                        indexChanged = false;
                    } else {
                        indexChanged = true;
                    }
                    // The click action depends on list, index and onItemClick. Any of them
                    // changing rebuilds the ItemClickAction, otherwise the remembered one is
                    // reused.
                    boolean clickChanged = listChanged | indexChanged | composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ItemClickAction(index, 1, list, onItemClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    // The second handler repeats the list, index and click checks and adds context
                    // and onItemAction. Each changed and changedInstance call records into the
                    // composer's slot table, so this sequence of calls must run the same way on
                    // every composition.
                    boolean actionChanged = composer.changed(onItemClick) | composer.changedInstance(list)
                            | ((indexFlags <= 32 || !composer.changed(index)) && (changedFlags & 0x30) != 32 ? false : isChanged)
                            | composer.changedInstance(context)
                            | composer.changed(onItemAction);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        // Built from index, both callbacks, the list and context. It is replaced
                        // only when one of those inputs changed or nothing is remembered yet.
                        androidx.room.support.d_2 itemAction = new androidx.room.support.d_2(index, 2, onItemClick, list, onItemAction, context);
                        composer.updateRememberedValue(itemAction);
                        rememberedAction = itemAction;
                    }
                    // All fields come from the same list entry, and the two remembered handlers
                    // are passed as the click action and the item action.
                    VideoTeaserContentKt.VideoTeaserContent(imageUrl, altText, title, teaserDate, length, shareUrl, isBookmarked,
                            clickAction, heightModifier, (Function1) rememberedAction, timeText, isBroadcast, contentValues,
                            composer, 0, 0);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            default:
                {
                    Map reactionStates = (Map) primaryCapture;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) secondaryCapture;
                    MutableState mutableState = (MutableState) contextCapture;
                    ItemScope itemScope = (ItemScope) arg1;
                    Integer boxedIndex = (Integer) arg2;
                    int index = boxedIndex;
                    Composer composer = (Composer) arg3;
                    ((Integer) arg4).getClass();
                    itemScope.getClass();
                    // The remember calls below run only when the map lacks this index, so the
                    // slots used vary between compositions. Wrapping the lookup in its own
                    // replaceable group keeps that difference from shifting later slots.
                    composer.startReplaceableGroup(-423140374);
                    Object cachedState = reactionStates.get(boxedIndex);
                    Object empty = Composer.Companion.getEmpty();
                    // A missing entry gets a ReactionState built on an AnimationProvider over
                    // FloatDecaySpec(3). The constant keys 5.0F, 0L and 1.0F never change, so it
                    // is created only while the slot is empty.
                    if (cachedState == null) {
                        FloatDecaySpec decaySpec = new FloatDecaySpec(3);
                        AnimationProvider spec = new AnimationProvider(decaySpec);
                        boolean specChanged = composer.changed(5.0F) | composer.changed(0L) | composer.changed(1.0F);
                        Object remembered = composer.rememberedValue();
                        if (specChanged || remembered == empty) {
                            remembered = new ReactionState(spec);
                            composer.updateRememberedValue(remembered);
                        }
                        cachedState = (ReactionState) remembered;
                        // The state goes into the caller's map, keyed by the boxed index and not
                        // by item. After this, states follow list positions rather than particular
                        // items.
                        reactionStates.put(boxedIndex, cachedState);
                    }
                    ReactionState reactionState = (ReactionState) cachedState;
                    composer.endReplaceableGroup();
                    List list = items;
                    // Entries are cast to TeaserImage, so this variant needs a list of TeaserImage
                    // items.
                    TeaserImage teaserImage = (TeaserImage) list.get(index);
                    ImageAspectRatio._16x9 big = ImageAspectRatio._16x9.big;
                    Map variants = teaserImage.imageVariants;
                    Object variant = variants.get(big);
                    if (variant == null) {
                        // No big variant: take the 16:9 variant with the highest ordinal
                        Iterable keys = (Iterable) variants.keySet();
                        ArrayList sizes = new ArrayList<>();
                        for (Object key : keys) {
                            if (key instanceof ImageAspectRatio._16x9) {
                                sizes.add(key);
                            }
                        }
                        Iterator iterator = sizes.iterator();
                        Object best;
                        search: {
                            // Same selection as variant 0. No 16:9 key gives a null URL, which
                            // leads to the placeholder further down.
                            if (!iterator.hasNext()) {
                                best = null;
                            } else {
                                best = iterator.next();
                                if (iterator.hasNext()) {
                                    ImageAspectRatio ratio = (ImageAspectRatio) best;
                                    int ordinal;
                                    if (ratio instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                    } else {
                                        if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                            Logger2.error("Unknown aspect ratio");
                                            return null;
                                        }
                                        ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                    }
                                    while (true) {
                                        Object candidate = iterator.next();
                                        ImageAspectRatio candidateRatio = (ImageAspectRatio) candidate;
                                        int candidateOrdinal;
                                        if (candidateRatio instanceof ImageAspectRatio._1x1) {
                                            candidateOrdinal = ((ImageAspectRatio._1x1) candidateRatio).ordinal();
                                        } else {
                                            if (!(candidateRatio instanceof ImageAspectRatio._16x9)) {
                                                break;
                                            }
                                            candidateOrdinal = ((ImageAspectRatio._16x9) candidateRatio).ordinal();
                                        }
                                        if (ordinal < candidateOrdinal) {
                                            ordinal = candidateOrdinal;
                                            best = candidate;
                                        }
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                    }
                                    Logger2.error("Unknown aspect ratio");
                                    return null;
                                }
                            }
                        }
                        ImageAspectRatio bestRatio = (ImageAspectRatio) best;
                        if (bestRatio != null) {
                            variant = (String) variants.get(bestRatio);
                        } else {
                            variant = null;
                        }
                    }
                    String imageUrl = (String) variant;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Unit unit = Unit.INSTANCE;
                    Unit shownImage;
                    // shownImage doubles as a flag. It stays null when there is no URL and becomes
                    // Unit once the image is drawn, and the placeholder check below reads only
                    // that.
                    if (imageUrl == null) {
                        composer.startReplaceableGroup(-232299882);
                        composer.endReplaceableGroup();
                        shownImage = null;
                    } else {
                        composer.startReplaceableGroup(-232299881);
                        String altText = ((TeaserImage) list.get(index)).altText;
                        Modifier fillWidth = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                        VerticalAlignment alignment = Alignments.Top;
                        // The image fills the width, aligns to the top and carries the reaction
                        // effects driven by reactionState.
                        Modifier reactionModifier = ReactionModifiers.reactions(ColumnLayout.Default.align(fillWidth, alignment), reactionState);
                        boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(reactionState);
                        Object rememberedHandler = composer.rememberedValue();
                        // The pointer handler is recreated when the coroutine scope instance or
                        // the reaction state changes. pointerInput receives the boxed index as its
                        // key.
                        if (handlerChanged || rememberedHandler == empty) {
                            rememberedHandler = new TeaserPointerHandler(coroutineScope, reactionState, mutableState);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        ComposablesKt.ActionSheetItem(imageUrl, altText,
                                PointerModifiers.pointerInput(reactionModifier, boxedIndex, (PointerInputEventHandler) rememberedHandler),
                                null, composer, 0, 8);
                        composer.endReplaceableGroup();
                        shownImage = unit;
                    }
                    if (shownImage == null) {
                        composer.startReplaceableGroup(-230711782);
                        // The placeholder spans the full width with a 16:9 aspect ratio (1.7777778
                        // is 16 ÷ 9). It is filled with colorBasicDark from the AppColors local
                        // read through StoryCardStyle.cornerSmall.
                        TextDefaults.placeholder(ImageLoader.background(
                                SizeModifiers.aspectRatio(AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F, false),
                                ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).colorBasicDark,
                                ColorUtils.Default), composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        // When the image was shown, an empty group with its own key stands in, so
                        // both outcomes occupy one group position.
                        composer.startReplaceableGroup(-423136671);
                        composer.endReplaceableGroup();
                    }
                    return unit;
                }
        }
    }
}
