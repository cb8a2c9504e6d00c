/*
 * Composable body lambda with two roles selected by id. With id 0 it wraps the screen in
 * PlayerControls, reading showShadow from ButtonShape and passing a copy of itself with id 1 as
 * the content. With id 1 it first launches a remembered effect keyed by the display id, but only
 * while active. Then, for a non-null DisplayList, it installs a back handler and renders the
 * sheet, applying the NestedConnection target to the modifier when one is given.
 */
package app.player.ui;

import app.batch.MultiStepSuspendLambda;

import app.common.AppUtils;

import composable.ComposableLambdas;

import core.Unit;

import app.checkbox.serial.DisplayList;

import function.ActionHandler;
import function.Function2;

import modifier.Modifier;
import modifier.ModifierCompanion;

import nested.NestedConnection;
import nested.NestedModifiers;

import platform.UiLocals;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import app.ui3.EmptyMarker;

import services.PlatformService;

public final class PlayerScreenContent2 implements Function2 {
    public final int id;
    public final boolean active;
    public final DisplayList displayList;
    public final NestedConnection target;

    /**
     * The constructor takes its arguments in a different order from the fields, with id last.
     */
    public PlayerScreenContent2(boolean z, DisplayList displayList, NestedConnection target, int i) {
        this.id = i;
        this.active = z;
        this.displayList = displayList;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // 24576 has bit 0 clear, so PlayerControls always replaces the null colors and
                    // typography with the values from ColorLocals and StyleLocals.
                    PlayerComposables.PlayerControls(null, null, (Boolean) composer.readLocal(PlayerComposables.ButtonShape), ComposableLambdas.create(586588978, new PlayerScreenContent2(active, displayList, target, 1), composer), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean z = this.active;
                    DisplayList displayList = this.displayList;
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // Each branch opens a replace group with its own key, and the shared endGroup
                    // below closes whichever one was opened.
                    if (z) {
                        composer2.startReplaceGroup(-1149643400);
                        PlatformService platformService = (PlatformService) composer2.readLocal(UiLocals.localPlatformService);
                        // A null DisplayList gives the effect a null key.
                        String displayId = displayList != null ? displayList.displayId : null;
                        // The effect lambda is rebuilt when the DisplayList or PlatformService
                        // instance changes, and launchedEffect is keyed by displayId.
                        boolean changed = composer2.changedInstance(displayList) | composer2.changedInstance(platformService);
                        Object effect = composer2.rememberedValue();
                        if (changed || effect == empty) {
                            effect = new MultiStepSuspendLambda(displayList, platformService, null, 11);
                            composer2.updateRememberedValue(effect);
                        }
                        ComposeEffects.launchedEffect(composer2, displayId, (Function2) effect);
                    } else {
                        composer2.startReplaceGroup(-1151245232);
                    }
                    composer2.endGroup(false);
                    // Without a DisplayList nothing is rendered. The empty group still keeps the
                    // group structure the same on both paths.
                    if (displayList == null) {
                        composer2.startReplaceGroup(-1149032732);
                    } else {
                        composer2.startReplaceGroup(-1149032731);
                        boolean changed2 = composer2.changedInstance(displayList);
                        Object onBack = composer2.rememberedValue();
                        if (changed2 || onBack == empty) {
                            // With id 0, back sends the back event when showBack is set and closes
                            // the list otherwise.
                            onBack = new BackNavigationAction(0, displayList);
                            composer2.updateRememberedValue(onBack);
                        }
                        AppUtils.BackHandler(false, (ActionHandler) onBack, composer2, 0);
                        Modifier modifier = ModifierCompanion.EMPTY;
                        NestedConnection target = this.target;
                        // With no target, the empty modifier is passed unchanged.
                        ListComposables.renderSheet(displayList, target != null ? NestedModifiers.apply(modifier, target, null) : modifier, composer2, 0);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
