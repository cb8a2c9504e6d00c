/*
 * Renders one of two composable bodies, chosen by the variant number the constructor sets. Variant
 * 0 draws a full-screen gallery: a background box holding a pager of teaser items, an icon button,
 * and a bottom overlay. The overlay's size and colour follow a shared visibility state, and it
 * holds the teaser image's text and a page indicator. Variant 1 forwards its captured values to
 * AudioPlayerContent.audioTeaserCard. Both variants share the nine fields, which hold different
 * types depending on which constructor ran, so invoke casts them per variant.
 */
package gallery.ui;

import animation.ColorAnimation;
import animation.VisibilityAnimation;

import kotlinx.coroutines.CoroutineScope;

import app.pagehost.AudioPlayerContent;

import kotlin.Unit;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import composable.CompositionLocalMap;

import de.norrazo.functionality.common.entities.TeaserImage;

import foundation.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorOps;
import graphics.ColorUtils;
import graphics.Shape;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.intrinsic.AlignmentCompanion;
import layout.ColumnAlignmentCompanion;
import layout.ColumnMeasurePolicy;
import layout.ContentInsets;
import layout.FillModifier;
import app.ui.intrinsic.ReactionAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.Spacing;
import app.ui.intrinsic.TextDefaults;
import layout.VerticalArrangement;
import layout.WeakCache;

import app.ui.ButtonItem;
import app.ui.ThunkInvoker;

import measure.BoxMeasurePolicy;

import node.AnimationDefaults;
import node.AnimationHolder;

import node.SetBlock;
import node.SetEffect;

import androidx.compose.foundation.pager.PagerState;

import paging.PagerDefaults;

import app.theme.AppColors;
import app.theme.AppDimensions;

import app.sync2.PlayerEvents;

import podcast.PodcastEpisode;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.sections.TeaserItemLambda;

import theme.ThemeLocals;

import provider.Alignment;
import provider.Alignments;
import provider.CenterAlignment;
import provider.ModifierCompanion;
import androidx.compose.ui.Modifier;
import provider.Modifiers;

import util.HashCombiner;

public final class TeaserCardContent implements Function2 {
    /**
     * The constructors set only 0 or 1. invoke treats 0 as the gallery body and any other value as
     * the audio card.
     */
    public final int $variant;
    public final Object $composablePagerState;
    public final Object $onClickGallery;
    public final Object $rememberCoroutineScope;
    /**
     * In variant 0 this holds the MutableState whose Boolean value drives overlay visibility. In
     * variant 1 it holds the second callback.
     */
    public final Object $visibilityState$delegate;
    public final Object $configSheetItems;
    public final boolean $hideUnusedControls;
    public final Object $config;
    public final TeaserImage $imageurl;

    /**
     * Gallery constructor: each field holds what its name says, and the variant is 0.
     */
    public TeaserCardContent(PagerState navigationState, Function0 onClickGallery, boolean hideUnusedControls, Map map, List list, CoroutineScope coroutineScope, MutableState mutableState, TeaserImage teaserImage) {
        this.$variant = 0;
        this.$composablePagerState = navigationState;
        this.$onClickGallery = onClickGallery;
        this.$hideUnusedControls = hideUnusedControls;
        this.$config = map;
        this.$configSheetItems = list;
        this.$rememberCoroutineScope = coroutineScope;
        this.$visibilityState$delegate = mutableState;
        this.$imageurl = teaserImage;
    }

