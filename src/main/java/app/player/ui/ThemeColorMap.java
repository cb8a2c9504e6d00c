/*
 * Builds a map from each ThemeColor entry to its color in the given context's theme, in entry
 * order. Each entry's default color resource is used when the styled attributes hold no value at
 * that entry's index.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

import playback.ThemeAttrs;

public final class ThemeColorMap {
    public final LinkedHashMap<ThemeColor, Integer> colors;

    public ThemeColorMap(Context context) {
        context.getClass();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.colorAttrs);
        typedArrayObtainStyledAttributes.getClass();
        EnumEntries entries = ThemeColor.entries;
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // The capacity is at least 16, even for fewer entries.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        at.s_2 iterator = new at.s_2(4, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ThemeColor themeColor = (ThemeColor) next;
            // The fallback is resolved with no theme, and it is looked up for every entry even
            // when the theme supplies the color.
            linkedHashMap.put(next, Integer.valueOf(typedArrayObtainStyledAttributes.getColor(themeColor.attrRes, context.getResources().getColor(themeColor.defaultColorRes, null))));
        }
        this.colors = linkedHashMap;
        // Recycled only after the loop, so it must not be read after this point.
        typedArrayObtainStyledAttributes.recycle();
    }
}
