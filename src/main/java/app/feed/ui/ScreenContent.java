/*
 * Composes the tab area of a pager screen, with kind choosing the layout. Kind 0 emits a layout
 * node that holds a tab row over the SectionKind items and a sheet scaffold rendering each page.
 * Every other kind draws only a tab row over the main tabs. Both paths bind tab selection to a
 * remembered LaunchOnIndex built from the coroutine scope and pager state. Both also report size
 * changes into the shared cached value through a remembered IntStateSetter.
 */
package app.feed.ui;

import app.feed.SectionKind;
import app.main.MainTabs;
import app.playback4.ScrollModifier;
import app.playback4.ScrollState;
import app.ui.ValueMapper;
import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.InsetsLookup;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.TextDefaults;
import app.ui.intrinsic.ViewCaches;
import enums.TabItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import composables.ComposableLambdas;
import lambdas.LocalsMap;
import kotlin.Unit;
import measure.BoxMeasurePolicy;
import measure.ModifierHelpers;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import androidx.compose.foundation.pager.PagerState;
import node.AnimationDefaults;
import node.AnimationSpec;
import app.ui3.CachedValue;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import scope.CoroutineScope2;
import sheets.SheetScaffold;
import app.tabs.TabRowKt;

import java.util.WeakHashMap;

public final class ScreenContent implements Function2 {
    public final PagerState viewModel;
    public final ScrollState colors;
    public final CoroutineScope2 scope;
    public final int kind;
    public final CachedValue scrollState;

    public ScreenContent(PagerState navigationState, ScrollState scrollState, CoroutineScope2 coroutineScope2, CachedValue cachedValue, int i) {
        this.kind = i;
        this.viewModel = navigationState;
        this.colors = scrollState;
        this.scope = coroutineScope2;
        this.scrollState = cachedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        CachedValue cachedValue = this.scrollState;
        CoroutineScope2 coroutineScope = this.scope;
        switch (this.kind) {
            case 0: {
                Composer composerG = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits equal 2; in that case the group is skipped
                // and its previous output is kept.
                if (composerG.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BoxMeasurePolicy boxMeasurePolicyD = TextDefaults.measurePolicy(Alignments.DEFAULT, false);
                    int iHashCode = Long.hashCode(composerG.getCompoundKeyHash());
                    LocalsMap localsMap = composerG.getCurrentCompositionLocalMap();
                    Modifier2 modifier2C = ComposedModifier.materialize(composerG, companion);
                    AnimationSpec animationSpec = AnimationDefaults.CONSTRUCTOR;
                    // The node must be started, then created on first insertion or reused, and
                    // then given its measure policy, locals, key hash, init and modifier, in that
                    // order, before its children compose and the matching endNode closes it.
                    composerG.startReusableNode();
                    if (composerG.getInserting()) {
                        composerG.createNode(animationSpec);
                    } else {
                        composerG.useNode();
                    }
                    ComposerKt.set(composerG, boxMeasurePolicyD, AnimationDefaults.SET_MEASURE_POLICY);
                    ComposerKt.set(composerG, localsMap, AnimationDefaults.SET_LOCALS);
                    ComposerKt.setKeyHash(composerG, iHashCode, AnimationDefaults.SET_KEY_HASH);
                    ComposerKt.init(composerG, AnimationDefaults.INIT);
                    ComposerKt.set(composerG, modifier2C, AnimationDefaults.SET_MODIFIER);
                    PagerState navigationState = this.viewModel;
                    int iL = navigationState.getCurrentPage();
                    WeakHashMap views = ViewCaches.VIEWS;
                    // The top-level inset padding is resolved to a plain float and given to the
                    // tab row.
                    float fD = SizeModifiers.toPadding(InsetsLookup.current(composerG).insets, composerG).value();
                    Object objN = composerG.rememberedValue();
                    // Created only on the first composition, when the slot is empty; it is not
                    // rebuilt later even if the cached value changes.
                    if (objN == empty) {
                        objN = new IntStateSetter(cachedValue, 0);
                        composerG.updateRememberedValue(objN);
                    }
                    Modifier2 modifier2D = ComposedModifier.applyFraction(ModifierHelpers.onSizeChanged(companion, (Function1) objN), 1.0f);
                    // The non-short-circuit | makes sure both change checks run on every
                    // composition, which keeps the composer's slots aligned. The callback is
                    // rebuilt when the scope instance or the pager state changes.
                    boolean zI = composerG.changedInstance(coroutineScope) | composerG.changed(navigationState);
                    Object objN2 = composerG.rememberedValue();
                    if (zI || objN2 == empty) {
                        objN2 = new LaunchOnIndex(coroutineScope, navigationState, 0);
                        composerG.updateRememberedValue(objN2);
                    }
                    Function1 onSelect = (Function1) objN2;
                    TabItems tabItems = SectionKind.ITEMS;
                    ScrollState scrollState = this.colors;
                    // The pager's current page serves as the selected tab index, so the tab row
                    // follows swipes.
                    TabRowKt.TabRow(iL, tabItems, scrollState, onSelect, modifier2D, fD, composerG, 24960, 0);
                    Modifier2 modifier2G = ScrollModifier.apply(AlignmentCompanion.BASE_MODIFIER, scrollState);
                    Object objN3 = composerG.rememberedValue();
                    if (objN3 == empty) {
                        // Remembered once, like the size setter, and passed to the scaffold as its
                        // function argument.
                        objN3 = new ValueMapper(21);
                        composerG.updateRememberedValue(objN3);
                    }
                    // Each page's content is PageContent kind 0, bound to the same cached value as
                    // the size setter.
                    SheetScaffold.render(navigationState, modifier2G, null, null, 1, 0.0f, null, null, false, (Function1) objN3, null, null, null, ComposableLambdas.composableLambda(-789487598, new PageContent(0, cachedValue), composerG), composerG, 24624, 24582, 15340);
                    composerG.endNode();
                } else {
                    composerG.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PagerState navigationState2 = this.viewModel;
                    int iL2 = navigationState2.getCurrentPage();
                    boolean zI2 = composer.changedInstance(coroutineScope) | composer.changed(navigationState2);
                    Object objN4 = composer.rememberedValue();
                    if (zI2 || objN4 == empty) {
                        // Same pattern as kind 0, but LaunchOnIndex gets kind 1 here, and the size
                        // setter below gets kind 4 instead of 0.
                        objN4 = new LaunchOnIndex(coroutineScope, navigationState2, 1);
                        composer.updateRememberedValue(objN4);
                    }
                    Function1 onSelect2 = (Function1) objN4;
                    Object objN5 = composer.rememberedValue();
                    if (objN5 == empty) {
                        objN5 = new IntStateSetter(cachedValue, 4);
                        composer.updateRememberedValue(objN5);
                    }
                    Modifier2 modifier2N = ModifierHelpers.onSizeChanged(companion, (Function1) objN5);
                    // This row gets zero padding and no width fraction, unlike the kind-0 row.
                    TabRowKt.TabRow(iL2, MainTabs.TABS, this.colors, onSelect2, modifier2N, 0.0f, composer, 24576, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
