package app.ui;

import app.article.ui2.ArticleComposablesKt;
import base.Unit;
import app.bottombar.BottomNavInsetsKt;
import checks.Preconditions;
import app.components.ComposablesKt;
import composables.ComposableContent;
import composables.ComposableLambdas;
import composables.LocalValueMap;
import app.content.model.VerticalVideo;
import de.norrazo.R;
import drawing.ImageLoader;
import app.emotion.EmotionRepository;
import app.emotion3.EmotionGridRow;
import app.emotion3.EmotionalUiKt;
import app.feed.ClipShape;
import functions.ActionHandler;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtils;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.ui.intrinsic.AlignmentCompanion;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import app.ui.intrinsic.IntrinsicMeasurable;
import layout.LayoutWeight;
import app.ui.intrinsic.MeasureScope;
import app.ui.intrinsic.Padding;
import app.ui.intrinsic.ReactionAlignment;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.Spacing;
import measure.Measurable;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import node.AnimationDefaults;
import node.AnimationHolder;
import app.lambda.PagerState;
import pagers.SheetScaffold;
import app.emotion2.ReactionModel;
import app.news.article.StringResources;
import app.ui3.Composer;
import app.ui3.ComposerEmpty;
import app.ui3.ComposerKt;
import ui.SearchBars;
import app.events2.SettingsOptionCallback;
import app.ui.sections.TeaserComposablesKt;
import text.StringOps;
import app.theme.AppTheme;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppTypography;

/**
 * Runs one of several composable bodies, chosen by kind. The six object slots and value mean
 * different things for each kind. Each constructor fixes the kind and which argument goes into
 * which slot, and invoke casts the slots back to match.
 */
