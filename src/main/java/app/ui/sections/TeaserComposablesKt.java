/*
 * Composable functions that lay out content sections: a paged list section, an image card with a
 * headline, a live badge row, a video tile with chips and optional texts, a topic section capped
 * at seven items, and a section that hands a header, text and sheet colors and shape to c5_2.a.
 * Each composable starts a restart group, folds per-parameter change bits into an int, and skips
 * its body when those bits say nothing changed. Otherwise it builds its UI and then registers a
 * restart lambda that captures its arguments. Callbacks and state holders are cached in composer
 * slots and rebuilt only when their captured inputs change. In TeaserCardContent, one
 * MutableIntState links the size observer to the BadgeDrawLambda drawer.
 */
package app.ui.sections;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.c5_2;
import app.ui.e7_2;
import app.ui.i7_2;
import app.ui.ja_2;
import app.ui.m2_2;
import app.ui.s3_2;
import app.ui.z5;

import android.content.Context;

import app.checkbox.serial.SerializerProvider;
import app.components.AppBadgeColors;
import app.components.ComposablesKt;
import app.content.model.VerticalVideo;
import app.feed.ui.IntStateSetter;
import app.helpers.AppHelpers;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.podcast.Bookmark2;
import app.podcast.ComposeUtilsKt;
import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import app.story.ui.StoryCardStyle;
import app.teaser.ComposeLambda;
import app.teaser.ContentLambda;
import app.teaser.ListSizeSupplier;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;
import kotlin.collections.ArraysKt;
import ui.windowsize.WindowSize;
import ui.windowsize.WindowSizeKt;

import com.google.android.gms.internal.measurement.f5_2;

import app.ui.intrinsic.i1_2;
import app.ui.intrinsic.p_2;
import app.ui.intrinsic.r1_2;
import app.ui.intrinsic.u_2;
import app.ui.intrinsic.v_2;

import de.norrazo.R;
import de.norrazo.functionality.common.entities.ImageAspectRatio$_9x16;
import de.norrazo.functionality.common.entities.TeaserImage;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableIntState;
import app.ui3.n_2;
import app.ui3.s1_2;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import app.ui3.y2_2;


import app.lambda.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.playback4.q_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;


