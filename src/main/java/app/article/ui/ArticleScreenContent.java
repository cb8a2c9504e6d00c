/*
 * Supplies composable content as a function of a Composer and a changed-flags int, in one of two
 * layouts chosen by $r8$classId. Variant 0 hands a remembered ArticleListContent to z3_2.d
 * together with the list scroll state and a fill-max-size modifier; the ArticleListContent is
 * rebuilt only when one of its thirteen inputs changes. Variant 1 emits a Box node holding a
 * vertically scrolled pager of the item list and an animated overlay list, both driven by the
 * negation of visibleState. Each constructor fills the same untyped fields with different objects,
 * and invoke casts them back according to the variant.
 */
package app.article.ui;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import app.action2.ArticleData;
import app.actions.ActionSink;
import app.animation.VisibilityAnimation;
import app.components.LinkedCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.ItemRenderer;
import app.home.ItemTextDrawer;
import app.home3.HomeScreenContent;
import app.lambda.PagerState;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.layout.BoxMeasurePolicy;
import app.lists.ListScrollState;
import app.modifier.Alignments;
import app.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;


import app.pager.PagerLayout;
import app.playback4.ScrollModifiers;
import app.playback4.ScrollState;
import app.sync2.PlayerEvents;
import app.ui.intrinsic.BoxLayout;
import app.ui.intrinsic.FillModifier;
import app.ui.intrinsic.FillModifiers;
import app.ui.sections.ArticleListLambda;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.google.android.gms.internal.measurement.z3_2;

import java.util.ArrayList;
import java.util.Map;

public final class ArticleScreenContent implements Function2 {
    /**
     * Set to 0 by the article-list constructor and 1 by the pager constructor; invoke runs the
     * pager branch for any value other than 0.
     */
    public final int $r8$classId;
    /**
     * The Object-typed fields hold different types per variant, for example analytics is an
     * ActionSink in variant 0 but the item ArrayList in variant 1. The field names do not track
     * the stored types, so the casts in invoke must match what each constructor stored.
     */
    public final Object analytics;
    public final MutableState commentsState;
    public final Object context;
    public final Object database;
    public final Function1 onAction;
    public final Object onBack;
    public final Function1 onOpenLink;
    public final Object modifier;
    public final Object navigation;
    public final MutableState secondaryState;
    public final Object stateHolder;
    public final Object viewModel;
    public final MutableState visibleState;
    public final PlayerEvents playerEvents;

    /**
     * Variant 0 constructor. listScrollState is kept out of the remembered ArticleListContent and
     * is passed straight to z3_2.d at invoke time.
     */
    public ArticleScreenContent(ListScrollState listScrollState, ArticleData articleData, ActionSink actionSink, androidx.room.c_2 roomAdapter, Function1 function1, Modifier modifier2, Context context, MutableState mutableState, LinkedCache linkedCache, Function0 actionHandler, Function1 function12, MutableState mutableState2, MutableState mutableState3, PlayerEvents playerEvents) {
        this.$r8$classId = 0;
        this.stateHolder = listScrollState;
        this.viewModel = articleData;
        this.analytics = actionSink;
        this.database = roomAdapter;
        this.onAction = function1;
        this.modifier = modifier2;
        this.context = context;
        this.visibleState = mutableState;
        this.navigation = linkedCache;
        this.onBack = actionHandler;
        this.onOpenLink = function12;
        this.commentsState = mutableState2;
        this.secondaryState = mutableState3;
        this.playerEvents = playerEvents;
    }