public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int value;

    /**
     * Kind 0: the int goes first into ReactionRow.show. The other arguments keep their order
     * there, except that the two ComposableContent values come before function22.
     */
    public ContentLambda3(int i, Function2 function2, ComposableContent composableContent, ComposableContent composableContent2, Function2 function22, IntrinsicMeasurable intrinsicMeasurable, Function2 function23, int i2) {
        this.kind = 0;
        this.value = i;
        this.primary = function2;
        this.secondary = composableContent;
        this.tertiary = composableContent2;
        this.fourth = function22;
        this.fifth = intrinsicMeasurable;
        this.sixth = function23;
    }

    /**
     * Kind 1: value holds the last int argument, which is passed unchanged as the final argument
     * of TeaserImageTile.
     */
    public ContentLambda3(VerticalVideo verticalVideo, ActionHandler actionHandler, Function1 function1, Modifier2 modifier2, String str, String str2, int i, int i2) {
        this.kind = 1;
        this.primary = verticalVideo;
        this.fourth = actionHandler;
        this.sixth = function1;
        this.secondary = modifier2;
        this.tertiary = str;
        this.fifth = str2;
        this.value = i2;
    }

    public ContentLambda3(IntrinsicMeasurable intrinsicMeasurable, Measurable measurable, ArrayList arrayList, int i, ArrayList arrayList2, Integer num, ComposableContent composableContent) {
        this.kind = 2;
        this.fifth = intrinsicMeasurable;
        this.primary = measurable;
        this.fourth = arrayList;
        this.value = i;
        this.sixth = arrayList2;
        this.tertiary = num;
        this.secondary = composableContent;
    }

    /**
     * Sets kind from the last argument, so it serves kinds 5 and up. The slot mapping is
     * obj→primary, obj2→fourth, obj3→sixth, obj4→secondary, obj5→tertiary, obj6→fifth. A kind
     * whose casts expect other types throws ClassCastException in invoke.
     */
    public ContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.value = i;
        this.primary = obj;
        this.secondary = obj4;
        this.tertiary = obj5;
        this.fourth = obj2;
        this.fifth = obj6;
        this.sixth = obj3;
    }

    public ContentLambda3(String str, String str2, String str3, Function2 function2, Modifier2 modifier2, Function1 function1, int i) {
        this.kind = 4;
        this.fourth = str;
        this.sixth = str2;
        this.secondary = str3;
        this.primary = function2;
        this.tertiary = modifier2;
        this.fifth = function1;
        this.value = i;
    }

    public ContentLambda3(ComposableContent composableContent, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = 3;
        this.secondary = composableContent;
        this.primary = obj;
        this.fourth = bool;
        this.sixth = obj2;
        this.tertiary = obj3;
        this.fifth = obj4;
        this.value = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For every kind, obj is the Composer and obj2 is the changed-flags int.
        switch (this.kind) {
            case 0:
                ComposableContent composableContent = (ComposableContent) this.secondary;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Function2 function2 = (Function2) this.primary;
                ComposableContent composableContent2 = (ComposableContent) this.tertiary;
                Function2 function22 = (Function2) this.fourth;
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                int flags = ComposerKt.updateChangedFlags(1);
                ReactionRow.show(this.value, function2, composableContent, composableContent2, function22, intrinsicMeasurable, function23, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TeaserComposablesKt.TeaserImageTile((VerticalVideo) this.primary, (ActionHandler) this.fourth, (Function1) this.sixth, (Modifier2) this.secondary, (String) this.tertiary, (String) this.fifth, composer2, ComposerKt.updateChangedFlags(3073), this.value);
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Number) obj2).intValue();
                IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) this.fifth;
                Measurable measurable = (Measurable) this.primary;
                ArrayList arrayList = (ArrayList) this.fourth;
                ArrayList arrayList2 = (ArrayList) this.sixth;
                Integer num = (Integer) this.tertiary;
                ComposableContent composableContent3 = (ComposableContent) this.secondary;
                Composer composer3 = (Composer) obj;
                // Low two bits equal to 2 let the composer skip this body. The else branch must
                // call skipToGroupEnd to keep the group structure consistent.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasureScope measureScope = new MeasureScope(intrinsicMeasurable2, measurable);
                    // Top inset is the scope's own only when arrayList is empty; otherwise value
                    // is converted to dp.
                    float d = arrayList.isEmpty() ? measureScope.topPadding() : measurable.toDp(this.value);
                    // The bottom inset uses num only when arrayList2 has items and num is
                    // non-null; otherwise it falls back to the scope's value.
                    float a = (arrayList2.isEmpty() || num == null) ? measureScope.bottomPadding() : measurable.toDp(num.intValue());
                    // Start and end are resolved against the layout direction, so right-to-left
                    // layouts swap them.
                    float j = SizeModifiers.startPadding(measureScope, measurable.getLayoutDirection());
                    float i = SizeModifiers.endPadding(measureScope, measurable.getLayoutDirection());
                    // Padding order is start, top, end, bottom.
                    composableContent3.render(new Padding(j, d, i, a), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableContent) this.secondary).renderWithParams(this.primary, (Boolean) this.fourth, this.sixth, this.tertiary, this.fifth, composer4, ComposerKt.updateChangedFlags(this.value) | 1);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SearchBars.SearchSuggestions((String) this.fourth, (String) this.sixth, (String) this.secondary, (Function2) this.primary, (Modifier2) this.tertiary, (Function1) this.fifth, composer5, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 5:
                Long l = (Long) this.primary;
                PagerState pagerState = (PagerState) this.fourth;
                Function1 function1 = (Function1) this.sixth;
                EmotionRepository emotionRepository = (EmotionRepository) this.secondary;
                String str = (String) this.tertiary;
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Fills the size with the dark basic color, clipped by ClipShape(8).
                    Modifier2 f = SizeModifiers.applyLayout(ImageLoader.background(AlignmentCompanion.FILL_SIZE, ((AppColors) composer6.consume(AppTheme.LocalColors)).colorBasicDark, ColorUtils.RECTANGLE), new ClipShape(8));
                    Modifier2 applyBottomNavPadding;
                    // Both branches open and close a replace group with their own key, even the
                    // empty one. This keeps the slot layout valid whichever branch runs, so the
                    // two keys must stay distinct.
                    if (((Boolean) composer6.consume(BottomNavInsetsKt.LocalBottomNavPaddingEnabled)).booleanValue()) {
                        composer6.startReplaceGroup(-1240746700);
                        applyBottomNavPadding = BottomNavInsetsKt.applyBottomNavPadding(composer6, ModifierCompanion.INSTANCE);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(-1240651313);
                        composer6.end(false);
                        applyBottomNavPadding = ModifierCompanion.INSTANCE;
                    }
                    Modifier2 d2 = f.then(applyBottomNavPadding);
                    ColumnPolicy columnPolicy = ColumnPolicies.column(Spacing.TOP, Alignments.START, composer6, 0);
                    // Key hash, locals and materialized modifier are read before startNode and
                    // written to the node below.
                    int hashCode = Long.hashCode(composer6.compoundKeyHash);
                    LocalValueMap m = composer6.currentLocals();
                    Modifier2 c = ComposedModifier.materialize(composer6, d2);
                    AnimationHolder.COMPANION.getClass();
                    composer6.startNode();
                    // On first composition a new node is created; later the existing node is
                    // reused and only the setters update it.
                    if (composer6.inserting) {
                        composer6.createNode(AnimationDefaults.nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.set(composer6, columnPolicy, AnimationDefaults.setMeasurePolicy);
                    ComposerKt.set(composer6, m, AnimationDefaults.setLocalMap);
                    ComposerKt.setInt(composer6, hashCode, AnimationDefaults.setKeyHash);
                    ComposerKt.init(composer6, AnimationDefaults.setInitial);
                    ComposerKt.set(composer6, c, AnimationDefaults.setModifier);
                    Modifier2 textModifier = SizeModifiers.padding(SizeModifiers.paddingSymmetric(AlignmentCompanion.fillWidth(ModifierCompanion.INSTANCE, 1.0f), ((AppDimensions) composer6.consume(AppTheme.LocalDimensions)).spacingLarge, 0.0f, 2), 0.0f, ((AppDimensions) composer6.consume(AppTheme.LocalDimensions)).paddingDefault, 0.0f, 0.0f, 13);
                    String resultText;
                    // With a count, it is formatted with German grouping, for example 12345 →
                    // "12.345". Without one, only the text before the first space of the resource
                    // is shown.
                    if (l != null) {
                        composer6.startReplaceGroup(315214811);
                        resultText = StringResources.stringWithArgs(R.string.emotional_reaction_result_text, new Object[]{NumberFormat.getNumberInstance(Locale.GERMAN).format(l.longValue())}, composer6);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(315470344);
                        resultText = StringOps.substringBefore(StringResources.string(R.string.emotional_reaction_result_text, composer6), " ");
                        composer6.end(false);
                    }
                    ButtonComponent.text(resultText, textModifier, ((AppColors) composer6.consume(AppTheme.LocalColors)).colorBasicWhite, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(AppTheme.LocalTypography)).heading.body, composer6, 0, 0, 131064);
                    // The weight is fixed at 1.0, so this always passes. Any new weight must stay
                    // above zero or this throws.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the pager take the column's remaining height. The
                    // page content receives fifth as a Map and value.
                    SheetScaffold.pager(pagerState, new LayoutWeight(1.0f, true), null, null, 0, 0.0f, null, null, false, null, null, null, null, ComposableLambdas.rememberLambda(259446378, new EmotionGridRow(emotionRepository, pagerState, str, (Map) this.fifth, this.value), composer6), composer6, 0, 24576, 16380);
                    // The indicator shows one dot per ReactionModel entry.
                    ArticleComposablesKt.PageIndicator(pagerState, ReactionModel.ENTRIES.size(), new ReactionAlignment(Alignments.CENTER), composer6, 0);
                    ComposablesKt.HorizontalSpacer(8, null, composer6, 6, 2);
                    String finishLabel = StringResources.string(R.string.emotional_reaction_result_finish, composer6);
                    boolean changed = composer6.changed(function1);
                    Object rememberedValue = composer6.rememberedValue();
                    // The callback is rebuilt only when function1 changed or no value was stored
                    // yet. ComposerEmpty.EMPTY marks an empty slot.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new SettingsOptionCallback(function1, 25);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    ArticleComposablesKt.ActionButton(finishLabel, (ActionHandler) rememberedValue, false, composer6, 0, 4);
                    // Closes the node opened by startNode.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0–5 lands here.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                EmotionalUiKt.EmotionSpotlight((ReactionModel) this.primary, (List) this.fourth, (String) this.sixth, (String) this.secondary, (EmotionRepository) this.tertiary, (Function1) this.fifth, composer7, ComposerKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
