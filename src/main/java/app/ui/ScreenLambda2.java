/*
 * Stores the arguments of one of six renderer calls and replays that call when invoked with a
 * Composer, with the variant picking the renderer. The fields are untyped slots reused differently
 * per variant. Each constructor decides which slot holds which value, and invoke casts them back
 * by the same layout. Changing one side without the other throws ClassCastException. The incoming
 * int is never read.
 */
package app.ui;

import app.session.TooltipKt;
import app.core.RenderParams;
import app.core.Unit;
import app.coroutines.CoroutineScope2;
import app.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;
import app.graphics.OutlineShape;
import app.interaction.InteractionState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import app.main.PushNotificationsKt;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.playback4.ScrollState;
import app.tabs.TabRenderer;
import app.tabs.TabState;
import app.window.PositionProvider;

public final class ScreenLambda2 implements Function2 {
    /**
     * Selects the renderer: 0 is the box, 1 the button, 2 and 3 the tooltips, 4 push
     * notifications, and anything else the tabs.
     */
    public final int variant;
    public final Object bounds;
    public final Object contentBuilder;
    public final boolean enabled;
    public final Object modifier;
    public final Object scope;
    public final Object shape;
    /**
     * Holds the caller's flag word. Variants other than 4 pass it on with bit 0 set; variant 4
     * passes it as its final argument.
     */
    public final int slotLayout;

    /**
     * Always builds variant 4; the first int is not stored, and the second becomes slotLayout.
     */
    public ScreenLambda2(PagerState navigationState, ScrollState scrollState, CoroutineScope2 coroutineScope2, BarState barState, boolean z, Modifier modifier2, int i, int i2) {
        this.variant = 4;
        this.bounds = navigationState;
        this.shape = scrollState;
        this.scope = coroutineScope2;
        this.contentBuilder = barState;
        this.enabled = z;
        this.modifier = modifier2;
        this.slotLayout = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 makes the replayed call run instead of skipping, following
                // Compose's restart convention.
                int changed = ComposerKt.updateChangedFlags(this.slotLayout | 1);
                // Variants 0 and 1 come from the constructor that takes a Modifier first, so
                // bounds, shape and scope hold its three untyped objects in argument order.
                BoxRenderer.render((Modifier) this.modifier, (Function0) this.bounds, this.enabled, (OutlineShape) this.shape, (SurfaceColors) this.scope, (Function2) this.contentBuilder, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.slotLayout | 1);
                ButtonRenderer.render((Modifier) this.modifier, (ButtonColorSet) this.bounds, this.enabled, (InteractionState) this.shape, (Function3) this.scope, (Function3) this.contentBuilder, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.slotLayout | 1);
                TooltipRenderer.render((PositionProvider) this.bounds, (ComposableLambda) this.shape, (TooltipState) this.scope, (Modifier) this.modifier, this.enabled, (ComposableLambda) this.contentBuilder, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.slotLayout | 1);
                TooltipKt.render((PositionProvider) this.modifier, (TooltipState) this.bounds, (CoroutineScope2) this.shape, this.enabled, (MutableState) this.scope, (ComposableLambda) this.contentBuilder, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 4 uses a fixed value for the changed flags instead of slotLayout, and
                // hands slotLayout over as a separate final argument.
                int changed = ComposerKt.updateChangedFlags(24625);
                PushNotificationsKt.render((PagerState) this.bounds, (ScrollState) this.shape, (CoroutineScope2) this.scope, (BarState) this.contentBuilder, this.enabled, (Modifier) this.modifier, composer, changed, this.slotLayout);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.slotLayout | 1);
                // Any variant not matched above lands here, so it needs a String in shape, a
                // TabState in scope, a Function3 in contentBuilder and a Function0 in bounds.
                TabRenderer.render((String) this.shape, this.enabled, (TabState) this.scope, (Modifier) this.modifier, (Function3) this.contentBuilder, (Function0) this.bounds, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds variant 5, storing the String in shape and the Function0 in bounds.
     */
    public ScreenLambda2(String str, boolean z, TabState tabState, Modifier modifier2, Function3 function3, Function0 function0, int i) {
        this.variant = 5;
        this.shape = str;
        this.enabled = z;
        this.scope = tabState;
        this.modifier = modifier2;
        this.contentBuilder = function3;
        this.bounds = function0;
        this.slotLayout = i;
    }

    /**
     * The last int becomes the variant and the one before it the flag word; the slot layout stored
     * here is the one branches 0 and 1 cast back.
     */
    public ScreenLambda2(Modifier modifier2, Object obj, boolean z, Object obj2, Object obj3, RenderParams renderParams, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier2;
        this.bounds = obj;
        this.enabled = z;
        this.shape = obj2;
        this.scope = obj3;
        this.contentBuilder = renderParams;
        this.slotLayout = i;
    }

    /**
     * Builds variant 3, with the PositionProvider in modifier and the TooltipState in bounds, the
     * layout the variant 3 branch reads back.
     */
    public ScreenLambda2(PositionProvider positionProvider, TooltipState tooltipState, CoroutineScope2 coroutineScope2, boolean z, MutableState mutableState, ComposableLambda composableContent, int i) {
        this.variant = 3;
        this.modifier = positionProvider;
        this.bounds = tooltipState;
        this.shape = coroutineScope2;
        this.enabled = z;
        this.scope = mutableState;
        this.contentBuilder = composableContent;
        this.slotLayout = i;
    }

    /**
     * Builds variant 2, which instead keeps the PositionProvider in bounds and the TooltipState in
     * scope, so the two tooltip variants differ in slot layout.
     */
    public ScreenLambda2(PositionProvider positionProvider, ComposableLambda composableContent, TooltipState tooltipState, Modifier modifier2, boolean z, ComposableLambda composableContent2, int i) {
        this.variant = 2;
        this.bounds = positionProvider;
        this.shape = composableContent;
        this.scope = tooltipState;
        this.modifier = modifier2;
        this.enabled = z;
        this.contentBuilder = composableContent2;
        this.slotLayout = i;
    }
}
