/*
 * Adds the configuration's font weight adjustment to a typeface's weight and returns a new
 * typeface with the same italic flag. It returns null below API 31, when the adjustment is
 * undefined (Integer.MAX_VALUE) or zero, or when the typeface is null. The sum is clamped to
 * 1..1000, so 700 plus 400 gives 1000.
 */
package app.emotion3;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import kotlin.ranges.RangesKt;

public abstract class FontWeightUtils {
    public static final int DEFAULT_STATE = 0;

    public static final Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31) return null;
        if (configuration.fontWeightAdjustment == Integer.MAX_VALUE) return null;
        if (configuration.fontWeightAdjustment == 0) return null;
        if (typeface == null) return null;
        int weight = typeface.getWeight();
        boolean italic = typeface.isItalic();
        weight = RangesKt.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000);
        return Typeface.create(typeface, weight, italic);
    }
}
