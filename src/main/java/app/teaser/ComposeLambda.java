/*
 * Implements one three-argument Compose content lambda whose body is chosen by an integer case id,
 * so a single class serves as the content block for many unrelated screens. Each instance captures
 * up to three values at construction. invoke casts them, together with its receiver, composer and
 * change-flag arguments, to the types the selected case expects, and then emits UI through the
 * composer. Most cases first ask the composer whether they may skip. When they run, they cache
 * callbacks with rememberedValue and updateRememberedValue, so the same objects survive
 * recomposition. If the case id does not match the types of the captured values, the first cast
 * throws a ClassCastException.
 */
package app.teaser;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ContentUtils;
import app.ui.BasicText;
import app.ui.ThunkInvoker;
import app.ui.ComposableLambda;
import app.ui.ButtonColors;
import composables.ComposableLambdas;
import androidx.compose.material3.ButtonDefaults;
import app.ui.ButtonItem;
import app.ui.MultiLambda2;

import app.checkbox.serial.DisplayNodeSelect;

import android.content.Context;

import com.google.android.gms.internal.measurement.z3_2;

import androidx.compose.ui.unit.Density;
import app.ui.intrinsic.Padding;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.TitleContent;
import app.ui.intrinsic.AlignmentCompanion;

import de.norrazo.R;
import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.ui.feed.navigation.NewsGraph;
import de.norrazo.ui.home.navigation.HomeGraph;

import richtext.TextStyle;

import indexed.IndexedLambda;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import utils.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ui.widgets.StackRenderer;

