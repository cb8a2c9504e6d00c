/*
 * Supplies composable content as a function of a Composer and changed flags, in one of two forms
 * picked by $r8$classId. Variant 0 forwards its stored article data, list state, cache, sink,
 * callbacks, room adapter and player events to ArticleDetailScreenKt.ArticleDetailScreen. The
 * other variant lays out a reaction screen. An outer dark box holds a gradient, a color surface
 * and an inset-padded column. The column contains a feedback element, a drag-handling box around a
 * list of text sections, and a confirm button. A remembered FloatState is shared by the feedback's
 * draw-behind action and the drag handler.
 */
package app.article.ui;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.action2.ArticleData;
import app.actions.ActionSink;
import app.bottombar.BottomNavInsetsKt;
import app.callbacks.CallbackAction;
import app.checks.Preconditions;
import app.components.LinkedCache;
import app.components.StateAction;
import app.compose.NodeUpdates;
import kotlin.Unit;
import app.drawing.Backgrounds;
import app.drawing.DrawAction;
import app.emotion.EmotionRepository;
import app.emotion2.ReactionModel;
import app.emotion3.ReactionDragGestureHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorValue;
import app.input.PointerInputs;
import androidx.compose.runtime.CompositionLocalMap;
import app.layout.BoxMeasurePolicy;
import app.layout.ModifierExtensions;
import app.lists.ListScrollState;
import app.components.StateSetter;
import app.modifier.Alignments;
import app.modifier.ComposedModifier;
import app.modifier.LayoutAlignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.platform.UiLocals;
import app.reaction.ReactionComposablesKt;
import app.relay.SelectionHandler;
import app.news.article.StringResources;
import app.shapes.Shapes;
import app.sync2.PlayerEvents;
import app.theme.AppColors;
import theme.ThemeLocals;
import app.ui.intrinsic.Arrangements;
import app.ui.intrinsic.BoxLayout;
import app.ui.intrinsic.ColumnLayout;
import app.ui.intrinsic.ColumnPolicy;
import app.ui.intrinsic.FillModifier;
import app.ui.intrinsic.FillModifiers;
import app.ui.intrinsic.InsetsHolder;
import app.ui.intrinsic.InsetsRegistry;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.WeightModifier;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.CompositionLocalKey;
import app.ui3.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.unit.Density;

import de.norrazo.R;

import java.util.List;
import java.util.WeakHashMap;

public final class ReactionSectionContent implements Function2 {
    /**
     * Set to 0 by the forwarding constructor and 1 by the reaction-layout constructor; invoke runs
     * the reaction layout for any value other than 0.
     */
    public final int $r8$classId;
    /**
     * The Object fields carry different types by variant, for example state is an ActionSink in
     * variant 0 but the selected-color MutableState in variant 1. Each must be cast back the way
     * the matching branch does.
     */
    public final Object callback;
    public final Object header;
    public final Object items;
    public final Function1 onSelect;
    public final Object scaffoldState;
    public final Object state;
    public final Object subtitle;
    public final Object title;
    public final Object viewModel;

    /**
     * Variant 0 constructor; the trailing int is not stored.
     */
    public ReactionSectionContent(ArticleData articleData, ListScrollState listScrollState, LinkedCache linkedCache, ActionSink actionSink, Function1 function1, Function1 function12, Function0 actionHandler, androidx.room.c_2 roomAdapter, PlayerEvents playerEvents, int i) {
        this.$r8$classId = 0;
        this.viewModel = articleData;
        this.scaffoldState = listScrollState;
        this.title = linkedCache;
        this.state = actionSink;
        this.onSelect = function1;
        this.callback = function12;
        this.items = actionHandler;
        this.subtitle = roomAdapter;
        this.header = playerEvents;
    }

