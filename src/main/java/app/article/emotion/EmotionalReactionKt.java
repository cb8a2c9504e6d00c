/*
 * Builds the article's emotional-reaction widget as composable functions that emit layout nodes
 * through one shared Composer. reactionResult is the main view. It remembers a slider state on a
 * -2..2 range and tracks dragging through an interaction source, then feeds both to reactionLabel
 * and reactionProgressBar before showing the tally below. emotionalReaction goes through
 * backdropContainer, which lays its content over the reaction bar: blurred through
 * blurredContainer on newer Android releases, or through fallbackContainer on older ones. Every
 * function folds its parameters into a bitmask of change flags, may skip its body when nothing
 * changed, and stores a restart block built from the same arguments.
 */
package app.article.emotion;

import androidx.compose.ui.node.ComposeUiNode;
import app.ui.BasicText;
import app.ui.ButtonDefaults;
import app.ui.ButtonRenderer;
import app.ui.ColorResolver;
import app.ui.ColorSet;
import app.ui.ComposeBlockRenderer;
import app.ui.ActivationUpdate;
import app.ui.ReactionProgressBarUpdate;
import app.ui.ReactionUpdate;
import app.ui.SliderDefaults;
import app.ui.SliderRenderer;
import app.ui.SliderState;
import app.ui.ThemeColors;

import android.os.Build;
import android.view.View;

import app.teaser.ComposeLambda;
import app.teaser.ContentLambda;

import app.interaction.ButtonState;
import app.interaction.PressStateCollector;

import app.graphics.Brush;
import app.graphics.ColorOps;
import app.graphics.ColorUtils;
import app.graphics.GraphicsShape;
import app.graphics.ShaderBrush;
import app.graphics.Shadow;

import app.gradient.GradientBrushFactory;

import app.ui.layout.Arrangement;
import app.ui.layout.BoxAligner;
import app.ui.layout.BoxMeasure;
import app.ui.layout.ColumnMeasure;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.FillModifier;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.LayoutWeight;

import app.ui.layout.PaddingValues;
import app.ui.layout.RowMeasure;

import app.ui.intrinsic.SizeModifiers;
import app.ui.layout.SpacedArrangement;

import app.checks.Preconditions;

import app.emotion.EmotionRepository;
import app.emotion2.EmotionalReactionCoordinates;

import de.norrazo.R;

import app.tokens.ColorToken;
import app.tokens.ColorTokens;



import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui3.ScopeUpdateRecord;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.collections.CollectionUtils;

import app.reactions.ReactionRenderUpdate;

import java.text.NumberFormat;
import java.util.Locale;

import app.effects.ViewFeedbackEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.animation.AnimationComposables;
import app.animation.ColorAnimation;
import app.animation.FadeTransitions;
import app.animation.SizeAnimation;

import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.ComposedModifier;
import app.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;

import app.platform.AndroidLocals;
import app.platform.CompositionLocals;

import app.motion.AnimationSpecs;
import app.motion.ComposeHelpers;
import app.motion.Easings;

import app.foundation.ImageLoader;

import app.lambdas.ComposableContent;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import app.shapes.RoundedShape;
import app.shapes.RoundedShapes;

import app.measure.LayoutComposables;
import app.measure.MeasurePolicy;

import app.density.Density;
import app.density.Dimension;

import app.blur.BlurModifiers;
import app.blur.BlurState;
import app.blur.BlurStyle;
import app.blur.BlurTint;

import kotlin.jvm.functions.Function1;
import app.node.NodeConstructor;
import kotlin.jvm.functions.Function2;

import app.theme.AppTheme;
import theme.ThemeLocals;
import app.theme.locals.ThemedLayoutContent;
import app.theme.tokens.ThemeColorPalette;
import app.theme.tokens.ThemeDimensions;
import app.theme.tokens.ThemeTypography;

import app.ranges.FloatRange;

import app.components.ComposablesKt;

import app.resources.PainterResources;
import app.news.article.StringResources;

import app.compose.GroupedResources;

import app.cards.HeaderCrossfadeContent;
import app.cards.TextButtonContent;
import app.cards.TextButtonUpdate;

import app.sliders.SliderChangeEffect;

import app.fallback.FallbackUpdate;

import app.draw.ClipModifiers;

public abstract class EmotionalReactionKt {
    /**
     * Prebuilt content that activationPrompt uses as its button's label. It is created once in the
     * static initializer, so every composition passes the same instance and the button never sees
     * a new lambda.
     */
    public static final ComposableContent reactionContentLambda;
    public static final ComposableContent reactionFallbackLambda;

    static {
        ComposeBlockRenderer contentRenderer = new ComposeBlockRenderer(23);
        reactionContentLambda = new ComposableContent(-564181572, contentRenderer, false);
        ComposeBlockRenderer fallbackRenderer = new ComposeBlockRenderer(24);
        reactionFallbackLambda = new ComposableContent(44071052, fallbackRenderer, false);
    }