/**
 * Each instance is a fixed bundle of three captured values plus a case id. Its behaviour never
 * changes after construction, so the same Function3 can be invoked again on every recomposition.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * First captured value, whose type depends on caseId. For example, it is a video UI model in
     * case 0 and a string in cases 2, 6 and 10 and in the default case.
     */
    public final Object first;
    /**
     * Second captured value, usually a callback. The second constructor fills it from its third
     * argument rather than its second.
     */
    public final Object second;
    /**
     * Third captured value, whose type also depends on caseId. Case 5 never casts it and only
     * forwards it into a nested lambda.
     */
    public final Object third;
    /**
     * Selects the branch of invoke. Values 0 through 11 have their own case. Any other value falls
     * to the default case, which expects a string, a string and an image callback.
     */
    public final int caseId;

    /**
     * Stores the captured values in the order given. Compare the second constructor, which swaps
     * second and third.
     */
    public ComposeLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.caseId;
        provider.ModifierCompanion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // rememberedValue returns this marker for a slot that has never been written. That is how
        // each cache below knows to build its value on first composition.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Stays null unless the default case resolves an image URL. That case then copies it into
        // the request builder, so a null text ends up as null request data.
        String nullText = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean falseValue = false;
        // Starts at 1 and is cleared only in case 4, when the window is neither a portrait
        // smartphone nor a portrait tablet.
        int tabletFlag = 1;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                video.VideoUiLoaded videoUi = (video.VideoUiLoaded) first;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) second;
                MutableState state = (MutableState) third;
                scopes.ColumnScope scope = (scopes.ColumnScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                // getClass() here only forces a null check on the receiver. A null scope throws a
                // NullPointerException before anything is emitted.
                scope.getClass();
                // The composer may skip the body when the masked flags report no changed argument
                // and the force bit (flags & 1) is clear. When shouldExecute returns false,
                // skipToGroupEnd keeps what the previous composition emitted for this group.
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Content is emitted only for a non-null model with at least one item. Both
                    // failing conditions fall through to the empty group further down.
                    if (videoUi != null) {
                        List items = videoUi.items;
                        if (!items.isEmpty()) {
                            composerLocal.startReplaceGroup(1908224563);
                            // The click wrapper is rebuilt only when onClick differs from the
                            // value seen last time. Otherwise the cached instance is reused, so
                            // the list does not receive a new lambda object.
                            boolean changedOnClick = composerLocal.changed(onClick);
                            Object valueOnClick = composerLocal.rememberedValue();
                            if (changedOnClick || valueOnClick == emptyMarker) {
                                valueOnClick = new androidx.room.e_2(onClick, 3);
                                composerLocal.updateRememberedValue(valueOnClick);
                            }
                            kotlin.jvm.functions.Function1 onClickWrapped = (kotlin.jvm.functions.Function1) valueOnClick;
                            // Cached without a key, so it is built once on first composition and
                            // never refreshed. It keeps the MutableState captured at that moment,
                            // even if a later instance carries a different one.
                            Object valueState = composerLocal.rememberedValue();
                            if (valueState == emptyMarker) {
                                valueState = new LambdaFactory(state, 1);
                                composerLocal.updateRememberedValue(valueState);
                            }
                            kotlin.jvm.functions.Function1 onStateChange = (kotlin.jvm.functions.Function1) valueState;
                            // onClick is checked again because each changed and rememberedValue
                            // call reads the next slot in sequence. These calls must happen in the
                            // same order on every composition, or cached values would be read from
                            // the wrong slots.
                            boolean changedOnClick2 = composerLocal.changed(onClick);
                            Object valueEvent = composerLocal.rememberedValue();
                            if (changedOnClick2 || valueEvent == emptyMarker) {
                                valueEvent = new EventDispatcher(onClick, 3);
                                composerLocal.updateRememberedValue(valueEvent);
                            }
                            // The items, both wrapped callbacks and the event thunk go to the list
                            // composable. The spacer after it uses the theme's default spacing,
                            // read from a composition local.
                            app.ui.sections.TeaserComposablesKt.TeaserListContent(items, onClickWrapped, onStateChange, (kotlin.jvm.functions.Function0) valueEvent, null, composerLocal, 384);
                            app.components.ComposablesKt.HorizontalSpacer(((app.theme.AppDimensions) composerLocal.consume(app.story.ui.StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composerLocal, 0, 2);
                            composerLocal.endReplaceGroup();
                            return unit;
                        }
                    }
                    // An empty group with its own key marks the no-content path. Switching between
                    // the two branches therefore replaces the group instead of misaligning its
                    // slots.
                    composerLocal.startReplaceGroup(1908841525);
                    composerLocal.endReplaceGroup();
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) first;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) second;
                Context context = (Context) third;
                units.DimensionUtil dims = (units.DimensionUtil) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                // If the caller has not encoded the receiver's change state (bits 1–2 are zero),
                // it is derived here from dims.value: 4 when the float changed, 2 when it did not.
                if ((flags & 6) == 0) {
                    flags |= composerLocal.changedFloat(dims.value) ? 4 : 2;
                }
                // Mask 0x13 keeps the force bit, the receiver bits and bit 0x10. For example,
                // flags 16 with an unchanged value become 18, so the body may be skipped. With a
                // changed value they become 20, which masks to 16, so the body runs.
                if (composerLocal.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    androidx.compose.ui.Modifier modifier = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                    // Padding is horizontal only. The start equals the receiver's value, the end
                    // is the theme's default spacing, and top and bottom are zero.
                    Padding padding = app.ui.intrinsic.SizeModifiers.paddingValues(dims.value, 0.0F, ((app.theme.AppDimensions) composerLocal.consume(app.story.ui.StoryCardStyle.cornerExtraLarge)).spacingDefault, 0.0F, 10);
                    // Bitwise | instead of || makes every changed check run. Each one then still
                    // records its value in its slot, even after an earlier check has already
                    // reported a change.
                    boolean changedAll = composerLocal.changedInstance(list) | composerLocal.changed(onClick) | composerLocal.changedInstance(context);
                    Object valueLambda = composerLocal.rememberedValue();
                    if (changedAll || valueLambda == emptyMarker) {
                        valueLambda = new app.ui.TaggedLambda(list, onClick, context, 8);
                        composerLocal.updateRememberedValue(valueLambda);
                    }
                    // The remembered lambda, which captures the list, the click callback and the
                    // context, is passed to z3_2.e together with the full-width modifier and the
                    // padding.
                    z3_2.e(modifier, null, padding, null, null, null, false, null, (kotlin.jvm.functions.Function1) valueLambda, composerLocal, 6, 506);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // text is inserted into the warning message and then searched for inside it.
                // onFirst drives the primary button; onSecond drives both the close icon and the
                // secondary button.
                String text = (String) first;
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) third;
                layout.ContainerScope container = (layout.ContainerScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                container.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    androidx.compose.ui.Modifier modifier = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                    long contentColor = appstyle.AppTheme.colors(composerLocal).surface;
                    graphics.ColorSpec colorSpec = graphics.ColorUtils.rectangle;
                    // The background is applied before the padding in the chain, so the surface
                    // colour also fills the padded area.
                    androidx.compose.ui.Modifier modifierWithColor = app.ui.intrinsic.SizeModifiers.padding(modifiers.ModifierExtensions.background(modifier, contentColor, colorSpec), appstyle.AppTheme.spacings(composerLocal).large);
                    provider.AlignmentCenter alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement arrangement = app.ui.intrinsic.RowMeasurePolicy.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerLocal, 48);
                    // A layout node is emitted by hand here. The key hash, the composition-local
                    // map and the materialized modifier are captured before startReusableNode and
                    // then written into the node through the setters below.
                    int hashCode = Long.hashCode(composerLocal.getCompoundKeyHash());
                    locals.Alignment alignmentOuter = composerLocal.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierOuter = androidx.compose.ui.ComposedModifierKt.materialize(composerLocal, modifierWithColor);
                    nodes.AnimationHolder.Companion.getClass();
                    nodes.AnimationSpec applier = nodes.AnimationDefaults.nodeFactory;
                    // A new node is created only while the composer is inserting; during
                    // recomposition the existing node is reused. Every startReusableNode needs a
                    // matching endNode later in the same path.
                    composerLocal.startReusableNode();
                    if (composerLocal.getInserting()) {
                        composerLocal.createNode(applier);
                    } else {
                        composerLocal.useNode();
                    }
                    nodes.NodeSetter setArrangement = nodes.AnimationDefaults.setMeasurePolicy;
                    // The setters write the measure policy, the locals, the key hash, the
                    // deactivation update and the modifier into the current node, in that fixed
                    // order.
                    app.ui3.ComposerKt.set(composerLocal, arrangement, setArrangement);
                    nodes.NodeSetter setAlignment = nodes.AnimationDefaults.setLocalMap;
                    app.ui3.ComposerKt.set(composerLocal, alignmentOuter, setAlignment);
                    Integer integer = hashCode;
                    nodes.NodeSetter setHash = nodes.AnimationDefaults.setKeyHash;
                    app.ui3.ComposerKt.updateKeyHash(composerLocal, integer, setHash);
                    nodes.NodeUpdate setBlock = nodes.AnimationDefaults.applyOnDeactivated;
                    app.ui3.ComposerKt.applyUpdate(composerLocal, setBlock);
                    nodes.NodeSetter setModifier = nodes.AnimationDefaults.setModifier;
                    app.ui3.ComposerKt.set(composerLocal, modifierOuter, setModifier);
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Modifier modifierInner = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                    // The inner node stacks its children from the top, aligned to the start. It
                    // holds only the title and the close control.
                    MeasurePolicy boxContent = MeasurePolicy.measurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerLocal, 6);
                    int hashCodeInner = Long.hashCode(composerLocal.getCompoundKeyHash());
                    locals.Alignment alignmentInner = composerLocal.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierInner2 = androidx.compose.ui.ComposedModifierKt.materialize(composerLocal, modifierInner);
                    composerLocal.startReusableNode();
                    if (composerLocal.getInserting()) {
                        composerLocal.createNode(applier);
                    } else {
                        composerLocal.useNode();
                    }
                    app.ui3.ComposerKt.set(composerLocal, boxContent, setArrangement);
                    app.ui3.ComposerKt.set(composerLocal, alignmentInner, setAlignment);
                    hashing.HashCombiner.updateNode(hashCodeInner, composerLocal, setHash, composerLocal, setBlock);
                    app.ui3.ComposerKt.set(composerLocal, modifierInner2, setModifier);
                    BasicText.text(StringResources_androidKt.stringResource(R.string.general_external_link_warning_title, composerLocal, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, appstyle.AppTheme.typography(composerLocal).headline.medium, composerLocal, 0, 0, 131070);
                    androidx.compose.ui.graphics.painter.Painter iconPainter = app.news.article.ErrorIconResources.painterResource(R.drawable.ic_close_rounded, 0, composerLocal);
                    String closeText = StringResources_androidKt.stringResource(R.string.general_close, composerLocal, 0);
                    long closeTint = graphics.ColorOps.iconColor;
                    // The close handler is rebuilt only when onSecond changes, so the clickable
                    // modifier otherwise receives the same thunk.
                    boolean changedOnSecond = composerLocal.changed(onSecond);
                    Object valueClose = composerLocal.rememberedValue();
                    if (changedOnSecond || valueClose == emptyMarker) {
                        valueClose = new ThunkInvoker(10, onSecond);
                        composerLocal.updateRememberedValue(valueClose);
                    }
                    ContentUtils.drawLabel(iconPainter, closeText, modifiers.ModifierExtensions.clickable(15, null, (kotlin.jvm.functions.Function0) valueClose, modifierCompanion, false), closeTint, composerLocal, 3080, 0);
                    // Closes the inner node. The spacer, message and buttons that follow become
                    // children of the outer node.
                    composerLocal.endNode();
                    app.components.ComposablesKt.HorizontalSpacer(appstyle.AppTheme.spacings(composerLocal).medium, null, composerLocal, 0, 2);
                    // The link text is substituted into the string resource as its single format
                    // argument.
                    String messageText = StringResources_androidKt.stringResource(R.string.general_external_link_warning_message, new Object[]{text}, composerLocal, 0);
                    composerLocal.startReplaceGroup(1339591239);
                    // Highlight the link inside the warning message
                    richtext.AnnotatedBuilder builder = new richtext.AnnotatedBuilder();
                    // This is a case-sensitive search from index 0, so only the first occurrence
                    // is styled. Example: message "Open example.com now?" with text "example.com"
                    // gives index 5. "Open " stays plain, the link is bold, underlined and in the
                    // primary colour, and afterIndex 16 < 21 appends " now?".
                    int indexOfText = strings.StringOps.indexOf(messageText, text, 0, false, 6);
                    if (indexOfText != -1) {
                        composerLocal.startReplaceGroup(1499600350);
                        builder.append(messageText.substring(0, indexOfText));
                        fonts.FontWeight actionState = fonts.FontWeight.bold;
                        long spanColor = appstyle.AppTheme.colors(composerLocal).primary;
                        decoration.TextFlags textFlags = decoration.TextFlags.underline;
                        int spanIndex = builder.pushStyle(new richtext.SpanStyleRange(spanColor, 0L, actionState, null, null, null, null, 0L, null, null, null, 0L, textFlags, null, 61434));
                        try {
                            builder.append(text);
                        } finally {
                            builder.pop(spanIndex);
                        }
                        int afterIndex = text.length() + indexOfText;
                        // Skipped when the link ends the message, so no empty tail is appended.
                        if (afterIndex < messageText.length()) {
                            builder.append(messageText.substring(afterIndex));
                        }
                        composerLocal.endReplaceGroup();
                    } else {
                        // Without a match, the whole message is appended unstyled. The empty group
                        // with its own key keeps this branch's group structure distinct from the
                        // matched branch.
                        composerLocal.startReplaceGroup(1500255845);
                        composerLocal.endReplaceGroup();
                        builder.append(messageText);
                    }
                    richtext.ClipContent clipContent = builder.toAnnotatedString();
                    composerLocal.endReplaceGroup();
                    TextStyle textStyle = appstyle.AppTheme.typography(composerLocal).body.large;
                    long messageColor = appstyle.AppTheme.colors(composerLocal).onSurface;
                    // The message spans the full width in the onSurface colour with the large body
                    // style.
                    BasicText.annotatedText(clipContent, AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F), messageColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerLocal, 48, 0, 262136);
                    app.components.ComposablesKt.HorizontalSpacer(appstyle.AppTheme.spacings(composerLocal).medium, null, composerLocal, 0, 2);
                    Padding padding = ButtonDefaults.contentPadding;
                    ButtonColors colors = ButtonDefaults.buttonColors(appstyle.AppTheme.colors(composerLocal).primary, appstyle.AppTheme.colors(composerLocal).onPrimary, composerLocal);
                    // The primary action is full width, clipped to the theme's medium shape,
                    // filled with the primary colour, and calls onFirst.
                    ButtonItem.button(onFirst, AlignmentCompanion.fillMaxWidth(modifiers.ModifierExtensions.background(clip.Clipping.clip(modifierCompanion, appstyle.AppTheme.shapes(composerLocal).medium), appstyle.AppTheme.colors(composerLocal).primary, colorSpec), 1.0F), false, null, colors, null, null, app.ui.style.TypographyStyles.primaryLabel, composerLocal, 805306368, 492);
                    app.components.ComposablesKt.HorizontalSpacer(appstyle.AppTheme.spacings(composerLocal).medium, null, composerLocal, 0, 2);
                    ButtonColors colorsSecond = ButtonDefaults.buttonColors(graphics.ColorOps.secondaryContainer, appstyle.AppTheme.colors(composerLocal).onPrimary, composerLocal);
                    // The secondary action calls onSecond, the same callback as the close icon, on
                    // a secondary-colour background at 0.2 alpha.
                    ButtonItem.button(onSecond, AlignmentCompanion.fillMaxWidth(modifiers.ModifierExtensions.background(clip.Clipping.clip(modifierCompanion, appstyle.AppTheme.shapes(composerLocal).medium), graphics.ColorOps.withAlpha(0.2F, appstyle.AppTheme.colors(composerLocal).secondary), colorSpec), 1.0F), false, null, colorsSecond, null, null, app.ui.style.TypographyStyles.secondaryLabel, composerLocal, 805306368, 492);
                    // Closes the outer node that was opened before the title block.
                    composerLocal.endNode();
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                app.playback4.ScrollState scrollState = (app.playback4.ScrollState) first;
                io.TopicItemEvent topicEvent = (io.TopicItemEvent) second;
                dispatch.DispatchScope dispatchScope = (dispatch.DispatchScope) third;
                Density density = (Density) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                density.getClass();
                // As in case 1, the receiver's change bits are derived from the Density itself
                // when the caller left bits 1–2 empty.
                if ((flags & 6) == 0) {
                    flags |= composerLocal.changed(density) ? 4 : 2;
                }
                if (composerLocal.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The container fills the available size and scrolls vertically using the
                    // captured scroll state.
                    androidx.compose.ui.Modifier modifier = scroll.ScrollModifiers.verticalScroll(AlignmentCompanion.fillMaxSize, scrollState);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = app.ui.intrinsic.TextDefaults.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerLocal.getCompoundKeyHash());
                    locals.Alignment alignment = composerLocal.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierOuter = androidx.compose.ui.ComposedModifierKt.materialize(composerLocal, modifier);
                    nodes.AnimationHolder.Companion.getClass();
                    nodes.AnimationSpec applier = nodes.AnimationDefaults.nodeFactory;
                    composerLocal.startReusableNode();
                    if (composerLocal.getInserting()) {
                        composerLocal.createNode(applier);
                    } else {
                        composerLocal.useNode();
                    }
                    app.ui3.ComposerKt.set(composerLocal, boxPolicy, nodes.AnimationDefaults.setMeasurePolicy);
                    app.ui3.ComposerKt.set(composerLocal, alignment, nodes.AnimationDefaults.setLocalMap);
                    app.ui3.ComposerKt.updateKeyHash(composerLocal, hashCode, nodes.AnimationDefaults.setKeyHash);
                    app.ui3.ComposerKt.applyUpdate(composerLocal, nodes.AnimationDefaults.applyOnDeactivated);
                    app.ui3.ComposerKt.set(composerLocal, modifierOuter, nodes.AnimationDefaults.setModifier);
                    // The topic ordinal picks the start graph: 0 gives HomeGraph, and 1 and 2 both
                    // give NewsGraph. Any other ordinal reports an unmatched branch and makes
                    // invoke return null.
                    int ordinal = topicEvent.ordinal();
                    Object graph;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                app.time.ControlShape.noWhenBranchMatched();
                                return null;
                            }
                            graph = NewsGraph.INSTANCE;
                        } else {
                            graph = NewsGraph.INSTANCE;
                        }
                    } else {
                        graph = HomeGraph.INSTANCE;
                    }
                    // The start and end insets are computed for left-to-right direction only. They
                    // are applied as horizontal padding, with top and bottom left at zero.
                    units.Direction direction = units.Direction.Ltr;
                    float startInset = app.ui.intrinsic.SizeModifiers.startPadding(density, direction);
                    float endInset = app.ui.intrinsic.SizeModifiers.endPadding(density, direction);
                    androidx.compose.ui.Modifier paddedModifier = app.ui.intrinsic.SizeModifiers.paddingDefault(androidx.compose.ui.Modifier.Companion, startInset, 0.0F, endInset, 0.0F, 10);
                    // All five transition lambdas are cached without keys, so each is created once
                    // and reused afterwards. Enter and pop-enter are built with the same argument,
                    // and so are exit and pop-exit.
                    Object valueA = composerLocal.rememberedValue();
                    if (valueA == emptyMarker) {
                        valueA = new IndexedLambda(20);
                        composerLocal.updateRememberedValue(valueA);
                    }
                    kotlin.jvm.functions.Function1 enterTransition = (kotlin.jvm.functions.Function1) valueA;
                    Object valueB = composerLocal.rememberedValue();
                    if (valueB == emptyMarker) {
                        valueB = new IndexedLambda(19);
                        composerLocal.updateRememberedValue(valueB);
                    }
                    kotlin.jvm.functions.Function1 exitTransition = (kotlin.jvm.functions.Function1) valueB;
                    Object valueC = composerLocal.rememberedValue();
                    if (valueC == emptyMarker) {
                        valueC = new IndexedLambda(20);
                        composerLocal.updateRememberedValue(valueC);
                    }
                    kotlin.jvm.functions.Function1 popEnterTransition = (kotlin.jvm.functions.Function1) valueC;
                    Object valueD = composerLocal.rememberedValue();
                    if (valueD == emptyMarker) {
                        valueD = new IndexedLambda(19);
                        composerLocal.updateRememberedValue(valueD);
                    }
                    kotlin.jvm.functions.Function1 popExitTransition = (kotlin.jvm.functions.Function1) valueD;
                    Object valueE = composerLocal.rememberedValue();
                    if (valueE == emptyMarker) {
                        valueE = new IndexedLambda(25);
                        composerLocal.updateRememberedValue(valueE);
                    }
                    // The navigation host receives the dispatch scope, the chosen graph, the
                    // padded modifier, the four cached transitions and the fifth cached lambda.
                    navigation.HttpRequests.navHost(dispatchScope, graph, paddedModifier, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (kotlin.jvm.functions.Function1) valueE, composerLocal, 920125440);
                    composerLocal.endNode();
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                app.home2.HomeState homeState = (app.home2.HomeState) first;
                kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) second;
                State stateValue = (State) third;
                scopes.ColumnScope scope = (scopes.ColumnScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The window size decides the header shape. Portrait smartphone and portrait
                    // tablet keep tabletFlag at 1 and get a 16:9 aspect ratio (1.7777778); any
                    // other size gets a fixed height of 300.
                    if (ui.windowsize.WindowSizeKt.computeWindowSize(composerLocal) == ui.windowsize.WindowSize.SMARTPHONE_PORTRAIT) {
                        composerLocal.startReplaceGroup(1398888993);
                        composerLocal.endReplaceGroup();
                    } else {
                        composerLocal.startReplaceGroup(-1755987062);
                        if (ui.windowsize.WindowSizeKt.computeWindowSize(composerLocal) != ui.windowsize.WindowSize.TABLET_PORTRAIT) tabletFlag = 0;
                        composerLocal.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier modifier = tabletFlag != 0 ? app.ui.intrinsic.SizeModifiers.aspectRatio(modifierCompanion, 1.7777778F, false) : AlignmentCompanion.height(modifierCompanion, 300);
                    // Reading the State's value during composition ties this group to it, so a new
                    // player state recomposes the list.
                    player.PlayerState value = (player.PlayerState) stateValue.getValue();
                    // homeState is cast to HomeData to reach its items. Any other HomeState
                    // subtype would throw a ClassCastException here.
                    Object tabs = ((app.home2.HomeData) homeState).items;
                    // The item handler is rebuilt when either onItem or the homeState instance
                    // changes. The | operator again makes both checks record their slots.
                    boolean changedAll = composerLocal.changed(onItem) | composerLocal.changedInstance(homeState);
                    Object valueItem = composerLocal.rememberedValue();
                    if (changedAll || valueItem == emptyMarker) {
                        valueItem = new actions.ActionWrapper(5, onItem, homeState);
                        composerLocal.updateRememberedValue(valueItem);
                    }
                    // fillMaxWidth comes first, then the size modifier chosen above. onItem is
                    // passed both directly and inside the remembered wrapper.
                    app.util.ViewUtils.renderPodcastList(value, (List) tabs, onItem, (kotlin.jvm.functions.Function1) valueItem, AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F).then(modifier), composerLocal, 0);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) second;
                scopes.ColumnScope scope = (scopes.ColumnScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // A nested composable lambda, kept stable through rememberLambda, is placed in
                    // a row. It receives the modifier, the raw third field and onItem, in that
                    // order, with the argument 18.
                    app.helpers.AppHelpers.FillableRow(null, null, false, locals.ComposableLambdas.rememberLambda(-561123351, new ComposableLambda(modifier, third, onItem, 18), composerLocal), composerLocal, 3072, 7);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String text = (String) first;
                String title = (String) second;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                widgetui.ArticleCollection articles = (widgetui.ArticleCollection) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                ((Integer) p3).getClass();
                articles.getClass();
                families.FontFamilies fontFamilies = families.FontFamilies.INSTANCE;
                // Order of output: a header row, a spacer, the text at size 12, a spacer of height
                // 4, and the title at size 16 with a shadow. Both texts use textColor for both
                // entries of their colour pair.
                attachments.AttachmentResolver.row(widgetui.ArticleTextStyles.fillWidth(fontFamilies), 1, locals.ComposableLambdas.rememberLambda(-582274953, new app.ui.sections.SectionContentLambda(3, onClick), composerLocal), composerLocal, 3072, 2);
                weights.FontWeights fontWeights = weights.FontWeights.INSTANCE;
                app.articles.ArticleCards.spacer(new widgetui.ArticleFontStyle(fontWeights), composerLocal, 0);
                long textColor = graphics.ColorOps.textColor;
                colors.ColorPair colorPair = new colors.ColorPair(textColor, textColor);
                long textSize = z3_2.F(12);
                units.TextSize size = new units.TextSize(textSize);
                textstyle.TextStyleParams params = new textstyle.TextStyleParams(colorPair, size, null, 124);
                z3_2.f(text, widgetui.ArticleTextStyles.fillWidth(fontFamilies), params, 1, composerLocal, 3072, 0);
                app.articles.ArticleCards.spacer(widgetui.ArticleTextStyles.height(fontFamilies, 4), composerLocal, 0);
                families.FontFamily family = widgetui.ArticleTextStyles.fillWidth(fontFamilies);
                colors.ColorPair colorPair2 = new colors.ColorPair(textColor, textColor);
                long titleSize = z3_2.F(16);
                units.TextSize size2 = new units.TextSize(titleSize);
                textstyle.TextShadow shadow = new textstyle.TextShadow();
                z3_2.f(title, family, new textstyle.TextStyleParams(colorPair2, size2, shadow, 120), 3, composerLocal, 3072, 0);
                return unit;
            }
            case 7: {
                DisplayNodeSelect nodeSelect = (DisplayNodeSelect) first;
                focus.SelectionState selectionState = (focus.SelectionState) second;
                MutableState stateMutable = (MutableState) third;
                layout.ContainerScope container = (layout.ContainerScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                container.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composerLocal.startReplaceGroup(-1536540242);
                    // options and enabledFlags are walked in parallel by index. enabledFlags may
                    // be shorter, and an index past its end counts as false.
                    Iterable values = nodeSelect.options;
                    List enabledList = nodeSelect.enabledFlags;
                    int index = 0;
                    for (Object valueItem : values) {
                        int nextIndex = index + 1;
                        // The index can turn negative only if the counter overflows. That case
                        // goes to throwIndexOverflow followed by throw null, so the loop never
                        // continues with a negative index.
                        if (index < 0) {
                            DateFormatter.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) valueItem;
                        // An option is shown when showAll is set or its enabled flag is true.
                        // Example: three options, flags [true, false] and showAll false show only
                        // option 0, because index 2 lies past the list and reads as false.
                        if (nodeSelect.showAll || (Boolean) (index >= 0 && index < enabledList.size() ? enabledList.get(index) : Boolean.FALSE)) {
                            // Only the option at selectedIndex gets the focus requester; the
                            // others start from the plain modifier.
                            androidx.compose.ui.Modifier modifier = sliders.SliderSizes.sized(nodeSelect.selectedIndex == index ? focus.FocusModifiers.focusRequester(selectionState) : modifierCompanion, null, null, 7);
                            // With showAll set, options whose flag is false or missing still
                            // appear but are passed as disabled.
                            boolean enabledItem = (Boolean) (index >= 0 && index < enabledList.size() ? enabledList.get(index) : Boolean.FALSE);
                            // The click handler is keyed on both the node and the index, so each
                            // option keeps its own cached handler across recompositions.
                            boolean changedAll = composerLocal.changedInstance(nodeSelect) | composerLocal.changed(index);
                            Object valueClick = composerLocal.rememberedValue();
                            if (changedAll || valueClick == emptyMarker) {
                                valueClick = new handlers.ItemClickHandler(index, 3, nodeSelect, stateMutable);
                                composerLocal.updateRememberedValue(valueClick);
                            }
                            widgets.SelectableItem.selectable((kotlin.jvm.functions.Function0) valueClick, modifier, enabledItem, null, locals.ComposableLambdas.rememberLambda(833452242, new app.feed.SectionContent(label, 3), composerLocal), composerLocal, 196608);
                        }
                        index = nextIndex;
                    }
                    composerLocal.endReplaceGroup();
                    // After all options are emitted, an action that is rebuilt only when
                    // nodeSelect changes is registered as a side effect. Compose runs it after the
                    // composition is applied.
                    boolean changedNode = composerLocal.changedInstance(nodeSelect);
                    Object valueNode = composerLocal.rememberedValue();
                    if (changedNode || valueNode == emptyMarker) {
                        valueNode = new MultiLambda2(nodeSelect, selectionState, stateMutable, 16);
                        composerLocal.updateRememberedValue(valueNode);
                    }
                    app.ui3.ComposerKt.sideEffect((kotlin.jvm.functions.Function0) valueNode, composerLocal);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                app.events3.ItemModel itemModel = (app.events3.ItemModel) first;
                kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) second;
                runtime.IntState cached = (runtime.IntState) third;
                scopes.ColumnScope scope = (scopes.ColumnScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // Same skip test as the other cases; falseValue is simply the literal false.
                if (composerLocal.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                    // itemModel must be a PodcastDetailData. Its podcast supplies the title,
                    // description and image, and a null description becomes an empty subtitle.
                    podcast.Podcast podcast = ((app.events3.PodcastDetailData) itemModel).podcast;
                    String titleText = podcast.title;
                    String descriptionText = podcast.description;
                    String subtitle = descriptionText == null ? "" : descriptionText;
                    TeaserImage teaserImage = podcast.image;
                    String imageUrl;
                    if (teaserImage != null) {
                        Map variants = teaserImage.imageVariants;
                        // The small 1x1 variant is preferred. The search below runs only when that
                        // key is absent or maps to null.
                        Object imageValue = variants.get(de.norrazo.functionality.common.entities.ImageAspectRatio._1x1.small);
                        if (imageValue == null) {
                            // Fall back to the variant with the highest aspect ratio ordinal
                            Iterable keys = (Iterable) variants.keySet();
                            // Only keys that are 1x1 ratios are kept. A map that holds only 16:9
                            // variants therefore yields no candidate and an empty URL.
                            ArrayList list = new ArrayList<>();
                            for (Object key : keys) {
                                if (key instanceof de.norrazo.functionality.common.entities.ImageAspectRatio._1x1) list.add(key);
                            }
                            Iterator iterator = list.iterator();
                            Object best;
                            search:
                            {
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    // A single candidate is taken as is. With more than one, the
                                    // loop keeps the key with the strictly highest ordinal, so
                                    // ties keep the earlier key. For example, ordinals 0, 2, 2 in
                                    // that order select the first key with ordinal 2.
                                    best = iterator.next();
                                    if (iterator.hasNext()) {
                                        de.norrazo.functionality.common.entities.ImageAspectRatio bestRatio = (de.norrazo.functionality.common.entities.ImageAspectRatio) best;
                                        int ordinal;
                                        if (bestRatio instanceof de.norrazo.functionality.common.entities.ImageAspectRatio._1x1) {
                                            ordinal = ((de.norrazo.functionality.common.entities.ImageAspectRatio._1x1) bestRatio).ordinal();
                                        } else {
                                            if (!(bestRatio instanceof de.norrazo.functionality.common.entities.ImageAspectRatio._16x9)) {
                                                // A ratio of neither known kind logs an error and
                                                // makes the whole invoke return null instead of
                                                // Unit.
                                                checks.Logger2.error("Unknown aspect ratio");
                                                return null;
                                            }
                                            ordinal = ((de.norrazo.functionality.common.entities.ImageAspectRatio._16x9) bestRatio).ordinal();
                                        }
                                        while (true) {
                                            Object candidate;
                                            Object candidateKey = candidate = iterator.next();
                                            de.norrazo.functionality.common.entities.ImageAspectRatio candidateRatio = (de.norrazo.functionality.common.entities.ImageAspectRatio) candidate;
                                            int ordinal1;
                                            if (candidateRatio instanceof de.norrazo.functionality.common.entities.ImageAspectRatio._1x1) {
                                                ordinal1 = ((de.norrazo.functionality.common.entities.ImageAspectRatio._1x1) candidateRatio).ordinal();
                                            } else {
                                                if (!(candidateRatio instanceof de.norrazo.functionality.common.entities.ImageAspectRatio._16x9)) {
                                                    // An unknown candidate breaks out of the loop into
                                                    // the same log-and-return-null path below.
                                                    break;
                                                }
                                                ordinal1 = ((de.norrazo.functionality.common.entities.ImageAspectRatio._16x9) candidateRatio).ordinal();
                                            }
                                            if (ordinal < ordinal1) {
                                                ordinal = ordinal1;
                                                best = candidateKey;
                                            }
                                            if (!iterator.hasNext()) {
                                                // The labeled break leaves the search block, with
                                                // best holding the winner, once the iterator is
                                                // exhausted.
                                                break search;
                                            }
                                        }
                                        checks.Logger2.error("Unknown aspect ratio");
                                        return null;
                                    }
                                }
                            }
                            de.norrazo.functionality.common.entities.ImageAspectRatio bestKey = (de.norrazo.functionality.common.entities.ImageAspectRatio) best;
                            // No candidate gives a null value, which becomes the empty string
                            // below.
                            imageValue = bestKey != null ? (String) variants.get(bestKey) : null;
                        }
                        imageUrl = (String) imageValue;
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                    } else {
                        imageUrl = "";
                    }
                    // The image-state setter is cached without a key and keeps the IntState
                    // captured on first composition.
                    Object valueSelect = composerLocal.rememberedValue();
                    if (valueSelect == emptyMarker) {
                        valueSelect = new app.feed.ui.IntStateSetter(cached, 9);
                        composerLocal.updateRememberedValue(valueSelect);
                    }
                    kotlin.jvm.functions.Function1 onImageState = (kotlin.jvm.functions.Function1) valueSelect;
                    boolean changedItem = composerLocal.changed(onItem);
                    Object valueItem = composerLocal.rememberedValue();
                    if (changedItem || valueItem == emptyMarker) {
                        valueItem = new app.pagehost.CallbackRouter(onItem, 4);
                        composerLocal.updateRememberedValue(valueItem);
                    }
                    // The search field receives the image URL, title, subtitle, the image-state
                    // setter and the remembered item router.
                    ui.SearchBars.SearchField(imageUrl, titleText, subtitle, onImageState, (kotlin.jvm.functions.Function1) valueItem, composerLocal, 3072);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                app.emotion2.EmotionalReactionCoordinates coordinates = (app.emotion2.EmotionalReactionCoordinates) first;
                kotlin.jvm.functions.Function1 onRefine = (kotlin.jvm.functions.Function1) second;
                kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) third;
                rows.ReactionScope reactionScope = (rows.ReactionScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                ((Integer) p3).getClass();
                reactionScope.getClass();
                // A top-aligned row node, built with the same node steps as in case 2, holds the
                // refine and reset labels.
                androidx.compose.foundation.layout.Arrangement arrangement = app.ui.intrinsic.RowMeasurePolicy.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerLocal, 0);
                int hashCode = Long.hashCode(composerLocal.getCompoundKeyHash());
                locals.Alignment alignment = composerLocal.currentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierRow = androidx.compose.ui.ComposedModifierKt.materialize(composerLocal, modifierCompanion);
                nodes.AnimationHolder.Companion.getClass();
                nodes.AnimationSpec applier = nodes.AnimationDefaults.nodeFactory;
                composerLocal.startReusableNode();
                if (composerLocal.getInserting()) {
                    composerLocal.createNode(applier);
                } else {
                    composerLocal.useNode();
                }
                app.ui3.ComposerKt.set(composerLocal, arrangement, nodes.AnimationDefaults.setMeasurePolicy);
                app.ui3.ComposerKt.set(composerLocal, alignment, nodes.AnimationDefaults.setLocalMap);
                app.ui3.ComposerKt.updateKeyHash(composerLocal, hashCode, nodes.AnimationDefaults.setKeyHash);
                app.ui3.ComposerKt.applyUpdate(composerLocal, nodes.AnimationDefaults.applyOnDeactivated);
                app.ui3.ComposerKt.set(composerLocal, modifierRow, nodes.AnimationDefaults.setModifier);
                String refineText = StringResources_androidKt.stringResource(R.string.emotional_reaction_refine_selection, composerLocal, 0);
                // The refine action bundles the coordinates with onRefine and is rebuilt when
                // either changes. The reset label uses onReset directly.
                boolean changedAll = composerLocal.changedInstance(coordinates) | composerLocal.changed(onRefine);
                Object valueRefine = composerLocal.rememberedValue();
                if (changedAll || valueRefine == emptyMarker) {
                    valueRefine = new app.article.emotion.InvokeCallback(coordinates, onRefine);
                    composerLocal.updateRememberedValue(valueRefine);
                }
                app.article.emotion.EmotionalReactionKt.reactionLabel(refineText, (kotlin.jvm.functions.Function0) valueRefine, null, composerLocal, 0);
                app.article.emotion.EmotionalReactionKt.reactionLabel(StringResources_androidKt.stringResource(R.string.general_reset, composerLocal, 0), onReset, null, composerLocal, 0);
                // Closes the row node; both labels are its only children.
                composerLocal.endNode();
                return unit;
            }
            case 10: {
                String text = (String) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                String subtitle = (String) third;
                TitleContent titleContent = (TitleContent) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                titleContent.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The title is always drawn; the subtitle is drawn only when it is non-null
                    // and not blank.
                    z3_2.a(text, modifier, null, 0.0F, 0L, composerLocal, 0, 28);
                    // Both branches start a group with its own key and share the endReplaceGroup
                    // below, so the group stays balanced either way.
                    if (subtitle == null || strings.StringOps.isBlank(subtitle)) {
                        composerLocal.startReplaceGroup(1719219234);
                    } else {
                        composerLocal.startReplaceGroup(1737744958);
                        // The subtitle is drawn at size 16 in semi-bold.
                        StackRenderer.text(subtitle, null, 0L, z3_2.F(16), fonts.FontWeight.semiBold, 0L, null, 0L, 2, false, 1, 0, null, null, composerLocal, 199680, 3120, 120790);
                    }
                    composerLocal.endReplaceGroup();
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                app.events.video.SearchTabScreenState screenState = (app.events.video.SearchTabScreenState) first;
                // In this case third holds the paged teaser list and second the search callback.
                paging.TeaserList teaserList = (paging.TeaserList) third;
                kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) second;
                scopes.ColumnScope scope = (scopes.ColumnScope) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composerLocal.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String query = screenState.query;
                    boolean hasSearched = screenState.hasSearched;
                    // The fourth flag is true only after a search, when the refresh load state is
                    // a SuspendedState and the list has no items. With hasSearched true and zero
                    // items but a different refresh state, it is false.
                    app.events.video.SearchTabScreenKt.SearchBar(onSearch, null, query, hasSearched && teaserList.loadStates().refresh instanceof loadstate.SuspendedState && teaserList.itemCount() == 0, hasSearched, screenState.suggestions, composerLocal, 0, 2);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String text = (String) first;
                String label = (String) second;
                measure.ImageCallback callback = (measure.ImageCallback) third;
                layout.SpacingProvider provider = (layout.SpacingProvider) p1;
                androidx.compose.runtime.Composer composerLocal = (androidx.compose.runtime.Composer) p2;
                int flags = (Integer) p3;
                provider.getClass();
                // The receiver's change bits come from the provider itself when the caller left
                // bits 1–2 empty.
                if ((flags & 6) == 0) {
                    flags |= composerLocal.changed(provider) ? 4 : 2;
                }
                if (composerLocal.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The width from the layout receiver is passed into URL resolution, so the
                    // resolved URL depends on the available width.
                    float spacing = provider.maxWidth();
                    // The request builder is created with the Context read from the composition
                    // local.
                    Context context = (Context) composerLocal.consume(platform.LocalCompositionValues.localContext);
                    requests.TextInputBuilder builder = new requests.TextInputBuilder(context);
                    // A null text skips URL resolution and leaves nullText null. The two branches
                    // open differently keyed groups that are closed by the shared endReplaceGroup.
                    if (text == null) {
                        composerLocal.startReplaceGroup(1060550418);
                    } else {
                        composerLocal.startReplaceGroup(-797072689);
                        nullText = app.util.ViewUtils.resolveImageUrl(text, spacing, composerLocal, 0);
                    }
                    composerLocal.endReplaceGroup();
                    builder.data = nullText;
                    // The built request fills the available size; the label and the callback are
                    // passed through unchanged.
                    images.IconLabel.asyncImage(builder.build(), label, AlignmentCompanion.fillMaxSize, callback, composerLocal, 384, 1976);
                } else {
                    composerLocal.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Unlike the first constructor, this one stores its second argument in third and its Function1
     * in second. Case 11, for example, reads its callback from second and its list from third.
     */
    public ComposeLambda(Object first, Object second, kotlin.jvm.functions.Function1 onRefresh, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = second;
        this.second = onRefresh;
    }
}
