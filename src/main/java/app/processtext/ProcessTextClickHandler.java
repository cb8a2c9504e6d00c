/*
 * Click action for one text-processing menu entry: it hands the captured context, activity,
 * read-only flag, text and packed selection to ProcessTextMenus.launchFunction, then closes the
 * menu through the item scope.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

import app.metrics.MetricsConstants;

import app.contextmenu.MenuItemScope;

import kotlin.jvm.functions.Function1;

public final class ProcessTextClickHandler implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final String text;
    /**
     * Packed selection range; it is wrapped in MetricsConstants again so the launcher can read
     * start and end from it.
     */
    public final long selection;

    public ProcessTextClickHandler(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuItemScope it = (MenuItemScope) obj;
        ProcessTextMenus.launchFunction.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, new MetricsConstants(this.selection));
        // The menu closes only after startActivity has been called by the launcher.
        it.close();
        return Unit.INSTANCE;
    }
}