    /**
     * Audio-card constructor. The fields are reused by position, so $composablePagerState holds
     * the title and $onClickGallery the episode. $config holds the player events,
     * $configSheetItems and $visibilityState$delegate the two callbacks, and
     * $rememberCoroutineScope the modifier.
     */
    public TeaserCardContent(String title, TeaserImage teaserImage, PodcastEpisode podcastEpisode, PlayerEvents playerEvents, Function1 function1, Modifier modifier2, boolean hideUnusedControls, Function1 function12, int defaults) {
        this.$variant = 1;
        this.$composablePagerState = title;
        this.$imageurl = teaserImage;
        this.$onClickGallery = podcastEpisode;
        this.$config = playerEvents;
        this.$configSheetItems = function1;
        this.$rememberCoroutineScope = modifier2;
        this.$hideUnusedControls = hideUnusedControls;
        this.$visibilityState$delegate = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into untyped locals once. Each branch casts them back to the types
        // its constructor stored.
        Object visibilityState = this.$visibilityState$delegate;
        Object rememberCoroutineScope = this.$rememberCoroutineScope;
        Object configSheetItems = this.$configSheetItems;
        Object config = this.$config;
        Object onClickGallery = this.$onClickGallery;
        Object composablePagerState = this.$composablePagerState;
        switch (variant) {
            case 0:
                PagerState pagerState = (PagerState) composablePagerState;
                Function0 onClick = (Function0) onClickGallery;
                Map map = (Map) config;
                List list = (List) configSheetItems;
                CoroutineScope coroutineScope = (CoroutineScope) rememberCoroutineScope;
                MutableState mutableState = (MutableState) visibilityState;
                Composer composer = (Composer) obj;
                // The changed flags arrive boxed in obj2; unboxing a null here throws
                // NullPointerException.
                int changed = (Integer) obj2;
                CenterAlignment centerAlignment = Alignments.centerHorizontally;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed 2 gives false as the first argument, while 0, 1
                // or 3 give true; bit 0 goes in as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FillModifier fillMaxSize = AlignmentCompanion.fillMaxSize;
                    ProvidableCompositionLocal localColors = ThemeLocals.colors;
                    // Reading the colour local makes this body depend on the theme's colours, so a
                    // theme change recomposes it.
                    long background = ((AppColors) composer.consume(localColors)).background;
                    Shape rectangleShape = ColorUtils.rectangleShape;
                    Modifier backgroundModifier = ImageLoader.background(fillMaxSize, background, rectangleShape);
                    Alignment topStart = Alignments.topStart;
                    BoxMeasurePolicy boxMeasurePolicy = TextDefaults.boxMeasurePolicy(topStart, false);
                    // The composite key hash, the locals map returned by getDensity and the
                    // materialized modifier are gathered before the node starts. They are applied
                    // to the node right after it is created or reused.
                    int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density = composer.getDensity();
                    Modifier materializedModifier = Modifiers.materialize(composer, backgroundModifier);
                    AnimationHolder.Companion.getClass();
                    Function0 node = AnimationDefaults.Node;
                    // Each layout node below follows this sequence. Start a reusable node, then
                    // create it with the node factory while the composer is inserting new content,
                    // or reuse the existing one otherwise. Next set the measure policy, locals
                    // map, composite key, effect and modifier. Every start must be matched by an
                    // endNode in reverse order, or the composer's groups no longer line up.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    SetBlock setMeasurePolicy = AnimationDefaults.SetMeasurePolicy;
                    ComposerKt.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    SetBlock setDensity = AnimationDefaults.SetDensity;
                    ComposerKt.set(composer, density, setDensity);
                    Integer hashCodeBoxed = hashCodeLong;
                    SetBlock setCompositeKey = AnimationDefaults.SetCompositeKey;
                    ComposerKt.setCompositeKey(composer, hashCodeBoxed, setCompositeKey);
                    SetEffect setEffect = AnimationDefaults.SetEffect;
                    ComposerKt.applyBlock(composer, setEffect);
                    SetBlock setModifier = AnimationDefaults.SetModifier;
                    ComposerKt.set(composer, materializedModifier, setModifier);
                    Alignment center = Alignments.center;
                    ColumnAlignmentCompanion boxScope = ColumnAlignmentCompanion.INSTANCE;
                    // The pager fills the root box and is centred in it. Each page is drawn by
                    // TeaserItemLambda, which captures the config map, the sheet item list, the
                    // coroutine scope and the visibility state. That lambda is wrapped by
                    // ComposableLambdas.composableLambda under a fixed key.
                    PagerDefaults.pager(pagerState, boxScope.align(fillMaxSize, center), null, null, 1, 0.0F, null, null, false, null, null, null, null,
                            ComposableLambdas.composableLambda(-2051834684, new TeaserItemLambda(map, list, coroutineScope, mutableState), composer), composer, 24576, 24576, 16364);
                    // The click wrapper is cached in the composer's slot. It is rebuilt only on
                    // the first pass, when the slot is still empty, or when onClick differs from
                    // the last pass, so recompositions keep giving the button the same instance.
                    boolean zChanged = composer.changed(onClick);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ThunkInvoker(16, onClick);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onClickRemembered = (Function0) objRememberedValue;
                    ProvidableCompositionLocal localDimensions = ThemeLocals.dimensions;
                    float spacing = ((AppDimensions) composer.consume(localDimensions)).spacing;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The button is padded by the theme spacing and given z-index 1, so it draws
                    // above siblings left at the default z-index.
                    Modifier buttonModifier = Modifiers.zIndex(SizeModifiers.padding(modifierCompanion, spacing, 74, 0.0F, 0.0F, 12), 1.0F);
                    ComposableLambda buttonContent = GalleryScreenKt.contentLambda;
                    State visibility = mutableState;
                    // The icon content comes from GalleryScreenKt.contentLambda. The button is
                    // emitted after the pager, inside the same root box.
                    ButtonItem.iconButton(onClickRemembered, buttonModifier, false, null, null, buttonContent, composer, 1572864, 60);
                    boolean hideUnusedControls = this.$hideUnusedControls;
                    Modifier overlayModifier;
                    // Overlay area: when hideUnusedControls and visibility are both true, it fills
                    // the whole size. In the other three combinations it only fills the width.
                    if (hideUnusedControls && (Boolean) visibility.getValue()) {
                        overlayModifier = fillMaxSize;
                    } else {
                        overlayModifier = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                    }
                    // The overlay turns transparent while hidden controls are not shown
                    long overlayColor;
                    if (!(Boolean) visibility.getValue() && hideUnusedControls) {
                        // Each branch opens a replaceable group with its own key, even the empty
                        // one, so the composer can tell which branch ran on the previous pass.
                        composer.startReplaceableGroup(901791628);
                        composer.endReplaceGroup();
                        overlayColor = ColorOps.transparent;
                    } else {
                        composer.startReplaceableGroup(901706316);
                        overlayColor = ColorOps.withAlpha(0.6F, ((AppColors) composer.consume(localColors)).background);
                        composer.endReplaceGroup();
                    }
                    // The chosen colour is animated, so switching between transparent and the
                    // translucent background fades instead of jumping. The animated State is read
                    // further down when the overlay is painted.
                    State overlayColorState = ColorAnimation.animateColor(overlayColor, null, composer, 0, 14);
                    Alignment bottomCenter = Alignments.bottomCenter;
                    // Second node: a box aligned to the bottom centre of the root box and sized by
                    // overlayModifier.
                    Modifier overlayAligned = boxScope.align(overlayModifier, bottomCenter);
                    BoxMeasurePolicy boxMeasurePolicy2 = TextDefaults.boxMeasurePolicy(topStart, false);
                    int hashCodeLong2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density2 = composer.getDensity();
                    Modifier materializedModifier2 = Modifiers.materialize(composer, overlayAligned);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxMeasurePolicy2, setMeasurePolicy);
                    ComposerKt.set(composer, density2, setDensity);
                    // Performs the composite-key and effect steps that the root node did with two
                    // separate calls.
                    HashCombiner.applyKeyAndEffect(hashCodeLong2, composer, setCompositeKey, composer, setEffect);
                    ComposerKt.set(composer, materializedModifier2, setModifier);
                    // Painted layer: the overlay area is widened to full width, aligned bottom
                    // centre, filled with the current animated colour, and then padded by the
                    // theme spacing.
                    Modifier overlayBackground = SizeModifiers.paddingSymmetric(ImageLoader.background(boxScope.align(AlignmentCompanion.fillMaxWidth(overlayModifier, 1.0F), bottomCenter), ((ColorOps) overlayColorState.getValue()).value, rectangleShape),
                            ((AppDimensions) composer.consume(localDimensions)).spacing, 0.0F, 2);
                    WeakHashMap insetsCache = WeakCache.cache;
                    // Adds bottom padding equal to the bottom of the current content insets, so
                    // the content clears them, plus a further padding by the theme spacing.
                    Modifier contentModifier = SizeModifiers.paddingSymmetric(SizeModifiers.padding(overlayBackground, 0.0F, 0.0F, 0.0F, SizeModifiers.asPaddingValues(ContentInsets.current(composer).insets, composer).bottom(), 7), 0.0F,
                            ((AppDimensions) composer.consume(localDimensions)).spacing, 1);
                    VerticalArrangement top = Spacing.top;
                    CenterAlignment start = Alignments.start;
                    // Third node: a column arranged from the top with start alignment, which holds
                    // the branch content below.
                    ColumnMeasurePolicy columnMeasurePolicy = MeasurePolicy.create(top, start, composer, 0);
                    int hashCodeLong3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density3 = composer.getDensity();
                    Modifier materializedModifier3 = Modifiers.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, density3, setDensity);
                    HashCombiner.applyKeyAndEffect(hashCodeLong3, composer, setCompositeKey, composer, setEffect);
                    ComposerKt.set(composer, materializedModifier3, setModifier);
                    TeaserImage teaserImage = this.$imageurl;
                    if (hideUnusedControls) {
                        composer.startReplaceableGroup(763046730);
                        ColumnMeasurePolicy columnMeasurePolicy2 = MeasurePolicy.create(Spacing.bottom, start, composer, 6);
                        int hashCodeLong4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap density4 = composer.getDensity();
                        Modifier materializedModifier4 = Modifiers.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnMeasurePolicy2, setMeasurePolicy);
                        ComposerKt.set(composer, density4, setDensity);
                        HashCombiner.applyKeyAndEffect(hashCodeLong4, composer, setCompositeKey, composer, setEffect);
                        ComposerKt.set(composer, materializedModifier4, setModifier);
                        VisibilityAnimation.show((Boolean) visibility.getValue(), null, null, null, null,
                                ComposableLambdas.composableLambda(56326240, new TeaserImageContent(teaserImage, 0), composer), composer, 1572870, 30);
                        // Indicator counts: the total is the number of sheet items and the
                        // selected value is the pager's current page. For example, five items on
                        // page 2 give 5 and 2. The zero size, spacing and colour arguments are
                        // passed on as given.
                        GalleryScreenKt.showPageIndicator(0.0F, 0.0F, list.size(), pagerState.currentPage(), 0, 0L, 0L, composer, SizeModifiers.paddingSymmetric(new ReactionAlignment(centerAlignment), 0.0F, 10, 1));
                        // The fourth node is closed before its group, so the indicator above stays
                        // inside this column.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(764305113);
                        // The column width is limited through AlignmentCompanion.constrain with
                        // 650 on top of the ReactionAlignment, and the column is then asked to
                        // fill the width.
                        Modifier textModifier = AlignmentCompanion.fillMaxWidth(AlignmentCompanion.constrain(new ReactionAlignment(centerAlignment), 650), 1.0F);
                        ColumnMeasurePolicy columnMeasurePolicy2 = MeasurePolicy.create(top, start, composer, 0);
                        int hashCodeLong4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap density4 = composer.getDensity();
                        Modifier materializedModifier4 = Modifiers.materialize(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnMeasurePolicy2, setMeasurePolicy);
                        ComposerKt.set(composer, density4, setDensity);
                        HashCombiner.applyKeyAndEffect(hashCodeLong4, composer, setCompositeKey, composer, setEffect);
                        ComposerKt.set(composer, materializedModifier4, setModifier);
                        VisibilityAnimation.show((Boolean) visibility.getValue(), null, null, null, null,
                                ComposableLambdas.composableLambda(-211716873, new TeaserImageContent(teaserImage, 1), composer), composer, 1572870, 30);
                        String copyright = teaserImage.copyright;
                        if (copyright == null) {
                            composer.startReplaceableGroup(-391598359);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-391598358);
                            GalleryScreenKt.showText(copyright, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The inner column is closed before the indicator, so in this branch the
                        // indicator is a sibling of that column inside the third node, unlike in
                        // the other branch.
                        composer.endNode();
                        GalleryScreenKt.showPageIndicator(0.0F, 0.0F, list.size(), pagerState.currentPage(), 0, 0L, 0L, composer, SizeModifiers.paddingSymmetric(new ReactionAlignment(centerAlignment), 0.0F, 10, 1));
                        composer.endReplaceGroup();
                    }
                    // Closes the column, the overlay box and the root box in that order, matching
                    // the three starts above.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipped pass: the composer jumps over this group and keeps what the previous
                    // pass emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Audio card: the fields are cast back to the types the second constructor stored.
                String title = (String) composablePagerState;
                PodcastEpisode podcastEpisode = (PodcastEpisode) onClickGallery;
                PlayerEvents playerEvents = (PlayerEvents) config;
                Function1 function1 = (Function1) configSheetItems;
                Modifier modifier2 = (Modifier) rememberCoroutineScope;
                Function1 function12 = (Function1) visibilityState;
                Composer composer2 = (Composer) obj;
                // obj2 is ignored here; the flags passed on are derived from the constant 1.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                AudioPlayerContent.audioTeaserCard(title, this.$imageurl, podcastEpisode, playerEvents, function1, modifier2, this.$hideUnusedControls, function12, composer2, changedFlags);
                return unit;
        }
    }
}