    /**
     * Shows the reaction slider, a header with the live label and, when enough votes exist, the
     * result line. coordinates is the reaction already chosen, or null when none is chosen.
     * reactionCount and percentage are the tally. onReactionChange is driven by a launched effect
     * on the slider. onResultClick receives the chosen coordinates when the result row is tapped.
     * onShareClick and onCloseClick go to the content that fades in once coordinates is set.
     */
    public static final void reactionResult(EmotionalReactionCoordinates coordinates, Long reactionCount, Integer percentage,
            EmotionRepository emotionRepository, Function1 onReactionChange, Function0 onInfoClick, Function1 onShareClick,
            Function0 onCloseClick, Function1 onResultClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2078786466);
        // Each parameter owns a three-bit slot in dirty. The first slot takes 4 when the composer
        // reports a change and 2 when it does not, and each later slot uses the same pair shifted
        // three bits left (32/16, 256/128, up to the modifier's 536870912/268435456). The caller's
        // bits in changed, including the force bit 0, are kept by the OR.
        int dirty = changed | (composer.changedInstance(coordinates) ? 4 : 2) | (composer.changed(reactionCount) ? 32 : 16)
                | (composer.changed(percentage) ? 256 : 128) | (composer.changedInstance(emotionRepository) ? 2048 : 1024)
                | (composer.changedInstance(onReactionChange) ? 16384 : 8192)
                | (composer.changedInstance(onInfoClick) ? 131072 : 65536)
                | (composer.changedInstance(onShareClick) ? 1048576 : 524288)
                | (composer.changedInstance(onCloseClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onResultClick) ? 67108864 : 33554432)
                | (composer.changed(modifier) ? 536870912 : 268435456);
        // The mask keeps the "unchanged" bit of every slot plus the force bit. The body may be
        // skipped only when every slot says unchanged and no recomposition is forced; otherwise
        // everything down to the final endNode runs again.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Remembered values are read back positionally, so the slots must keep this order:
            // slider, interaction source, dragging flag, collector, feedback effect, change
            // effect. Reordering them would hand one value's slot to another on recomposition.
            Object rememberedSlider = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSlider == empty) {
                // The slider is created only on first composition, starting at the chosen
                // reaction's x, or 0 with no choice, within -2..2. A later change of coordinates
                // does not move it, because the remembered instance is reused.
                float initialValue = coordinates != null ? coordinates.x : 0.0F;
                FloatRange range = new FloatRange(-2.0F, 2.0F);
                SliderState newSliderState = new SliderState(initialValue, range, 4);
                composer.updateRememberedValue(newSliderState);
                rememberedSlider = newSliderState;
            }
            SliderState sliderState = (SliderState) rememberedSlider;
            Object rememberedSource = composer.rememberedValue();
            ButtonState interactionSource = (ButtonState) (rememberedSource == empty
                    ? ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
            Object rememberedDragging = composer.rememberedValue();
            if (rememberedDragging == empty) {
                // The dragging flag starts false and is kept as observable state, so the label and
                // bar below recompose when it flips.
                rememberedDragging = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDragging);
            }
            MutableState draggingState = (MutableState) rememberedDragging;
            Object rememberedCollector = composer.rememberedValue();
            if (rememberedCollector == empty) {
                // The collector receives both the interaction source and the dragging state. It is
                // launched as an effect keyed on the interaction source, so it restarts only if
                // that source instance changes.
                rememberedCollector = new PressStateCollector(interactionSource, draggingState, null, 4);
                composer.updateRememberedValue(rememberedCollector);
            }
            ComposerKt.launchedEffect(composer, interactionSource, (Function2) rememberedCollector);
            // The host View comes from the composition. The feedback effect is rebuilt and
            // relaunched whenever the slider state or the view instance changes.
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean feedbackKeysChanged = composer.changedInstance(sliderState) | composer.changedInstance(view);
            Object rememberedFeedback = composer.rememberedValue();
            if (feedbackKeysChanged || rememberedFeedback == empty) {
                rememberedFeedback = new ViewFeedbackEffect(sliderState, view, null, 23);
                composer.updateRememberedValue(rememberedFeedback);
            }
            ComposerKt.launchedEffect(composer, sliderState, (Function2) rememberedFeedback);
            // (dirty & 0xe000) == 16384 holds exactly when onReactionChange's slot (bits 13-15)
            // was marked changed above. A new callback therefore rebuilds the change effect, and
            // the two-key launch below restarts it.
            boolean changeKeysChanged = composer.changedInstance(sliderState) | (dirty & 0xe000) == 16384;
            Object rememberedChange = composer.rememberedValue();
            if (changeKeysChanged || rememberedChange == empty) {
                rememberedChange = new SliderChangeEffect(sliderState, onReactionChange, null, 17);
                composer.updateRememberedValue(rememberedChange);
            }
            Function2 changeEffect = (Function2) rememberedChange;
            // Shifting by 9 moves onInfoClick's slot from bits 16-18 down to bits 7-9, the third
            // parameter slot of reactionLabel, where the 0x380 mask below picks it up.
            int shiftedDirty = dirty >> 9;
            ComposerKt.launchedEffectTwoKeys(sliderState, onReactionChange, changeEffect, composer);
            // The label follows the live slider, not the committed choice. The float value is
            // truncated toward zero, so 1.7 gives x 1 and -1.7 gives x -1, with y fixed at 0. The
            // same string is reused in the percentage line further down.
            String label = emotionRepository.labelFor(
                    new EmotionalReactionCoordinates((int) sliderState.valueState.getFloatValue(), 0));
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingValues.paddingAxes(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 22, 1);
            HorizontalArrangement startArrangement = Arrangement.start;
            // Children of the column are separated by the theme's content padding and aligned to
            // the start; the column spans the caller's modifier at full width.
            SpacedArrangement spacedArrangement = Arrangement.spacedBy(AppTheme.dimensions(composer).contentPadding);
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(spacedArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifier.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // Each layout here follows the same node protocol. Start a node, create it when
            // inserting for the first time or reuse the existing one otherwise, then push the
            // measure policy, composition locals, key hash and modifier into it. Children come
            // next, and endNode closes it; skipping a step would leave the node without its policy
            // or modifier.
            composer.startNode();
            // draggingValue is the same state object as draggingState; it is read separately for
            // the label and for the bar, so each reads the current value.
            State draggingValue = draggingState;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.update(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.update(composer, localMap, setLocalMap);
            Integer compositeHash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerKt.updateHash(composer, compositeHash, setCompositeHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerKt.runAction(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.update(composer, materializedColumn, setModifier);
            ModifierCompanion base = ModifierCompanion.instance;
            // Opening divider of the column, full width with contentPadding on one side. A second
            // divider closes the column after the result and the fade-in content.
            ComposablesKt.SectionDivider(androidx.compose.foundation.layout.PaddingValues.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F,
                    AppTheme.dimensions(composer).contentPadding, 7), composer, 0, 0);
            reactionLabel(label, (Boolean) draggingValue.getValue(), onInfoClick, null, composer, shiftedDirty & 0x380);
            // The modifier is left to its default via the defaults bit 32. coordinates' slot is
            // copied as is, and emotionRepository's slot moves from bits 10-12 down to 4-6. 0xc40
            // skips comparing the interaction source and makes the repository compare by instance,
            // and 0x8000 does the same for the slider state.
            reactionProgressBar(coordinates, emotionRepository, (Boolean) draggingValue.getValue(), interactionSource,
                    sliderState, null, composer, dirty & 0xe | 0xc40 | dirty >> 6 & 0x70 | 0x8000, 32);
            // The percentage line needs both tally values and at least 500 reactions. With 499
            // reactions, or with a null percentage however large the count, the plain result text
            // below is shown instead.
            if (reactionCount != null && percentage != null && reactionCount >= 500L) {
                composer.startReplaceGroup(1117800928);
                // With a chosen reaction the result is a tappable row with text and an image;
                // without one only the count is shown.
                if (coordinates != null) {
                    composer.startReplaceGroup(1117832951);
                    Modifier rowBase = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // True when onResultClick's slot (bits 25-27) was marked changed. Together
                    // with a new coordinates instance it rebuilds the click handler, so the
                    // handler holds the current callback and coordinates.
                    boolean clickHandlerChanged = (dirty & 0xe000000) == 67108864;
                    boolean clickKeysChanged = composer.changedInstance(coordinates) | clickHandlerChanged;
                    Object rememberedClick = composer.rememberedValue();
                    if (clickKeysChanged || rememberedClick == empty) {
                        rememberedClick = new ReactionCountClick(onResultClick, coordinates);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Modifier rowModifier = ImageLoader.clickable(15, null, (Function0) rememberedClick, rowBase, false);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifier.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, rowPolicy, setMeasurePolicy);
                    ComposerKt.update(composer, rowLocalMap, setLocalMap);
                    ComposeHelpers.applyCompositeHash(rowHashCode, composer, setCompositeHash, composer, applyHash);
                    ComposerKt.update(composer, materializedRow, setModifier);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text column gets weight 1 with fill, so it takes all width left in the
                    // row after the spacer and the 56-unit image.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    ColumnMeasurePolicy textColumnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top, startAlignment, composer, 0);
                    int textColumnHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedTextColumn = ComposedModifier.materialize(composer, weight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, textColumnPolicy, setMeasurePolicy);
                    ComposerKt.update(composer, textColumnLocalMap, setLocalMap);
                    ComposeHelpers.applyCompositeHash(textColumnHashCode, composer, setCompositeHash, composer, applyHash);
                    ComposerKt.update(composer, materializedTextColumn, setModifier);
                    // The arguments are the percentage followed by a space and a percent sign,
                    // then the label: 42 and a label give "42 %" and that label. A null label
                    // becomes an empty string.
                    BasicText.text(StringResources.formatStringResource(R.string.article_detail_emotional_recation_result_percentage,
                            new Object[]{percentage + " %", label == null ? "" : label}, composer), null,
                            AppTheme.colors(composer).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composer).title.strong, composer, 0, 0, 131066);
                    ComposablesKt.HorizontalSpacer(AppTheme.dimensions(composer).itemSpacing, null, composer, 0, 2);
                    Object[] countArgs = new Object[1];
                    long count = reactionCount;
                    // German number formatting groups thousands with a dot, so 12345 reactions are
                    // shown as "12.345".
                    countArgs[0] = NumberFormat.getNumberInstance(Locale.GERMAN).format(count);
                    BasicText.text(StringResources.formatStringResource(R.string.article_detail_emotional_recation_result_counted,
                            countArgs, composer), null, AppTheme.colors(composer).secondaryText, 0L, 0L, null, 0L, 0,
                            false, 0, 0, AppTheme.typography(composer).body.regular, composer, 0, 0, 131066);
                    composer.endNode();
                    ComposablesKt.Spacer(AppTheme.dimensions(composer).itemSpacing, null, composer, 0);
                    ImageLoader.image(PainterResources.painterResource(R.drawable.ic_mini_emotional_reaction, 0, composer),
                            SizeModifiers.size(base, 56), null, null, 0.0F, composer, 440, 120);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1119606337);
                    // This branch passes the raw Long, so the count is not grouped the way the row
                    // above groups it.
                    BasicText.text(StringResources.formatStringResource(R.string.article_detail_emotional_recation_result_counted,
                            new Object[]{reactionCount}, composer), null, AppTheme.colors(composer).secondaryText, 0L, 0L,
                            null, 0L, 0, false, 0, 0, AppTheme.typography(composer).body.regular, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1119992380);
                // Reached when the count is missing, the percentage is missing, or fewer than 500
                // reactions exist; a single fixed result string is shown.
                BasicText.text(StringResources.stringResource(R.string.article_detail_emotional_recation_result, composer), null,
                        AppTheme.colors(composer).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).body.regular, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // The share and close content fades in when a reaction is chosen and fades out when
            // coordinates becomes null. The lambda is remembered under its own key and carries
            // coordinates and both callbacks.
            AnimationComposables.animatedVisibility(coordinates != null, null, FadeTransitions.fadeIn(null, 3),
                    FadeTransitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberLambda(1801756880, new ContentLambda(coordinates, onShareClick, onCloseClick, 9),
                            composer), composer, 1600518, 18);
            ComposablesKt.SectionDivider(androidx.compose.foundation.layout.PaddingValues.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                    AppTheme.dimensions(composer).contentPadding, 0.0F, 0.0F, 13), composer, 0, 0);
            // Closes the outer column node opened before the first divider.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, the block stored on it re-invokes this function with
        // the same arguments and the original changed flags, so only this function reruns on
        // invalidation.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionRenderUpdate(coordinates, reactionCount, percentage, emotionRepository, onReactionChange,
                    onInfoClick, onShareClick, onCloseClick, onResultClick, modifier, changed);
        }
    }

    /**
     * Full-width button with 8-unit rounded corners in the theme's surface and onSurface colors,
     * showing text through remembered content. OR-ing 0x180 fills the modifier slot, so the
     * modifier is not compared, and the button is laid out on its own full-width modifier.
     */
    public static final void textButton(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(652042392);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierCompanion base = ModifierCompanion.instance;
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RoundedShape shape = RoundedShapes.roundedCorners(8);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            ProvidableCompositionLocal colorsKey = ThemeLocals.localColors;
            // dirty >> 3 & 0xe moves onClick's slot down to the first slot of the button's flags;
            // the other bits are fixed values.
            ButtonRenderer.button(onClick, buttonModifier, false, shape,
                    ButtonDefaults.buttonColors(((ThemeColorPalette) composer.consume(colorsKey)).surface,
                            ((ThemeColorPalette) composer.consume(colorsKey)).onSurface, composer), null, null,
                    ComposableLambdas.rememberLambda(2084965512, new TextButtonContent(text, 4), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000, 484);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonUpdate(text, onClick, resultModifier, changed, 2);
        }
    }

    /**
     * Draws the reaction bar as a blur source inside a full-width top-start box, then renders
     * content over it through a blur effect. The blur effect reads the same BlurState as the
     * source. The bar gets no coordinates, no dragging and a slider state created at 0, so it
     * shows its default gradient and swipe hint.
     */
    public static final void blurredContainer(EmotionRepository emotionRepository, ComposableContent content, Composer composer,
            int changed) {
        composer.startRestartGroup(429996492);
        int dirty;
        // Bit 8 of changed selects how emotionRepository is compared: by instance when set, by
        // equality otherwise. When the caller already filled the slot (bits 1-2), no comparison is
        // made.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(emotionRepository) : composer.changedInstance(emotionRepository))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierBits = changed & 0x30;
        ModifierCompanion base = ModifierCompanion.instance;
        if (modifierBits == 0) {
            dirty |= composer.changed(base) ? 32 : 16;
        }
        // content's slot (bits 7-9) is compared only when the caller left it empty; the skip check
        // below then covers all three slots.
        int contentDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        if (composer.shouldExecute((contentDirty & 0x93) != 146, contentDirty & 1)) {
            // blurState ties the blurSource on the bar to the blurEffect on the content, so the
            // content's backdrop is the bar drawn underneath it.
            BlurState blurState = BlurModifiers.rememberBlurState(composer);
            Object rememberedSlider = composer.rememberedValue();
            if (rememberedSlider == Composer.Companion.getEmpty()) {
                // The slider state is remembered from first composition with value 0 and no range.
                rememberedSlider = new SliderState(0.0F, null, 15);
                composer.updateRememberedValue(rememberedSlider);
            }
            SliderState sliderState = (SliderState) rememberedSlider;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifier.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.runAction(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerKt.update(composer, materializedBox, ComposeUiNode.Companion.getSetModifier());
            ButtonState interactionSource = new ButtonState();
            BoxAlignment center = Alignments.center;
            // The flags 0x81c6 mark coordinates and dragging as fixed and make the repository and
            // slider state compare by instance. contentDirty << 3 & 0x70 moves emotionRepository's
            // slot from bits 1-3 to bits 4-6, the bar's second slot.
            reactionProgressBar(null, emotionRepository, false, interactionSource, sliderState,
                    BlurModifiers.blurSource(BoxAligner.instance.align(base, center), blurState), composer,
                    0x81c6 | contentDirty << 3 & 0x70, 0);
            Modifier overlayBase = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object defaultStyle = BlurStyle.defaultStyle;
            ProvidableCompositionLocal colorsKey = ThemeLocals.localColors;
            long backgroundColor = ((ThemeColorPalette) composer.consume(colorsKey)).surface;
            Object defaultTint = BlurTint.defaultTint;
            long scrimColor = ((ThemeColorPalette) composer.consume(colorsKey)).scrim;
            // Through backdropContainer this path runs only on SDK 32 or later, so the scrim tint
            // uses 0.07 alpha there. A direct call on an older release gets a fully opaque scrim
            // tint.
            long tintColor = ColorOps.copyAlpha(Build.VERSION.SDK_INT >= 32 ? 0.07F : 1.0F, scrimColor);
            BlurTint tint = new BlurTint(tintColor);
            // The content receives a full-width modifier that blurs with a surface background and
            // the scrim tint, plus padding. Its flags carry content's own slot, moved from bits
            // 7-9 down to bits 4-6.
            content.render(androidx.compose.foundation.layout.PaddingValues.paddingXY(BlurModifiers.blurEffect(overlayBase, blurState,
                    new BlurStyle(backgroundColor, tint, 68, 24), 4), 18, 22), composer, contentDirty >> 3 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 1 distinguishes this restart block from the one backdropContainer
            // builds with the same class and 0.
            scope.block = new BackdropUpdate(emotionRepository, content, changed, 1);
        }
    }

    /**
     * Lays content out through subcomposition in a full-width layout, without blur. The content is
     * wrapped together with the current dark-theme flag.
     */
    public static final void fallbackContainer(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1603106657);
        ModifierCompanion base = ModifierCompanion.instance;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        boolean contentChanged = true;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean darkTheme = ImageLoader.isDarkTheme(composer);
            Modifier layoutModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // contentChanged is always true here, so this reduces to whether content's slot (bits
            // 4-6) was marked changed, which is the value 32.
            boolean contentKeyChanged = (dirty & 0x70) != 32 ? false : contentChanged;
            // The wrapper is rebuilt when dark theme toggles or content changes. Otherwise the
            // remembered ThemedLayoutContent is reused, so the subcompose layout keeps the same
            // lambda instance.
            boolean keysChanged = composer.changedFlag(darkTheme) | contentKeyChanged;
            Object rememberedContent = composer.rememberedValue();
            if (keysChanged || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = new ThemedLayoutContent(content, darkTheme);
                composer.updateRememberedValue(rememberedContent);
            }
            LayoutComposables.subcomposeLayout(layoutModifier, (Function2) rememberedContent, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FallbackUpdate(content, changed);
        }
    }

    /**
     * Draws the reaction bar: a full-width, 48-unit-high pill with a translucent accent track. Its
     * fill is the live slider color while dragging, a gradient for the chosen reaction, or a
     * default gradient. A slider sits on top with a centered caption; defaults bit 0x20 means the
     * caller left modifier out.
     */
    public static final void reactionProgressBar(EmotionalReactionCoordinates coordinates, EmotionRepository emotionRepository,
            boolean dragging, ButtonState interactionSource, SliderState sliderState, Modifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(156283887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(coordinates) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects instance comparison for emotionRepository; otherwise
            // equality is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(emotionRepository) : composer.changedInstance(emotionRepository))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(dragging) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState))
                    ? 16384 : 8192;
        }
        // When the modifier is defaulted, its slot is forced to "fixed" (0x30000) and the
        // companion modifier replaces it once the body runs. The restart block then records that
        // companion modifier.
        int modifierDefault = defaults & 0x20;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resultModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            resultModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            resultModifier = modifier;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ModifierCompanion base = ModifierCompanion.instance;
            if (modifierDefault != 0) {
                resultModifier = base;
            }
            // The live slider position, truncated toward zero, picks the color used while
            // dragging: a slider at -1.4 resolves coordinates (-1, 0).
            int sliderValue = (int) sliderState.valueState.getFloatValue();
            EmotionalReactionCoordinates currentCoordinates = new EmotionalReactionCoordinates(sliderValue, 0);
            Brush reactionBrush = null;
            String label;
            // The caption label comes from the committed coordinates, not from the slider, so it
            // does not change while dragging.
            if (coordinates != null) {
                label = emotionRepository.labelFor(coordinates);
            } else {
                label = null;
            }
            // The fill color animates over 500 ms toward the 0.8-alpha color of the slider's
            // current integer position. Crossing from x 0 to x 1 therefore fades instead of
            // jumping.
            State animatedColor = ColorAnimation.animateColor(
                    ColorOps.copyAlpha(0.8F, emotionRepository.colorFor(currentCoordinates)),
                    AnimationSpecs.tween(500, 0, Easings.standard, 2), composer, 384, 8);
            ColorOps[] defaultColors = new ColorOps[2];
            // The fallback gradient is built from two fixed color constants each time the body
            // runs and is used whenever no reaction is chosen.
            long defaultStartColor = ColorUtils.colorOf(4293604456L);
            defaultColors[0] = new ColorOps(defaultStartColor);
            long defaultEndColor = ColorUtils.colorOf(4285785818L);
            defaultColors[1] = new ColorOps(defaultEndColor);
            ShaderBrush defaultBrush = GradientBrushFactory.linearGradient(CollectionUtils.listOf(defaultColors));
            // Each branch opens a replace group with its own key, so the remembered brush lives
            // only in the non-null branch and is dropped when coordinates becomes null.
            if (coordinates == null) {
                composer.startReplaceGroup(109741276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(109741277);
                long reactionColor = emotionRepository.colorFor(coordinates);
                // The brush is recomputed only when the coordinates or their resolved color
                // change; otherwise the remembered gradient is reused.
                boolean keysChanged = composer.changed(coordinates) | composer.changedLong(reactionColor);
                Object rememberedBrush = composer.rememberedValue();
                if (keysChanged || rememberedBrush == Composer.Companion.getEmpty()) {
                    int x = coordinates.x;
                    // The gradient leans toward the side of the chosen reaction
                    if (x < 0) {
                        ColorOps[] gradientColors = new ColorOps[2];
                        // For x < 0 the stops run from 0.8 to 0.5 alpha, strongest at the start of
                        // the bar; for x > 0 the same stops are reversed.
                        long strongColor = ColorOps.copyAlpha(0.8F, reactionColor);
                        gradientColors[0] = new ColorOps(strongColor);
                        long weakColor = ColorOps.copyAlpha(0.5F, reactionColor);
                        gradientColors[1] = new ColorOps(weakColor);
                        rememberedBrush = GradientBrushFactory.linearGradient(CollectionUtils.listOf(gradientColors));
                    } else if (x > 0) {
                        ColorOps[] gradientColors = new ColorOps[2];
                        long weakColor = ColorOps.copyAlpha(0.5F, reactionColor);
                        gradientColors[0] = new ColorOps(weakColor);
                        long strongColor = ColorOps.copyAlpha(0.8F, reactionColor);
                        gradientColors[1] = new ColorOps(strongColor);
                        rememberedBrush = GradientBrushFactory.linearGradient(CollectionUtils.listOf(gradientColors));
                    } else {
                        // At x 0 the color peaks in the middle of the bar, with alphas 0.3, 0.6
                        // and 0.3.
                        ColorOps[] gradientColors = new ColorOps[3];
                        long edgeColor = ColorOps.copyAlpha(0.3F, reactionColor);
                        gradientColors[0] = new ColorOps(edgeColor);
                        long middleColor = ColorOps.copyAlpha(0.6F, reactionColor);
                        gradientColors[1] = new ColorOps(middleColor);
                        long otherEdgeColor = ColorOps.copyAlpha(0.3F, reactionColor);
                        gradientColors[2] = new ColorOps(otherEdgeColor);
                        rememberedBrush = GradientBrushFactory.linearGradient(CollectionUtils.listOf(gradientColors));
                    }
                    composer.updateRememberedValue(rememberedBrush);
                }
                reactionBrush = (Brush) rememberedBrush;
                composer.endReplaceGroup();
            }
            Brush brush = reactionBrush == null ? defaultBrush : reactionBrush;
            // The bar is full width and 48 high, clipped to a corner radius of 100, so its ends
            // are fully round.
            Modifier barModifier = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(resultModifier, 1.0F), 48),
                    RoundedShapes.roundedCorners(100));
            ProvidableCompositionLocal colorsKey = ThemeLocals.localColors;
            // The track is the accent color at 0.3 alpha. The fill modifier is chained after it,
            // so the fill draws over the track inside the same clip.
            long trackColor = ColorOps.copyAlpha(0.3F, ((ThemeColorPalette) composer.consume(colorsKey)).accent);
            GraphicsShape rectangleShape = ColorUtils.rectangleShape;
            Modifier trackModifier = ImageLoader.background(barModifier, trackColor, rectangleShape);
            Modifier fillModifier;
            if (dragging) {
                fillModifier = ImageLoader.background(base, ((ColorOps) animatedColor.getValue()).value, rectangleShape);
            } else {
                // When coordinates is null, brush already equals defaultBrush, so both arms give
                // the same fill in that case.
                fillModifier = coordinates != null ? ImageLoader.brushBackground(base, brush)
                        : ImageLoader.brushBackground(base, defaultBrush);
            }
            Modifier boxModifier = trackModifier.then(fillModifier);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifier.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.runAction(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerKt.update(composer, materializedBox, ComposeUiNode.Companion.getSetModifier());
            FillModifier fillWidth = SizeModifiers.fillWidthElement;
            BoxAlignment center = Alignments.center;
            BoxAligner aligner = BoxAligner.instance;
            Modifier sliderModifier = aligner.align(fillWidth, center);
            SliderDefaults sliderDefaults = SliderDefaults.instance;
            long transparent = ColorOps.transparent;
            long unspecified = ColorOps.unspecified;
            ThemeColors themeColors = (ThemeColors) composer.consume(ColorResolver.themeColorsLocal);
            // The default slider colors are built once per ThemeColors instance and cached on it;
            // later compositions with the same theme reuse the cached set.
            ColorSet defaultSliderColors = themeColors.cachedSliderColors;
            if (defaultSliderColors == null) {
                long thumbColor = ColorResolver.colorFor(themeColors, ColorTokens.handle);
                ColorToken activeToken = ColorTokens.active;
                long activeTrackColor = ColorResolver.colorFor(themeColors, activeToken);
                ColorToken inactiveToken = ColorTokens.inactive;
                // Each tick color resolves from the token opposite its track: active ticks use the
                // inactive token, and inactive ticks use the active one.
                long activeTickColor = ColorResolver.colorFor(themeColors, inactiveToken);
                long inactiveTrackColor = ColorResolver.colorFor(themeColors, inactiveToken);
                long inactiveTickColor = ColorResolver.colorFor(themeColors, activeToken);
                long disabledHandleColor = ColorResolver.colorFor(themeColors, ColorTokens.disabledHandle);
                // The disabled thumb is the handle color at the disabled opacity, composited over
                // the surface color.
                long disabledThumbColor = ColorUtils.compositeOver(
                        ColorOps.copyAlpha(ColorTokens.disabledHandleOpacity, disabledHandleColor), themeColors.surface);
                ColorToken disabledActiveToken = ColorTokens.disabledActive;
                long disabledActiveColor = ColorResolver.colorFor(themeColors, disabledActiveToken);
                float disabledActiveOpacity = ColorTokens.disabledActiveOpacity;
                long disabledActiveTrackColor = ColorOps.copyAlpha(disabledActiveOpacity, disabledActiveColor);
                ColorToken disabledInactiveToken = ColorTokens.disabledInactive;
                long disabledInactiveColor = ColorResolver.colorFor(themeColors, disabledInactiveToken);
                float disabledInactiveOpacity = ColorTokens.disabledInactiveOpacity;
                // The disabled ticks cross over the same way: each takes the opacity and token of
                // the opposite track.
                long disabledActiveTickColor = ColorOps.copyAlpha(disabledInactiveOpacity, disabledInactiveColor);
                long disabledInactiveTrackColor = ColorOps.copyAlpha(disabledInactiveOpacity,
                        ColorResolver.colorFor(themeColors, disabledInactiveToken));
                long disabledInactiveTickColor = ColorOps.copyAlpha(disabledActiveOpacity,
                        ColorResolver.colorFor(themeColors, disabledActiveToken));
                defaultSliderColors = new ColorSet(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                        inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                        disabledInactiveTrackColor, disabledInactiveTickColor);
                themeColors.cachedSliderColors = defaultSliderColors;
            }
            // A value of 16 marks an unspecified color, which falls back to the theme default
            long thumb = transparent != 16L ? transparent : defaultSliderColors.thumbColor;
            long activeTrack = transparent != 16L ? transparent : defaultSliderColors.activeTrackColor;
            long activeTick = transparent != 16L ? transparent : defaultSliderColors.activeTickColor;
            long inactiveTrack = transparent != 16L ? transparent : defaultSliderColors.inactiveTrackColor;
            long inactiveTick = transparent != 16L ? transparent : defaultSliderColors.inactiveTickColor;
            long disabledThumb = unspecified != 16L ? unspecified : defaultSliderColors.disabledThumbColor;
            long disabledActiveTrack = unspecified != 16L ? unspecified : defaultSliderColors.disabledActiveTrackColor;
            long disabledActiveTick = unspecified != 16L ? unspecified : defaultSliderColors.disabledActiveTickColor;
            long disabledInactiveTrack = unspecified != 16L ? unspecified : defaultSliderColors.disabledInactiveTrackColor;
            long disabledInactiveTick = unspecified == 16L ? defaultSliderColors.disabledInactiveTickColor : unspecified;
            // sliderState's slot moves from bits 13-15 down to 1-3, and the interaction source's
            // slot moves from bits 10-12 up to 13-15. The 8 bit makes the slider compare its state
            // by instance.
            SliderRenderer.slider(sliderState, sliderModifier, false,
                    new ColorSet(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack,
                            disabledActiveTick, disabledInactiveTrack, disabledInactiveTick),
                    interactionSource, null, null, composer, dirty >> 12 & 0xe | 8 | dirty << 3 & 0xe000);
            // The caption is empty while dragging, a swipe hint when no reaction is chosen, and
            // the chosen label otherwise; a null label falls back to the neutral reaction string.
            if (dragging) {
                composer.startReplaceGroup(-2044213381);
                composer.endReplaceGroup();
            } else if (coordinates == null) {
                composer.startReplaceGroup(-2044104354);
                BasicText.text(StringResources.stringResource(R.string.article_detail_emotional_recation_swipe, composer),
                        aligner.align(base, center), ((ThemeColorPalette) composer.consume(colorsKey)).text, 0L, 0L, null,
                        0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(ThemeLocals.localTypography)).body.caption,
                        composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2043716420);
                if (label == null) {
                    label = GroupedResources.groupedString(composer, -2005585412, R.string.emotional_reaction_neutral, composer,
                            false);
                } else {
                    composer.startReplaceGroup(-2005585877);
                    composer.endReplaceGroup();
                }
                // The emphasized body style is copied with an accent-colored shadow added, so the
                // label stays legible over the gradient fill.
                BasicText.text(label, aligner.align(base, center), ((ThemeColorPalette) composer.consume(colorsKey)).text, 0L,
                        0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(((ThemeTypography) composer.consume(ThemeLocals.localTypography)).body.emphasized, 0L,
                                0L, null, null, null, 0L,
                                new Shadow(((ThemeColorPalette) composer.consume(colorsKey)).accent, 2), 0, 0L, null, null,
                                16769023), composer, 0, 0, 131064);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionProgressBarUpdate(coordinates, emotionRepository, dragging, interactionSource, sliderState,
                    resultModifier, changed, defaults);
        }
    }

    /**
     * Picks the blurred or the plain container by SDK level; both receive the same content and
     * emotionRepository is used only on the blurred path.
     */
    public static final void backdropContainer(EmotionRepository emotionRepository, ComposableContent content, Composer composer,
            int changed) {
        composer.startRestartGroup(1905215032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(emotionRepository) : composer.changedInstance(emotionRepository))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ModifierCompanion.instance) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Up to API 31 the container is drawn without the blur effect
            if (Build.VERSION.SDK_INT <= 31) {
                composer.startReplaceGroup(268428253);
                // dirty >> 3 & 0x7e moves the modifier and content slots from bits 4-9 down to
                // bits 1-6, which are fallbackContainer's first two slots.
                fallbackContainer(content, composer, dirty >> 3 & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(268513658);
                // The slots are passed in place; the added bit 8 makes blurredContainer compare
                // emotionRepository by instance.
                blurredContainer(emotionRepository, content, composer, dirty & 0x380 | (dirty & 0xe | 8 | dirty & 0x70));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackdropUpdate(emotionRepository, content, changed, 0);
        }
    }

    /**
     * Wraps the info and activate callbacks into a remembered lambda and hands it to
     * backdropContainer as the content drawn over the bar. 0xc00 fills the modifier slot, so the
     * modifier is not compared.
     */
    public static final void emotionalReaction(Function0 onInfoClick, EmotionRepository emotionRepository,
            Function0 onActivateClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(998783106);
        int dirty = (composer.changedInstance(onInfoClick) ? 4 : 2) | changed
                | (composer.changedInstance(emotionRepository) ? 32 : 16)
                | (composer.changedInstance(onActivateClick) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty >> 3 & 0xe moves emotionRepository's slot to the first position. 0x1b8 sets
            // bit 8 for instance comparison and marks the modifier and content slots as fixed.
            backdropContainer(emotionRepository,
                    ComposableLambdas.rememberLambda(-40541666, new ComposeLambda(15, onInfoClick, onActivateClick), composer),
                    composer, dirty >> 3 & 0xe | 0x1b8);
            modifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier resultModifier = modifier;
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionUpdate(changed, 9, onInfoClick, emotionRepository, onActivateClick, resultModifier);
        }
    }

    /**
     * Shows the prompt before the user has reacted: the header with no label, an explanatory text,
     * and an activation button. They are stacked in a column on the caller's modifier, spaced by
     * the theme's section spacing.
     */
    public static final void activationPrompt(Function0 onInfoClick, Function0 onActivateClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(560854998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onInfoClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onActivateClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HorizontalArrangement startArrangement = Arrangement.start;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(
                    Arrangement.spacedBy(((ThemeDimensions) composer.consume(ThemeLocals.localDimensions)).sectionSpacing),
                    Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifier.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.runAction(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerKt.update(composer, materializedColumn, ComposeUiNode.Companion.getSetModifier());
            // onInfoClick's slot moves from bits 1-3 up to 7-9, the label's third slot; 0x36 marks
            // the label and dragging slots as fixed, since both are constants here.
            reactionLabel(null, false, onInfoClick, null, composer, dirty << 6 & 0x380 | 0x36);
            String activateText = StringResources.stringResource(R.string.article_detail_emotional_recation_activate_text, composer);
            ProvidableCompositionLocal colorsKey = ThemeLocals.localColors;
            BasicText.text(activateText, null, ((ThemeColorPalette) composer.consume(colorsKey)).onSurface, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((ThemeTypography) composer.consume(ThemeLocals.localTypography)).body.regular, composer, 0, 0,
                    131066);
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F);
            RoundedShape shape = RoundedShapes.roundedCorners(8);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // dirty >> 3 & 0xe moves onActivateClick's slot into the button's first slot; the
            // button shows the shared static content.
            ButtonRenderer.button(onActivateClick, buttonModifier, false, shape,
                    ButtonDefaults.buttonColors(((ThemeColorPalette) composer.consume(colorsKey)).surface,
                            ((ThemeColorPalette) composer.consume(colorsKey)).onSurface, composer), null, null,
                    EmotionalReactionKt.reactionContentLambda, composer, dirty >> 3 & 0xe | 0x30000030, 484);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivationUpdate(onInfoClick, onActivateClick, modifier, changed, 17);
        }
    }

    /**
     * Header that crossfades over 300 ms whenever dragging flips. It keeps a remembered optional
     * height: once a Dimension is stored there, the box is held at that height, and while it is
     * null the box wraps its content.
     */
    public static final void reactionLabel(String label, boolean dragging, Function0 onInfoClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-478150044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(dragging) ? 32 : 16;
        }
        // OR-ing 0xc00 marks the modifier slot as fixed, so the skip check below covers only
        // label, dragging and onInfoClick.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onInfoClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier resultModifier;
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            Object rememberedHeight = composer.rememberedValue();
            if (rememberedHeight == Composer.Companion.getEmpty()) {
                // The height state starts null, so on first composition no fixed height is
                // applied.
                rememberedHeight = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedHeight);
            }
            State headerHeight = (MutableState) rememberedHeight;
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            ModifierCompanion base = ModifierCompanion.instance;
            // animateContentSize animates the box when its measured size changes, such as when the
            // crossfaded content differs in height.
            Modifier sizeModifier = SizeAnimation.animateContentSize(SizeModifiers.fillMaxWidth(base, 1.0F), null, 3);
            Dimension height = (Dimension) headerHeight.getValue();
            Modifier heightModifier;
            // A null height, or a height modifier that comes back null, leaves the box with only
            // the size animation.
            if (height == null || (heightModifier = SizeModifiers.height(base, height.value)) == null) {
                heightModifier = base;
            }
            Modifier boxModifier = sizeModifier.then(heightModifier);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifier.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.runAction(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerKt.update(composer, materializedBox, ComposeUiNode.Companion.getSetModifier());
            // The crossfade content receives density, the height state, the info callback and the
            // label. The flags move dragging's slot from bits 4-6 down to the first slot, since
            // dragging is the crossfade's target state.
            AnimationComposables.crossfade(dragging, null, AnimationSpecs.tween(300, 0, null, 6), "HeaderCrossfade",
                    ComposableLambdas.rememberLambda(-1098130007,
                            new HeaderCrossfadeContent(density, headerHeight, onInfoClick, label, 8), composer),
                    composer, fullDirty >> 3 & 0xe | 0x6d80, 2);
            composer.endNode();
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records the modifier that was used, which is the companion
            // modifier when the body ran and the caller's modifier when it was skipped.
            scope.block = new ReactionLabelUpdate(changed, label, onInfoClick, resultModifier, dragging);
        }
    }
}