import v.i0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class TeaserComposablesKt {

    /**
     * Created once at class initialization and shared by every use; the int is the lambda's key,
     * and false means it is not tracked for changes.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(195722278, false, new e7_2(9));

    /**
     * Shows a Section whose header gets onScrollToTop and whose body gets the pager, list,
     * callbacks, context and a height chosen by window size. Each parameter has a 3-bit slot,
     * shifted 3 bits per parameter, with 2 meaning same and 4 meaning different. onPageChanged is
     * not compared here, so its slot bits come only from i, and 0x6000 marks the modifier slot
     * static.
     */
    public static final void TeaserListContent(List list, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function1 onPageChanged, kotlin.jvm.functions.Function0 onScrollToTop, Modifier modifier, Composer nStyle, int i) {

        onContentClick.getClass();
        onPageChanged.getClass();
        onScrollToTop.getClass();
        nStyle.startRestartGroup(2096396530);
        int changed = i | (nStyle.changedInstance(list) ? 4 : 2) | (nStyle.changedInstance(onContentClick) ? 32 : 16) | (nStyle.changedInstance(onScrollToTop) ? 2048 : 1024) | 0x6000;
        Modifier resolvedModifier;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. The body is skipped only
        // when the result is 9362, that is every slot reads same (2, 16, 128, 1024, 8192) and bit
        // 0 is clear.
        if (nStyle.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            boolean listChanged = nStyle.changedInstance(list);
            // A new ListSizeSupplier is remembered when a different list instance arrives or the
            // slot is empty (n_2.a is compared as the empty marker), so the function given to
            // d0_2.b reads the current list.
            Object pageCount = nStyle.rememberedValue();
            f1.g_2 empty = n_2.a;
            if (listChanged || pageCount == empty) {
                pageCount = new ListSizeSupplier(1, list);
                nStyle.updateRememberedValue(pageCount);
            }
            PagerState pagerState = d0_2.b(0, (kotlin.jvm.functions.Function0) pageCount, nStyle, 0, 3);
            // rememberSaveable with no inputs keeps one MutableIntState across recompositions and
            // saved-state restore; its factory, SerializerProvider(24), is itself remembered once.
            Object[] inputs = new Object[0];
            Object stateFactory = nStyle.rememberedValue();
            if (stateFactory == empty) {
                stateFactory = new SerializerProvider(24);
                nStyle.updateRememberedValue(stateFactory);
            }
            MutableIntState cachedValue = (MutableIntState) RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0) stateFactory, nStyle, 48);
            Context context = (Context) nStyle.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            final i0.g_2 gVar;
            // Ordinals 0 and 1 scale the converted cachedValue by 0.83, so a converted 400 gives
            // 332. Ordinals 2 and 3 use WindowSizeKt.expandedHeight, and any other ordinal throws
            // via fc.r_2.d. Each branch has its own replace group key.
            switch (WindowSizeKt.computeWindowSize(nStyle).ordinal()) {

                case 0:
                case 1:
                    nStyle.startReplaceGroup(297420844);
                    gVar = new i0.g_2(f5_2.C(cachedValue.getIntValue(), nStyle) * 0.83F);
                    nStyle.endReplaceGroup();
                    break;
                case 2:
                case 3:
                    nStyle.startReplaceGroup(297425708);
                    nStyle.endReplaceGroup();
                    gVar = new i0.g_2(WindowSizeKt.expandedHeight);
                    break;

                default:
                    throw fc.r_2.d(297416941, nStyle, false);
            }
            // cachedValue is also handed to ArticleListLambda, so the state that drives gVar is
            // the same one the list body receives; 438 marks Section's first three slots static.
            AppHelpers.Section(n1.i_2.d(-1282863745, new SectionContentLambda(0, onScrollToTop), nStyle), Modifier.Companion, n1.i_2.d(-784306943, new ArticleListLambda(cachedValue, pagerState, gVar, list, onContentClick, context, onPageChanged), nStyle), nStyle, 438, 0);
            // When the body runs, the modifier argument is replaced by Modifier.Companion, and
            // that value reaches the restart lambda; a skipped pass keeps the argument.
            resolvedModifier = Modifier.Companion;
        } else {
            nStyle.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the record
        // stores RestartLambda variant 0 with the arguments, for later recomposition of this
        // scope.
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new RestartLambda(list, onContentClick, onPageChanged, onScrollToTop, resolvedModifier, i, 0);
        }
    }

    /**
     * Builds a box holding a clickable network image and a headline aligned by u1.c_2.F. All five
     * value parameters are compared, so the body is skipped only when every one of them reads
     * same.
     */
    public static final void TeaserCardContent(String headline, String broadcastTime, String imageDescription, kotlin.jvm.functions.Function0 onContentClick, Modifier modifier, Composer nStyle, int i) {
        onContentClick.getClass();
        nStyle.startRestartGroup(-539754775);
        int changed = i | (nStyle.changed(headline) ? 4 : 2) | (nStyle.changed(broadcastTime) ? 32 : 16) | (nStyle.changed(imageDescription) ? 256 : 128) | (nStyle.changedInstance(onContentClick) ? 2048 : 1024)
                | (nStyle.changed(modifier) ? 16384 : 8192);
        if (nStyle.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            Object remembered = nStyle.rememberedValue();
            f1.g_2 empty = n_2.a;
            // The same MutableIntState is shared by the size observer and the drawer below, so both see one
            // value.
            MutableIntState cachedValue = (MutableIntState) (remembered == empty ? s9.a_2.h(0, nStyle) : remembered);
            // The AppColors background from StoryCardStyle.cornerSmall is read once here; it later
            // keys the cached drawer.
            long cornerSmall = ((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).background;
            boolean isPortrait;
            // Both portrait window sizes take the d0.c_2.h size modifier with 1.7777778F; every
            // other size uses r1_2.f with 300. The second computeWindowSize call runs only when
            // the first is not SMARTPHONE_PORTRAIT.
            if (WindowSizeKt.computeWindowSize(nStyle) == WindowSize.SMARTPHONE_PORTRAIT) {
                nStyle.startReplaceGroup(523352689);
                nStyle.endReplaceGroup();
                isPortrait = true;
            } else {
                nStyle.startReplaceGroup(986715706);
                isPortrait = WindowSizeKt.computeWindowSize(nStyle) == WindowSize.TABLET_PORTRAIT;
                nStyle.endReplaceGroup();
            }
            Modifier companion = Modifier.Companion;
            Modifier size = isPortrait ? d0.c_2.h(companion, 1.7777778F, false) : r1_2.f(companion, 0.0F, 300, 1);
            // The size callback is created once and never rebuilt; it captures cachedValue, the
            // same state the drawer reads.
            Object sizeObserver = nStyle.rememberedValue();
            if (sizeObserver == empty) {
                sizeObserver = new IntStateSetter(cachedValue, 2);
                nStyle.updateRememberedValue(sizeObserver);
            }
            // The callback is attached to the caller's modifier, which becomes the outer box's
            // modifier, so it receives the size of the whole box.
            Modifier horizontalFlickerFilter = OnRemeasuredModifierKt.onSizeChanged(modifier, (kotlin.jvm.functions.Function1) sizeObserver);
            MeasurePolicy boxMeasurePolicy = p_2.d(u1.c_2.z, false);
            int compositeKeyHash = Long.hashCode(nStyle.getCompositeKeyHashCode());
            n1.h_2 localMap = nStyle.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(nStyle, horizontalFlickerFilter);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = t2.h_2.b;
            // A layout node is created on first insertion and reused afterwards. Its measure
            // policy, composition locals, key hash and modifier are then set through the t2.h_2
            // setters, and the endNode at the end of this branch must close it.
            nStyle.startReusableNode();
            if (nStyle.getInserting()) {
                nStyle.createNode(constructor);
            } else {
                nStyle.useNode();
            }
            t_2.I(nStyle, boxMeasurePolicy, t2.h_2.f);
            t_2.I(nStyle, localMap, t2.h_2.e);
            t_2.y(nStyle, compositeKeyHash, t2.h_2.g);
            t_2.E(nStyle, t2.h_2.h);
            t_2.I(nStyle, materialized, t2.h_2.d);
            Modifier ratio = r1_2.c(size, 1.0F);
            // True only when onContentClick's slot (0x1c00) equals 2048, that is reads different;
            // same or static keep the remembered click handler.
            boolean clickChanged = (changed & 0x1c00) == 2048;
            Object onClick = nStyle.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new m2_2(8, onContentClick);
                nStyle.updateRememberedValue(onClick);
            }
            Modifier clickable = x.m_2.i(15, null, (kotlin.jvm.functions.Function0) onClick, ratio, false);
            // The drawer is rebuilt when the background color changes, because BadgeDrawLambda
            // stores the long by value. cachedValue is read inside each call, so it needs no
            // rebuild.
            boolean colorChanged = nStyle.changed(cornerSmall);
            Object drawer = nStyle.rememberedValue();
            if (colorChanged || drawer == empty) {
                drawer = new BadgeDrawLambda(cornerSmall, cachedValue, 0);
                nStyle.updateRememberedValue(drawer);
            }
            Modifier modifierReloadOverlay = y1.g_2.f(clickable, (kotlin.jvm.functions.Function1) drawer);

            // Shifting by 3 moves each slot down one place: broadcastTime lands in slot 0 (0xe)
            // and imageDescription in slot 1 (0x70), matching NetworkImage's first two parameters.
            // For example, a changed broadcastTime (32) becomes 4. 0xc00 marks slot 3 static.
            int shifted = changed >> 3;
            ComposablesKt.NetworkImage(broadcastTime, imageDescription, modifierReloadOverlay, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), nStyle, shifted & 0xe | 0xc00 | shifted & 0x70, 0);
            u1.j_2 alignment = u1.c_2.F;

            // The headline is the box's second child, drawn after the image, inside ContentBox
            // with HeadlineLambda.
            AppHelpers.ContentBox(r1_2.c(d0.Composer.a.a(companion, alignment), 1.0F), null, false, n1.i_2.d(1959275022, new HeadlineLambda(headline, 0, (byte) 0), nStyle), nStyle, 3072, 6);
            nStyle.endNode();
        } else {
            nStyle.skipToGroupEnd();
        }
        // Variant 1 carries the original modifier, since this function never replaces it.
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new RestartLambda(headline, broadcastTime, imageDescription, onContentClick, modifier, i, 1);
        }
    }

    /**
     * Builds a row with spacing 8 (via d0.i_2.g) holding a badge with a fixed resource label and
     * play icon, then the label argument as text. Only label is compared; the modifier slot comes
     * from i, and mask 0x13 checks slots 0 and 1 against 18 (2 plus 16, both same).
     */
    public static final void VideosNowLiveBadge(String label, Modifier modifier, Composer nStyle, int i) {
        label.getClass();
        nStyle.startRestartGroup(-1590547323);
        int changed = i | (nStyle.changed(label) ? 4 : 2);
        if (nStyle.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float spacing = 8;
            v_2 rowMeasurePolicy = u_2.a(d0.i_2.g(spacing), u1.c_2.L, nStyle, 6);
            int compositeKeyHash = Long.hashCode(nStyle.getCompositeKeyHashCode());
            n1.h_2 localMap = nStyle.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(nStyle, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = t2.h_2.b;
            nStyle.startReusableNode();
            if (nStyle.getInserting()) {
                nStyle.createNode(constructor);
            } else {
                nStyle.useNode();
            }
            t_2.I(nStyle, rowMeasurePolicy, t2.h_2.f);
            t_2.I(nStyle, localMap, t2.h_2.e);
            t_2.y(nStyle, compositeKeyHash, t2.h_2.g);
            t_2.E(nStyle, t2.h_2.h);
            t_2.I(nStyle, materialized, t2.h_2.d);
            // The badge text comes from R.string.videos_now_live_badge, not from label; label is
            // drawn separately by ja_2.b.
            String labelStr = y9.i_2.d(R.string.videos_now_live_badge, nStyle);

            // Badge colors pair the AppColors background with alert, and the same 8 fills all four
            // i1_2 arguments.
            ComposablesKt.Badge(labelStr, y9.h_2.b(R.drawable.ic_play_triangle, 0, nStyle), null, false, null, 0.0F, ((AppTypography) nStyle.consume(StoryCardStyle.cornerMedium)).label.badgeText, null, null, new AppBadgeColors(((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).background, ((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).alert), new i1_2(spacing, spacing, spacing, spacing), nStyle, 64, 48, 892);
            // changed & 0xe forwards label's change slot into ja_2.b's first slot.
            ja_2.b(label, null, ((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) nStyle.consume(StoryCardStyle.cornerMedium)).heading.liveText, nStyle, changed & 0xe, 0, 131066);
            nStyle.endNode();
        } else {
            nStyle.skipToGroupEnd();
        }
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new SettingsComposables(label, modifier, i, 0);
        }
    }

    /**
     * Builds a clickable column: an image box with the video's picture and a chip row, then
     * optional subtitle and description lines. defaultFlags bits 0x10 and 0x20 mark subtitle and
     * description as defaulted; their slots are then flagged static, and their values become null
     * inside the body.
     */
    public static final void TeaserImageTile(VerticalVideo video, kotlin.jvm.functions.Function0 onContentClick, kotlin.jvm.functions.Function1 onTopicClick, Modifier modifier, String subtitle, String description, Composer nStyle, int i, int defaultFlags) {
        video.getClass();
        onContentClick.getClass();
        onTopicClick.getClass();
        nStyle.startRestartGroup(2061189057);
        int changed = i | (nStyle.changedInstance(video) ? 4 : 2) | (nStyle.changedInstance(onContentClick) ? 32 : 16) | (nStyle.changedInstance(onTopicClick) ? 256 : 128);
        int subtitleDefault = defaultFlags & 0x10;
        int changedWithSubtitle;
        String subtitleText;
        if (subtitleDefault != 0) {
            changedWithSubtitle = changed | 0x6000;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            changedWithSubtitle = changed | (nStyle.changed(subtitle) ? 16384 : 8192);
        }
        int descriptionDefault = defaultFlags & 0x20;
        int changedAll;
        String descriptionText;
        if (descriptionDefault != 0) {
            changedAll = changedWithSubtitle | 0x30000;
            descriptionText = description;
        } else {
            descriptionText = description;
            changedAll = changedWithSubtitle | (nStyle.changed(description) ? 131072 : 65536);
        }
        // 0x12493 covers bit 0 and six slots; 74898 means all six read same.
        if (nStyle.shouldExecute((0x12493 & changedAll) != 74898, changedAll & 1)) {
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (descriptionDefault != 0) {
                descriptionText = null;
            }
            // One q_2 value feeds both the image modifier (ss.d_2.g) and ChipRow, so those two
            // share it.
            q_2 overlayState = ss.d_2.h(nStyle);
            boolean clickChanged = (changedAll & 0x70) == 32;
            Object onClick = nStyle.rememberedValue();
            f1.g_2 empty = n_2.a;
            if (clickChanged || onClick == empty) {
                onClick = new m2_2(9, onContentClick);
                nStyle.updateRememberedValue(onClick);
            }
            // The click handler wraps the caller's modifier, so the whole column reacts to clicks.
            // It is rebuilt only when onContentClick's 0x70 slot equals 32.
            Modifier modifierReloadOverlay = x.m_2.i(15, null, (kotlin.jvm.functions.Function0) onClick, modifier, false);
            v_2 columnMeasurePolicy = u_2.a(d0.i_2.c, u1.c_2.L, nStyle, 0);
            int compositeKeyHash = Long.hashCode(nStyle.getCompositeKeyHashCode());
            n1.h_2 localMap = nStyle.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(nStyle, modifierReloadOverlay);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = t2.h_2.b;
            // Two nested nodes are opened: this column and the image box below. The box closes
            // before the texts so they become column children under it, and the column closes
            // last.
            nStyle.startReusableNode();
            if (nStyle.getInserting()) {
                nStyle.createNode(constructor);
            } else {
                nStyle.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = t2.h_2.f;
            t_2.I(nStyle, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = t2.h_2.e;
            t_2.I(nStyle, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = t2.h_2.g;
            t_2.y(nStyle, hashKey, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyHash = t2.h_2.h;
            t_2.E(nStyle, applyHash);
            kotlin.jvm.functions.Function2 setModifier = t2.h_2.d;
            t_2.I(nStyle, materialized, setModifier);

            Modifier companion = Modifier.Companion;
            Modifier gGradientOverlay = y1.g_2.b(d0.c_2.h(r1_2.c(companion, 1.0F), 0.5625F, false), ((AppShapes) nStyle.consume(StoryCardStyle.cornerLarge)).imageShape);
            MeasurePolicy boxMeasurePolicy = p_2.d(u1.c_2.z, false);
            int compositeKeyHash2 = Long.hashCode(nStyle.getCompositeKeyHashCode());
            n1.h_2 localMap2 = nStyle.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(nStyle, gGradientOverlay);
            nStyle.startReusableNode();
            if (nStyle.getInserting()) {
                nStyle.createNode(constructor);
            } else {
                nStyle.useNode();
            }
            t_2.I(nStyle, boxMeasurePolicy, setMeasurePolicy);
            t_2.I(nStyle, localMap2, setLocalMap);
            // i0_2.p takes the key hash and the same two setters that the column passes to t_2.y
            // and t_2.E.
            i0_2.p(compositeKeyHash2, nStyle, setCompositeKeyHash, nStyle, applyHash);
            t_2.I(nStyle, materialized2, setModifier);

            Modifier badgeModifier = ss.d_2.g(r1_2.c, overlayState);
            // Uses the _9x16 entry when present, otherwise the fallback below. The result is null
            // when images is null or no key matches, and NetworkImage then gets a null URL.
            TeaserImage teaserImage = video.images;
            String imageUrl;
            if (teaserImage != null) {
                Map imageVariants = teaserImage.imageVariants;
                Object variant = imageVariants.get(ImageAspectRatio$_9x16.INSTANCE);
                if (variant == null) {
                    // Fall back to the matching variant with the highest ordinal
                    Iterable keys = (Iterable) imageVariants.keySet();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object element : keys) {
                        if (element instanceof ImageAspectRatio$_9x16) {
                            arrayList.add(element);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    Object bestAspectRatio;
                    if (!it.hasNext()) {
                        bestAspectRatio = null;
                    } else {
                        bestAspectRatio = it.next();
                        // A single collected key is used as is. With more keys, only a strictly
                        // larger ordinal replaces the current best, so ties keep the earlier key;
                        // for example, ordinals 2, 5, 5 end at the first 5.
                        if (it.hasNext()) {
                            ImageAspectRatio bestAspectRatio2 = (ImageAspectRatio) bestAspectRatio;
                            int aspectRatioSize;
                            if (bestAspectRatio2 instanceof ImageAspectRatio._1x1) {
                                aspectRatioSize = ((ImageAspectRatio._1x1) bestAspectRatio2).ordinal();
                            } else {
                                if (!(bestAspectRatio2 instanceof ImageAspectRatio._16x9)) {
                                    // A key that is neither _1x1 nor _16x9 passes the message to
                                    // j9.p_2.q and returns from the whole composable at once.
                                    j9.p_2.q("Unknown aspect ratio");
                                    return;
                                }
                                aspectRatioSize = ((ImageAspectRatio._16x9) bestAspectRatio2).ordinal();
                            }
                            do {
                                Object next = it.next();
                                ImageAspectRatio aspectRatio = (ImageAspectRatio) next;
                                int sizeOfAspectRatio;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    sizeOfAspectRatio = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else {
                                    if (!(aspectRatio instanceof ImageAspectRatio._16x9)) {
                                        j9.p_2.q("Unknown aspect ratio");
                                        return;
                                    }
                                    sizeOfAspectRatio = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                }
                                if (aspectRatioSize < sizeOfAspectRatio) {
                                    bestAspectRatio = next;
                                    aspectRatioSize = sizeOfAspectRatio;
                                }
                            } while (it.hasNext());
                        }
                    }
                    // The chosen key's map entry is cast to String; when no key was chosen,
                    // variant stays null.
                    ImageAspectRatio validAspectRatio = (ImageAspectRatio) bestAspectRatio;
                    if (validAspectRatio != null) {
                        variant = (String) imageVariants.get(validAspectRatio);
                    } else {
                        variant = null;
                    }
                }
                imageUrl = (String) variant;
            } else {
                imageUrl = null;
            }
            ComposablesKt.NetworkImage(imageUrl, video.title, badgeModifier, r2.j_2.b, nStyle, 3072, 0);
            // The chip list always has two entries: a Bookmark2 from isBookmarked and a
            // ShareFailure from shareUrl.
            List topics = ArraysKt.asList(new ProgressEvent[]{new Bookmark2(video.isBookmarked), new ShareFailure(video.shareUrl)});

            // Rebuilt only when onTopicClick's slot (0x380) equals 256, that is reads different.
            boolean topicClickChanged = (changedAll & 0x380) == 256;
            Object onChipClick = nStyle.rememberedValue();
            if (topicClickChanged || onChipClick == empty) {
                onChipClick = new androidx.room.e_2(onTopicClick, 5);
                nStyle.updateRememberedValue(onChipClick);
            }
            kotlin.jvm.functions.Function1 chipClick = (kotlin.jvm.functions.Function1) onChipClick;
            u1.j_2 alignment = u1.c_2.B;
            Modifier aligned = d0.Composer.a.a(companion, alignment);
            y2_2 dimensionsLocal = StoryCardStyle.cornerExtraLarge;
            float chipSpacing = ((AppDimensions) nStyle.consume(dimensionsLocal)).chipSpacing;
            ComposeUtilsKt.ChipRow(topics, chipClick, overlayState, d0.c_2.y(aligned, 0.0F, ((AppDimensions) nStyle.consume(dimensionsLocal)).chipSpacing, chipSpacing, 0.0F, 9), 0L, nStyle, 0, 16);
            // Closes the image box, so the texts below go into the column.
            nStyle.endNode();
            // An 8 spacer appears only when at least one text is present; each branch has its own
            // replace group key so the two layouts keep separate slots.
            if (subtitleText == null && descriptionText == null) {
                nStyle.startReplaceGroup(2131264363);
                nStyle.endReplaceGroup();
            } else {
                nStyle.startReplaceGroup(2131224001);
                ComposablesKt.VerticalSpacer(8, null, nStyle, 6, 2);
                nStyle.endReplaceGroup();
            }
            // Subtitle and description each render only when non-null, using mediumEmphasisText
            // and highEmphasisText respectively and the same tileText style.
            if (subtitleText == null) {
                nStyle.startReplaceGroup(2131301252);
                nStyle.endReplaceGroup();
            } else {
                nStyle.startReplaceGroup(2131301253);
                Modifier ratio = r1_2.c(companion, 1.0F);
                TextStyle textStyle = ((AppTypography) nStyle.consume(StoryCardStyle.cornerMedium)).body.tileText;

                ja_2.b(subtitleText, ratio, ((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).mediumEmphasisText, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, nStyle, 48, 24960, 110584);
                nStyle.endReplaceGroup();
            }
            if (descriptionText == null) {
                nStyle.startReplaceGroup(2131641446);
                nStyle.endReplaceGroup();
            } else {
                nStyle.startReplaceGroup(2131641447);
                Modifier ratio2 = r1_2.c(companion, 1.0F);
                TextStyle textStyle2 = ((AppTypography) nStyle.consume(StoryCardStyle.cornerMedium)).body.tileText;

                ja_2.b(descriptionText, ratio2, ((AppColors) nStyle.consume(StoryCardStyle.cornerSmall)).highEmphasisText, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle2, nStyle, 48, 24960, 110584);
                nStyle.endReplaceGroup();
            }
            // Closes the column opened for the whole tile.
            nStyle.endNode();
        } else {
            nStyle.skipToGroupEnd();
        }
        // z5 receives the possibly nulled subtitleText and descriptionText plus the original
        // defaultFlags, so a restart still treats them as defaulted.
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new z5(video, onContentClick, onTopicClick, modifier, subtitleText, descriptionText, i, defaultFlags);
        }
    }

    /**
     * Shows a Section with a header built from headline and onTopicClick, and a body built from at
     * most the first seven items, the callback and the context. All four parameters are compared;
     * 0x493 checks them against 1170.
     */
    public static final void TopicChipRow(String headline, List items, kotlin.jvm.functions.Function1 onTopicClick, Modifier modifier, Composer nStyle, int i) {
        onTopicClick.getClass();
        nStyle.startRestartGroup(-757807058);
        int changed = (nStyle.changed(headline) ? 4 : 2) | i | (nStyle.changedInstance(items) ? 32 : 16) | (nStyle.changedInstance(onTopicClick) ? 256 : 128) | (nStyle.changed(modifier) ? 2048 : 1024);
        if (nStyle.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // take(7) returns every item when the list has seven or fewer.
            List topics = kotlin.collections.CollectionsKt.take(items, 7);
            Context context = (Context) nStyle.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // changed >> 6 & 0x70 moves modifier's slot 3 into Section's slot 1, so 2048 becomes
            // 32; 0x186 marks slots 0 and 2 static.
            AppHelpers.Section(n1.i_2.d(-1464890943, new TopicHeaderLambda(headline, onTopicClick, 0), nStyle), modifier, n1.i_2.d(429442943, new ComposeLambda(topics, onTopicClick, context, 1), nStyle), nStyle, changed >> 6 & 0x70 | 0x186, 0);
        } else {
            nStyle.skipToGroupEnd();
        }
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // s3_2 with tag 1 gets headline, items, the callback and the original modifier.
            scopeUpdateRecord.d = new s3_2(i, 1, headline, items, onTopicClick, modifier);
        }
    }

    /**
     * Passes onContentClick, the bottomSheetShape, colors, a header lambda and a text lambda to
     * c5_2.a. Only vorspannText and list are compared; onContentClick's slot comes from i, and
     * 0xc00 marks the modifier slot static.
     */
    public static final void MediaInfoSection(String vorspannText, List list, kotlin.jvm.functions.Function0 onContentClick, Modifier modifier, Composer nStyle, int i) {
        vorspannText.getClass();
        list.getClass();
        onContentClick.getClass();
        nStyle.startRestartGroup(-1214177523);
        int changed = i | (nStyle.changed(vorspannText) ? 4 : 2) | (nStyle.changedInstance(list) ? 32 : 16) | 0xc00;
        Modifier resolvedModifier;
        if (nStyle.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // The scope from t_2.q is created on the first composition only and reused after that,
            // so SheetHeaderLambda gets the same scope on every recomposition.
            i7_2 pagerState = c5_2.g(6, 2, nStyle);
            Object remembered = nStyle.rememberedValue();
            if (remembered == n_2.a) {
                remembered = t_2.q(nStyle);
                nStyle.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            y2_2 colorsLocal = StoryCardStyle.cornerSmall;
            long cSmall = ((AppColors) nStyle.consume(colorsLocal)).background;
            long cMedium = ((AppColors) nStyle.consume(colorsLocal)).textPrimary;
            // Derived from textPrimary and 0.35F through b2.v_2.b.
            long scrimColor = b2.v_2.b(0.35F, ((AppColors) nStyle.consume(colorsLocal)).textPrimary);
            RoundedCornerShape cLarge = ((AppShapes) nStyle.consume(StoryCardStyle.cornerLarge)).bottomSheetShape;

            androidx.compose.runtime.internal.ComposableLambda comp = n1.i_2.d(-25980542, new SheetHeaderLambda(coroutineScope, pagerState, onContentClick, 0), nStyle);
            androidx.compose.runtime.internal.ComposableLambda lambda = n1.i_2.d(-1070021009, new ContentLambda(2, vorspannText, list), nStyle);
            // As in TeaserListContent, the modifier argument is replaced by Modifier.Companion
            // when the body runs, and that replacement reaches the restart record.
            resolvedModifier = Modifier.Companion;

            c5_2.a(onContentClick, resolvedModifier, null, 0.0F, false, cLarge, cSmall, cMedium, 0.0F, scrimColor, comp, null, null, lambda, nStyle, 54, 3078, 6428);
        } else {
            nStyle.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        s1_2 scopeUpdateRecord = nStyle.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.d = new s3_2(i, 2, vorspannText, list, onContentClick, resolvedModifier);
        }
    }
}
