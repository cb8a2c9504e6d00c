/*
 * Composable content block that draws the route dialog only when f$2 is false, and emits an empty
 * group when it is true. The dialog gets the bottom navigation items, the captured dispatch
 * events, scroll state and route repository, and the Boolean read from the first mutable state.
 * Two callbacks for the dialog are kept in composer slots so recomposition reuses them until their
 * inputs change. The positioning callback, built from density and the second mutable state, is
 * attached through onPositioned on a full-width modifier.
 */
package app.main;

import app.dispatch.DispatchContext;
import app.dispatch.DispatchEvents;
import app.playback4.ScrollState;
import app.screen.PushViewModelKt;
import app.settings.SettingsUpdater;
import app.ui.intrinsic.AlignmentCompanion;
import androidx.compose.runtime.Composer;
import app.ui3.EmptyMarker;
import androidx.compose.runtime.MutableState;
import core.Unit;
import functions.Function1;
import functions.Function2;
import layout.LayoutModifiers;
import metrics.Density;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import java.util.List;

public final class DialogContentLambda implements Function2 {
    public final /* synthetic */ Density f$0;
    public final /* synthetic */ MutableState f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ DispatchEvents f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ ScrollState f$5;
    public final /* synthetic */ RouteRepository f$6;
    public final /* synthetic */ DispatchContext f$7;
    public final /* synthetic */ MutableState f$8;

    public DialogContentLambda(boolean z, DispatchEvents dispatchEvents, boolean z2, ScrollState scrollState, RouteRepository routeRepository, DispatchContext dispatchContext, Density density, MutableState mutableState, MutableState mutableState2) {
        this.f$0 = density;
        this.f$1 = mutableState;
        this.f$2 = z;
        this.f$3 = dispatchEvents;
        this.f$4 = z2;
        this.f$5 = scrollState;
        this.f$6 = routeRepository;
        this.f$7 = dispatchContext;
        this.f$8 = mutableState2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips the whole body when the composer reports nothing to run. For example, a changed
        // value of 2 gives (2 & 3) != 2 as false and a low bit of 0.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.f$2;
            Density density = this.f$0;
            if (!z) {
                // Each branch opens a replace group with its own key, so flipping f$2 between
                // compositions replaces the content instead of reusing the other branch's slots.
                composer.startReplaceGroup(1599286085);
                List list = PushViewModelKt.BOTTOM_NAV_ITEMS;
                // The first mutable state must hold a Boolean or the cast fails. It is read inside
                // this block, so a change to it recomposes the block.
                boolean booleanValue = ((Boolean) this.f$1.getValue()).booleanValue();
                DispatchContext dispatchContext = this.f$7;
                boolean changedContext = composer.changedInstance(dispatchContext);
                Object remembered = composer.rememberedValue();
                EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                // The SettingsUpdater is rebuilt only when the dispatch context instance changed
                // or the slot is still empty; otherwise the earlier value is reused. The two
                // rememberedValue reads walk consecutive slots, so their order must stay the same
                // in every composition.
                if (changedContext || remembered == emptyMarker) {
                    remembered = new SettingsUpdater(dispatchContext, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                Modifier2 modifier = AlignmentCompanion.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                boolean changedDensity = composer.changed(density);
                Object remembered2 = composer.rememberedValue();
                // Keyed only on density. The StateUpdater also captures f$8, but a different f$8
                // alone does not rebuild it.
                if (changedDensity || remembered2 == emptyMarker) {
                    remembered2 = new StateUpdater(density, this.f$8, 0);
                    composer.updateRememberedValue(remembered2);
                }
                PushNotificationsKt.ShowRouteDialog(list, this.f$3, this.f$4, booleanValue, this.f$5, this.f$6, function1, LayoutModifiers.onPositioned(modifier, (Function1) remembered2), composer, 24576);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1600720858);
                composer.endGroup(false);
            }
        }
        return unit;
    }
}
