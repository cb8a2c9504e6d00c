/*
 * Builds a search header. SearchField loads a blurred image for the query into a box that is sized
 * by the window and painted behind by PulseLambda, then composes SearchSuggestions inside that
 * same box. Two remembered int states, transitionState and phoneHeight, are shared by the
 * positioning callback, the suggestions content lambda and the image sizing. SearchSuggestions
 * keeps its own pair of int states, attaches a positioning callback built around the content slot,
 * and renders a FillableRow. Both functions use the restart-group and dirty-bit protocol and
 * register updaters for recomposition.
 */
package ui;

import app.lambda2.MultiActionLambda;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.measurement.f5_2;

import androidx.compose.runtime.CompositionLocalMap;
import composables.ComposableLambdas;

import app.lambda.DispatchLambda;

import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorOps;

import app.helpers.AppHelpers;

import app.home2.BlurTransformation;

import app.ui.intrinsic.AlignmentCompanion;
import layout.BoxScopeInstance;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.TextDefaults;

import app.ui.ContentLambda3;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import measure.LayoutModifiers;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;


import app.myarea.compose.MyAreaComposableLambda;

import node.AnimationDefaults;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import pictures.AsyncImages;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.request.ImageRequest;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.sections.ComposableLambda;

import app.util.ViewUtils;

import state.IntStates;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppDimensions;

import kotlin.collections.CollectionsKt;

public abstract class SearchBars {

    public static final float itemHeight = 138;

    public static final void SearchField(String query, String hint,
                                         String tag, Function1 onSearch,
                                         Function1 onQueryChange,
                                         Composer $composer, int flags) {

        // Only hint and onSearch are null-checked; a null query or tag still reaches
        // composer.changed and resolveWidthUrl.
        hint.getClass();
        onSearch.getClass();

        $composer.startRestartGroup(-1624167106);

        // Unlike SearchSuggestions, every parameter is compared unconditionally, whatever the
        // caller put in flags. The slots are query, hint, tag, onSearch and onQueryChange in bit
        // order.
        int $dirty = flags;
        $dirty |= $composer.changed(query) ? 4 : 2;
        $dirty |= $composer.changed(hint) ? 32 : 16;
        $dirty |= $composer.changed(tag) ? 256 : 128;
        $dirty |= $composer.changedInstance(onQueryChange) ? 16384 : 8192;
        // The result is kept separately because it also decides below whether the positioning
        // callback must be rebuilt.
        boolean searchChanged = $composer.changedInstance(onSearch);
        $dirty |= searchChanged ? 2048 : 1024;

        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {

            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            ImageRequest.Builder request = new ImageRequest.Builder(context);

            // View.getWidth is 0 until the view has been laid out, so the first URL resolution can
            // see a zero width.
            float width = view.getWidth();
            // The three change bits of query, reused as the first-parameter flags for
            // resolveWidthUrl and again for SearchSuggestions, whose first parameter is also the
            // query.
            int compoundFlags = $dirty & 14;

            var resolvedUrl = ViewUtils.resolveWidthUrl(query, width, $composer, compoundFlags);
            request.data(resolvedUrl);

            request.transformations(
                    CollectionsKt.listOf(new BlurTransformation(
                            (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), 15.0f)));
            ImageRequest cardItem = request.build();

            // The half-transparent colorBasicDark and the background become PulseLambda's topColor
            // and bottomColor.
            long stroke = ColorOps.withAlpha(0.5f, ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).colorBasicDark);
            long fill = ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).background;

            // Remembered slots are positional, so these two reads must stay in this order. A fresh
            // composition sees Empty and creates a counter starting at 0, giving two independent
            // states.
            Object it = $composer.rememberedValue();
            MutableIntState transitionState = (MutableIntState) (it == Composer.Companion.getEmpty() ? IntStates.rememberIntState(0, $composer) : it);

            Object it2 = $composer.rememberedValue();
            MutableIntState phoneHeight = (MutableIntState) (it2 == Composer.Companion.getEmpty() ? IntStates.rememberIntState(0, $composer) : it2);

            // Created on first composition or when onSearch changes, and reused otherwise.
            Object it3 = $composer.rememberedValue();
            // The callback captures onSearch, so reusing it after onSearch changes would keep
            // calling the old function.
            if (searchChanged || it3 == Composer.Companion.getEmpty()) {
                it3 = new DispatchLambda(28, onSearch, transitionState);
                $composer.updateRememberedValue(it3);
            }

            Modifier modifier = Modifier.Companion;
            Modifier selected = LayoutModifiers.onGloballyPositioned(modifier, (Function1) it3);

            // This block through endNode emits a Box layout node. It creates the node on first
            // insertion and reuses it otherwise, then applies the measure policy, locals, key hash
            // and modifier in that order. Everything composed before endNode becomes the box's
            // children.
            MeasurePolicy boxMeasurePolicy = TextDefaults.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int anon = Long.hashCode($composer.getCompositeKeyHashCode());

            CompositionLocalMap alignment = $composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier($composer, selected);

