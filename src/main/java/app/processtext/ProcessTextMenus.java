/*
 * Adds text-processing entries to a context menu. When the selection is not collapsed and the text
 * is not empty, it asks queryFunction for handler activities and appends one labelled item per
 * activity between two separators. Each item's ProcessTextClickHandler launches its activity
 * through launchFunction.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.metrics.MetricsConstants;

import java.util.List;

import app.contextmenu.MenuItemData;
import app.contextmenu.SeparatorItem;
import app.contextmenu.TextMenuItem;

import app.lists.ActionList;

import app.textmenu.ContextMenuBuilderScope;

public abstract class ProcessTextMenus {
    /**
     * Shared instances: case 0 of each class, used for every menu this class populates.
     */
    public static final DispatchFunction queryFunction = new DispatchFunction(0);
    public static final ProcessTextLauncher launchFunction = new ProcessTextLauncher(0);

    public static final void populateMenu(ContextMenuBuilderScope contextMenuBuilderScope, Context context, boolean readOnly, String text, long j) {
        // A collapsed selection or empty text adds nothing, not even separators.
        if (MetricsConstants.isCollapsed(j) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = (List) queryFunction.invoke(context);
        // With no handler activities, the menu gets no separators either.
        if (resolveInfos.isEmpty()) {
            return;
        }
        ActionList actions = contextMenuBuilderScope.actions;
        ActionList actions2 = contextMenuBuilderScope.actions;
        SeparatorItem SEPARATOR_ITEM = SeparatorItem.INSTANCE;
        actions.add(SEPARATOR_ITEM);
        int size = resolveInfos.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = resolveInfos.get(i);
            // Each item carries its index in the query result, so items follow the query order.
            MenuItemData data = new MenuItemData(i);
            String label = resolveInfo.loadLabel(packageManager).toString();
            ProcessTextClickHandler onClick = new ProcessTextClickHandler(context, resolveInfo, readOnly, text, j);
            actions2.add(new TextMenuItem(data, label, 0, onClick));
        }
        actions2.add(SEPARATOR_ITEM);
    }
}