    /**
     * Variant 1 constructor. mutableState4 to mutableState6 land in modifier, context and
     * navigation, and the map lands in onBack, so in this variant invoke must cast those fields
     * back to MutableState and Map.
     */
    public ArticleScreenContent(ScrollState scrollState, PagerState pagerState, ArrayList arrayList, MutableState mutableState, HomeScreenContent homeScreenContent, PlayerEvents playerEvents, Function1 function1, Function1 function12, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Map map) {
        this.$r8$classId = 1;
        this.stateHolder = scrollState;
        this.viewModel = pagerState;
        this.analytics = arrayList;
        this.visibleState = mutableState;
        this.database = homeScreenContent;
        this.playerEvents = playerEvents;
        this.onAction = function1;
        this.onOpenLink = function12;
        this.commentsState = mutableState2;
        this.secondaryState = mutableState3;
        this.modifier = mutableState4;
        this.context = mutableState5;
        this.navigation = mutableState6;
        this.onBack = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    ListScrollState listScrollState = (ListScrollState) this.stateHolder;
                    ArticleData articleData = (ArticleData) this.viewModel;
                    ActionSink actionSink = (ActionSink) this.analytics;
                    androidx.room.c_2 roomAdapter = (androidx.room.c_2) this.database;
                    Modifier modifier2 = (Modifier) this.modifier;
                    Context context = (Context) this.context;
                    LinkedCache linkedCache = (LinkedCache) this.navigation;
                    Function0 actionHandler = (Function0) this.onBack;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // shouldExecute decides from the changed flags whether the body must run. When
                    // it returns false, skipToGroupEnd below keeps the content composed on the
                    // previous pass.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        FillModifier fillMaxSize = FillModifiers.fillMaxSize;
                        // The bitwise | makes every changed or changedInstance call run even after
                        // one has returned true, so each of the thirteen inputs is compared and
                        // recorded on every pass. A short-circuit || would skip the later
                        // comparisons.
                        boolean changed = composer.changedInstance(articleData) | composer.changedInstance(actionSink) | composer.changed(roomAdapter) | composer.changed(this.onAction) | composer.changed(modifier2) | composer.changedInstance(context) | composer.changed(this.visibleState) | composer.changedInstance(linkedCache) | composer.changed(actionHandler) | composer.changed(this.onOpenLink) | composer.changed(this.commentsState) | composer.changed(this.secondaryState) | composer.changedInstance(this.playerEvents);
                        Object rememberedValue = composer.rememberedValue();
                        // The cached ArticleListContent is rebuilt when any input differs, or when
                        // the slot is still empty on first composition. Otherwise the instance
                        // from the earlier pass is reused, so a caller that swaps any one of these
                        // inputs gets a fresh callback.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            ArticleListContent articleListContent = new ArticleListContent(articleData, actionSink, roomAdapter, this.onAction, modifier2, context, this.visibleState, linkedCache, actionHandler, this.onOpenLink, this.commentsState, this.secondaryState, this.playerEvents);
                            composer.updateRememberedValue(articleListContent);
                            rememberedValue = articleListContent;
                        }
                        // The remembered callback is the Function1 handed to z3_2.d, along with
                        // fillMaxSize and the list scroll state.
                        z3_2.d(fillMaxSize, listScrollState, null, null, null, null, false, null, (Function1) rememberedValue, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollState scrollState = (ScrollState) this.stateHolder;
                    PagerState pagerState = (PagerState) this.viewModel;
                    ArrayList arrayList = (ArrayList) this.analytics;
                    HomeScreenContent homeScreenContent = (HomeScreenContent) this.database;
                    MutableState mutableState = (MutableState) this.modifier;
                    MutableState mutableState2 = (MutableState) this.context;
                    MutableState mutableState3 = (MutableState) this.navigation;
                    Map map = (Map) this.onBack;
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Measure policy for a layout node aligned TopStart. Everything emitted
                        // between startReusableNode and endNode below becomes a child of this
                        // node.
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                        int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap allCollectedValues = composer2.getAllCollectedValues();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier materialize = ComposedModifier.materialize(composer2, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node steps run in a fixed order. First the node is started as
                        // reusable, then created on first insertion or reused on recomposition.
                        // Measure policy, composition locals, key hash, the deactivation flag and
                        // the modifier are then applied before any child is emitted.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer2, allCollectedValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerKt.setInt(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerKt.setFlag(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerKt.set(composer2, materialize, ComposeUiNode.Companion.getSetModifier());
                        // The pager scrolls vertically with scrollState and also fills the maximum
                        // size. Because then appends, the scroll modifier comes first in the
                        // chain.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(modifierCompanion, scrollState).then(FillModifiers.fillMaxSize);
                        State state = this.visibleState;
                        // The pager's ninth argument and the overlay's visibility both come from
                        // the negation of visibleState, so while it holds true both receive false.
                        // Reading the state here makes any change to it recompose this body.
                        boolean z = !((Boolean) state.getValue()).booleanValue();
                        // The ItemTextDrawer is cached against the list instance. A new ArrayList
                        // object rebuilds it, while changes inside the same list object do not.
                        boolean changed2 = composer2.changedInstance(arrayList);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ItemTextDrawer(0, arrayList);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function1;
                        // function1 is assigned inline while building the ItemRenderer, so that
                        // ArticleListLambda below reuses the same onAction callback.
                        PagerLayout.pager(pagerState, scrollModifier, null, null, 0, 0.0F, null, null, z, (Function1) rememberedValue2, null, null, null,
                                ComposableLambdas.composableLambda(-105516303, new ItemRenderer(arrayList, homeScreenContent, pagerState, this.playerEvents, function1 = this.onAction, this.onOpenLink, this.commentsState, this.secondaryState, mutableState, mutableState2, mutableState3),
                                composer2), composer2, 24624, 24576, 15084);
                        // Within one pass this second read of visibleState gives the same value as
                        // z. The overlay content receives the list, the pager state, the home
                        // content, the action callback, the map and two of the mutable states.
                        VisibilityAnimation.animatedVisibility(!((Boolean) state.getValue()).booleanValue(), null, null, null, null,
                                ComposableLambdas.composableLambda(635507784, new ArticleListLambda(arrayList, pagerState, homeScreenContent, function1, map, mutableState2, mutableState3), composer2), composer2, 196608,
                                30);
                        // Closes the Box node opened above. startReusableNode and endNode must
                        // stay paired, or the node tree would be left unbalanced.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