            ComposeUiNode.Companion.getClass();
            Function0 animationSpec = AnimationDefaults.nodeFactory;
            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(animationSpec);
            } else {
                $composer.useNode();
            }

            ComposerKt.set($composer, boxMeasurePolicy, AnimationDefaults.setMeasurePolicy);
            ComposerKt.set($composer, alignment, AnimationDefaults.setLocalMap);
            ComposerKt.updateKeyHash($composer, anon, AnimationDefaults.setKeyHash);
            ComposerKt.reconcile($composer, AnimationDefaults.applyOnDeactivated);
            ComposerKt.set($composer, combinedModifier, AnimationDefaults.setModifier);

            // The value of phoneHeight becomes the image height on non-portrait sizes; portrait
            // sizes ignore it and keep 16:9.
            Modifier phoneModifier = ScreenLayouts.phoneOrTabletModifier(
                    f5_2.C(phoneHeight.getIntValue(), $composer), $composer);

            Modifier bgModifier = phoneModifier.then(AlignmentCompanion.fillWidth);

            // The non-short-circuit | makes both changed calls run every time, keeping their slots
            // in step; a skipped call would shift later remembered values.
            boolean b12 = $composer.changed(stroke) | $composer.changed(fill);

            Object pulseColorFn = $composer.rememberedValue();

            if (b12 || pulseColorFn == Composer.Companion.getEmpty()) {
                pulseColorFn = new PulseLambda(0, stroke, fill);
                $composer.updateRememberedValue(pulseColorFn);
            }

            // The cached PulseLambda paints behind the full-width image box and is rebuilt only
            // when stroke or fill changes.
            Modifier gradientModifier = DrawModifierKt.drawBehind(bgModifier, (Function1) pulseColorFn);

            Alignment horizontal = Alignment.Companion.getCenter();
            BoxScopeInstance style = BoxScopeInstance.INSTANCE;
            Modifier itemModifier = style.align(gradientModifier, horizontal);

            // The blurred request is shown centered in the box with ContentScale.Fit.
            AsyncImages.image(cardItem, null, itemModifier,
                    ContentScale.Companion.getFit(), $composer, 1572912, 1976);

            // Vertical padding of spacing32 taken from the AppDimensions local.
            Modifier padded = SizeModifiers.applyPadding(modifier,
                    SizeModifiers.paddingValues(2, ((AppDimensions) $composer.consume(StoryCardStyle.cornerExtraLarge)).spacing32));

            Object suggestionsFn = $composer.rememberedValue();

            // The lambda is remembered with no keys. It only captures the two MutableIntState
            // objects, which are themselves remembered, so they stay the same objects across
            // recompositions.
            if (suggestionsFn == Composer.Companion.getEmpty()) {
                suggestionsFn = new MyAreaComposableLambda(9, transitionState, phoneHeight);
                $composer.updateRememberedValue(suggestionsFn);
            }

            Function2 content = (Function2) suggestionsFn;

            // The flags map change bits into SearchSuggestions' slots. Query goes to slot 0, hint
            // to slot 1 and tag to slot 2 as they are. Content gets 3072, the static pattern.
            // onQueryChange's bits 8192..32768 shift by 3 into 65536..262144, the onAction slot.
            // The modifier slot stays zero, so SearchSuggestions compares it itself.
            SearchSuggestions(query, hint, tag, content, padded,
                    onQueryChange, $composer,
                    compoundFlags | 3072 | ($dirty & 112) | ($dirty & 896) | ($dirty << 3 & 458752));

            // Closes the Box node opened by startReusableNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // The updater receives the original flags, not $dirty, so the next run recomputes
            // change bits from scratch.
            scope.updateScope(new ComposableLambda(query, hint, tag, onSearch, onQueryChange, flags));
        }
    }

    public static final void SearchSuggestions(String title, String hint,
                                               String tag, Function2 content,
                                               Modifier modifier, Function1 onAction,
                                               Composer $composer, int flags) {

        // Same protocol as SettingsCard: a slot is compared only when the caller left it zero.
        $composer.startRestartGroup(530577783);

        int $dirty = flags;
        if ((flags & 6) == 0) $dirty = ($composer.changed(title) ? 4 : 2) | flags;
        if ((flags & 48) == 0) $dirty |= $composer.changed(hint) ? 32 : 16;
        if ((flags & 384) == 0) $dirty |= $composer.changed(tag) ? 256 : 128;
        if ((flags & 3072) == 0) $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        if ((flags & 24576) == 0) $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        if ((flags & 196608) == 0) $dirty |= $composer.changedInstance(onAction) ? 131072 : 65536;

        // 74898 is the unchanged pattern for all six slots: 2|16|128|1024|8192|65536.
        if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {

            // Two positional int states, both starting at 0. state is shared by the positioning
            // callback and the row content, while anon reaches only the callback.
            Object it = $composer.rememberedValue();
            MutableIntState state = (MutableIntState) (it == Composer.Companion.getEmpty() ? IntStates.rememberIntState(0, $composer) : it);

            Object it2 = $composer.rememberedValue();
            MutableIntState anon = (MutableIntState) (it2 == Composer.Companion.getEmpty() ? IntStates.rememberIntState(0, $composer) : it2);

            Modifier selected = AlignmentCompanion.fillMaxWidth(modifier, 1.0f);

            // True only when content's bits equal 2048, meaning changed. SearchField passes 3072
            // for content, so from that caller the callback is built once, on first composition.
            boolean b1 = ($dirty & 7168) == 2048;

            Object listFn = $composer.rememberedValue();

            if (b1 || listFn == Composer.Companion.getEmpty()) {
                listFn = new MultiActionLambda(content, anon, state, 5);
                $composer.updateRememberedValue(listFn);
            }

            // The callback sees the full-width modifier chain, so it observes the row's positioned
            // size.
            Modifier filteredModifier = LayoutModifiers.onGloballyPositioned(selected, (Function1) listFn);

            // The row content is a remembered lambda over title, hint, state, tag and onAction,
            // keyed by a fixed group key.
            AppHelpers.FillableRow(filteredModifier, null, false,
                    ComposableLambdas.rememberLambda(1786046038,
                            new ComposableLambda(title, hint, state, tag, onAction),
                            $composer),
                    $composer, 3456, 2);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Re-runs with the same arguments and original flags when this scope is recomposed.
            scope.updateScope(new ContentLambda3(title, hint, tag, content, modifier,
                    onAction, flags));
        }
    }

}
