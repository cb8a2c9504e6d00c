/*
 * Function5 whose id picks between launching a text-processing activity and rendering a menu
 * action item. Case 0 builds an explicit PROCESS_TEXT intent carrying the selected text and starts
 * it. Case 1 and the default case are identical composable bodies that compute change flags for
 * their three arguments and then either call ActionsComposables.ActionItem or skip the group.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

import app.metrics.MetricsConstants;

import app.contextmenu.MenuItemScope;

import app.icons.Icon;

import app.menuitems.ActionsComposables;

import kotlin.jvm.functions.Function0;
import app.functions.Function5;

import androidx.compose.runtime.Composer;

public final class ProcessTextLauncher implements Function5 {
    /**
     * 0 launches an activity; 1 and any other value render an action item.
     */
    public final int switchingField;

    public ProcessTextLauncher(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.switchingField;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence text = (CharSequence) obj4;
                long j = ((MetricsConstants) obj5).packedValue;
                // For example, text "hello world" with a selection from 6 to 11 gives "world";
                // only this substring is sent, not the whole text.
                String obj6 = text.subSequence(MetricsConstants.start(j), MetricsConstants.end(j)).toString();
                Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
                Intent putExtra = action.setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Sets an explicit component, so only the activity the user picked receives the
                // intent.
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", obj6);
                context.startActivity(className);
                return unit;
            case 1:
                MenuItemScope BasicMenuItem = (MenuItemScope) obj;
                Icon icon = (Icon) obj2;
                Function0 actionHandler = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                int dirty;
                // Each argument has a flag group (6, 48, 384); when the caller leaves a group at
                // 0, the argument is checked here and adds 4, 32 or 256 if changed and 2, 16 or
                // 128 if not, and bits 8 and 64 choose changedInstance over changed.
                if ((intValue & 6) == 0) {
                    dirty = (((intValue & 8) == 0 ? composer.changed(BasicMenuItem) : composer.changedInstance(BasicMenuItem)) ? 4 : 2) | intValue;
                } else {
                    dirty = intValue;
                }
                if ((intValue & 48) == 0) {
                    dirty |= ((intValue & 64) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    dirty |= composer.changedInstance(actionHandler) ? 256 : 128;
                }
                // The item is skipped only when (dirty & 1171) equals 1170; for example, intValue
                // 0 with all three arguments unchanged gives dirty 146, which is not 1170, so
                // ActionItem still runs.
                if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    // dirty & 1022 passes on bits 1 to 9, the three argument groups, without bit
                    // 0.
                    ActionsComposables.ActionItem(BasicMenuItem, icon, actionHandler, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Matches case 1 line for line.
                MenuItemScope BasicMenuItem2 = (MenuItemScope) obj;
                Icon icon2 = (Icon) obj2;
                Function0 actionHandler2 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                int dirty2;
                if ((intValue2 & 6) == 0) {
                    dirty2 = (((intValue2 & 8) == 0 ? composer2.changed(BasicMenuItem2) : composer2.changedInstance(BasicMenuItem2)) ? 4 : 2) | intValue2;
                } else {
                    dirty2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty2 |= ((intValue2 & 64) == 0 ? composer2.changed(icon2) : composer2.changedInstance(icon2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    dirty2 |= composer2.changedInstance(actionHandler2) ? 256 : 128;
                }
                if (composer2.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
                    ActionsComposables.ActionItem(BasicMenuItem2, icon2, actionHandler2, composer2, dirty2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