    /**
     * Variant 1 constructor. str is the selected id, which may be null and then disables the
     * confirm button. str2 is the subtitle text handed to the section list.
     */
    public ReactionSectionContent(ReactionModel reactionModel, State state, Function1 function1, String str, MutableState mutableState, MutableState mutableState2, List list, String str2, EmotionRepository emotionRepository) {
        this.$r8$classId = 1;
        this.viewModel = reactionModel;
        this.scaffoldState = state;
        this.onSelect = function1;
        this.title = str;
        this.state = mutableState;
        this.callback = mutableState2;
        this.items = list;
        this.subtitle = str2;
        this.header = emotionRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    Unit unit = Unit.INSTANCE;
                    Object obj3 = this.viewModel;
                    Object obj4 = this.scaffoldState;
                    Object obj5 = this.title;
                    Object obj6 = this.state;
                    Object obj8 = this.callback;
                    Object obj9 = this.items;
                    Object obj10 = this.subtitle;
                    Object obj11 = this.header;
                    ((Integer) obj2).getClass();
                    // The flags passed on come from updateChangedFlags with a fixed value, not
                    // from the incoming int, which is only unboxed.
                    int changedFlags = ComposerKt.updateChangedFlags(1572865);
                    ArticleDetailScreenKt.ArticleDetailScreen((ArticleData) obj3, (ListScrollState) obj4, (LinkedCache) obj5, (ActionSink) obj6, this.onSelect, (Function1) obj8, (Function0) obj9, (androidx.room.c_2) obj10, (PlayerEvents) obj11, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    ReactionModel reactionModel = (ReactionModel) this.viewModel;
                    State backgroundColor = (State) this.scaffoldState;
                    String selectedId = (String) this.title;
                    MutableState selectedColor = (MutableState) this.state;
                    MutableState expandedState = (MutableState) this.callback;
                    List list = (List) this.items;
                    String subtitleText = (String) this.subtitle;
                    EmotionRepository emotionRepository = (EmotionRepository) this.header;
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When shouldExecute returns false, skipToGroupEnd leaves the output of the
                    // previous pass in place.
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        FillModifier fillMaxSize = FillModifiers.fillMaxSize;
                        CompositionLocalKey colorsLocal = ThemeLocals.colors;
                        // The outer box fills the maximum size and paints colorBasicDark from the
                        // theme on a rectangle shape.
                        Modifier background = Backgrounds.background(fillMaxSize, ((AppColors) composer2.consume(colorsLocal)).colorBasicDark, Shapes.rectangle);
                        LayoutAlignment topStart = Alignments.TopStart;
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap allCollectedValues = composer2.getAllCollectedValues();
                        Modifier materialize = ComposedModifier.materialize(composer2, background);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer box node. It is closed by the last of the three endNode
                        // calls at the bottom of this branch, after the column nested inside it.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // The node setter functions are fetched once here and reused for the
                        // column and the inner box, so all three nodes are configured through the
                        // same setters.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer2, allCollectedValues, setLocalMap);
                        Integer compositeKeyHash = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerKt.setInt(composer2, compositeKeyHash, setCompositeKeyHash);
                        Function1 reset = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerKt.setFlag(composer2, reset);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer2, materialize, setModifier);
                        // The gradient and the color surface are emitted before the column, so
                        // they come earlier among the outer box's children. The surface takes the
                        // current backgroundColor value with colorBasicDark as its second color.
                        ReactionComposablesKt.GradientBackground(reactionModel, composer2, 0);
                        long colorBasicDark = ((AppColors) composer2.consume(colorsLocal)).colorBasicDark;
                        ReactionComposablesKt.ColorSurface(((ColorValue) backgroundColor.getValue()).value, colorBasicDark, composer2, 0);
                        WeakHashMap weakHashMap = InsetsRegistry.holdersByView;
                        // The top inset is taken in density-independent units for the column
                        // padding, then converted to pixels through the current Density for the
                        // drag handler. For example, with a density of 2.0 a 24-unit inset gives
                        // 48 pixels.
                        float topPadding = SizeModifiers.asPaddingValues(InsetsHolder.current(composer2).insets, composer2).calculateTopPadding();
                        float topPaddingPx = ((Density) composer2.consume(UiLocals.density)).toPx(topPadding);
                        Object rememberedValue = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The FloatState starts at 0 and is remembered without keys, so it
                        // survives every recomposition. It is the single value shared by the
                        // draw-behind action and the drag handler below.
                        if (rememberedValue == empty) {
                            rememberedValue = new FloatState(0.0F);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        FloatState floatState = (FloatState) rememberedValue;
                        // The column fills the size and is padded with the top inset above and the
                        // bottom inset below; the start and end sides get 0.
                        Modifier padding = SizeModifiers.padding(fillMaxSize, 0.0F, topPadding, 0.0F, SizeModifiers.asPaddingValues(InsetsHolder.current(composer2).insets, composer2).calculateBottomPadding(), 5);
                        boolean bottomNavPaddingEnabled = (Boolean) composer2.consume(BottomNavInsetsKt.LocalBottomNavPaddingEnabled);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier bottomPadding;
                        // Each branch opens its own replace group, including the empty else
                        // branch. Flipping LocalBottomNavPaddingEnabled between passes therefore
                        // swaps whole groups rather than misaligning remembered slots. When the
                        // flag is off, no extra padding is added.
                        if (bottomNavPaddingEnabled) {
                            composer2.startReplaceGroup(1987271944);
                            bottomPadding = BottomNavInsetsKt.applyBottomNavPadding(composer2, modifierCompanion);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1987367331);
                            composer2.endReplaceGroup();
                            bottomPadding = modifierCompanion;
                        }
                        Modifier columnModifier = padding.then(bottomPadding);
                        // Opens the column node with top arrangement and start alignment. The
                        // second endNode below closes it, after the confirm button.
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, Alignments.Start, composer2, 0);
                        int hashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap allCollectedValues2 = composer2.getAllCollectedValues();
                        Modifier materialize2 = ComposedModifier.materialize(composer2, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, columnPolicy, setMeasurePolicy);
                        ComposerKt.set(composer2, allCollectedValues2, setLocalMap);
                        // applyKeyAndReset receives this node's key hash together with the same
                        // key setter and reset function that the outer box used with setInt and
                        // setFlag.
                        NodeUpdates.applyKeyAndReset(hashCode2, composer2, setCompositeKeyHash, composer2, reset);
                        ComposerKt.set(composer2, materialize2, setModifier);
                        Function1 function13 = this.onSelect;
                        boolean changed = composer2.changed(function13);
                        Object rememberedValue2 = composer2.rememberedValue();
                        // The feedback callback wraps onSelect and is rebuilt only when onSelect
                        // changes.
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new CallbackAction(function13, 26);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 feedbackAction = (Function0) rememberedValue2;
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == empty) {
                            // The DrawAction is given the shared FloatState and is built only
                            // once, since that state object is itself remembered for the life of
                            // this composition.
                            rememberedValue3 = new DrawAction(8, floatState);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ReactionComposablesKt.ReactionFeedback(feedbackAction, ModifierExtensions.drawBehind(modifierCompanion, (Function1) rememberedValue3), composer2, 48);
                        Modifier fillMaxWidth = FillModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // WeightModifier accepts only a weight above zero; with the constant 1.0
                        // the check always passes.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The inner box spans the full width and takes weight 1.0 in the column.
                        Modifier weighted = fillMaxWidth.then(new WeightModifier(1.0F, true));
                        // The drag handler is keyed on topPaddingPx, so a change in the top inset
                        // or the density builds a new handler with the new offset. It also
                        // receives the shared FloatState and the selected-color and expanded
                        // states.
                        boolean changed2 = composer2.changed(topPaddingPx);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = new ReactionDragGestureHandler(topPaddingPx, floatState, selectedColor, expandedState);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        // Unit is passed as the constant pointer-input key.
                        Modifier pointerModifier = PointerInputs.pointerInput(weighted, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue4);
                        BoxMeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false);
                        int hashCode3 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap allCollectedValues3 = composer2.getAllCollectedValues();
                        Modifier materialize3 = ComposedModifier.materialize(composer2, pointerModifier);
                        // Opens the inner box. The first endNode below closes it right after
                        // TextSectionList, so the list is its only child.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, boxMeasurePolicy2, setMeasurePolicy);
                        ComposerKt.set(composer2, allCollectedValues3, setLocalMap);
                        NodeUpdates.applyKeyAndReset(hashCode3, composer2, setCompositeKeyHash, composer2, reset);
                        ComposerKt.set(composer2, materialize3, setModifier);
                        // The list receives the current selected color and expanded flag by value.
                        // Reading them here means a change to either state recomposes this body.
                        long selectedColorValue = ((ColorValue) selectedColor.getValue()).value;
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (rememberedValue5 == empty) {
                            // StateSetter over selectedColor, like StateAction over expandedState
                            // below, is remembered with no keys. Both are built once and keep the
                            // state objects captured on the first pass.
                            rememberedValue5 = new StateSetter(selectedColor, 21);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        Function1 onColorChange = (Function1) rememberedValue5;
                        boolean changed3 = composer2.changed(function13) | composer2.changedInstance(emotionRepository);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed3 || rememberedValue6 == empty) {
                            // The selection handler is keyed on both onSelect and the emotion
                            // repository instance, so replacing either one builds a new handler.
                            rememberedValue6 = new SelectionHandler(24, emotionRepository, function13);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        Function1 onSelection = (Function1) rememberedValue6;
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new StateAction(expandedState, 5);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        ReactionComposablesKt.TextSectionList(list, selectedId, subtitleText, selectedColorValue, expanded, onColorChange, onSelection, (Function0) rememberedValue7, null, null, composer2, 12779520, 768);
                        composer2.endNode();
                        String stringResource = StringResources.stringResource(R.string.emotional_reaction_confirm, composer2);
                        // The confirm button is enabled only when a selected id is present; a null
                        // selectedId disables it.
                        boolean hasSelection = selectedId != null;
                        boolean changed4 = composer2.changed(function13);
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (changed4 || rememberedValue8 == empty) {
                            // A second CallbackAction over onSelect, built with 27 instead of the
                            // feedback callback's 26, serves as the confirm action. It is also
                            // rebuilt only when onSelect changes.
                            rememberedValue8 = new CallbackAction(function13, 27);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        ReactionComposablesKt.ActionButton(stringResource, (Function0) rememberedValue8, hasSelection, composer2, 0, 0);
                        // These two endNode calls close the column and then the outer box, in
                        // reverse order of opening.
                        composer2.endNode();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
