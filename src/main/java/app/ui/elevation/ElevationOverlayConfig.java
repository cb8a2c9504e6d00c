/*
 * Reads the elevation overlay theme attributes and the screen density from a Context once, at
 * construction, and keeps them in final fields. The enabled flag comes from a boolean attribute
 * and the three colors from color attributes, each call passing false or 0 as its last argument.
 */
package app.ui.elevation;

import android.content.Context;

import app.helpers.AppHelpers;
import app.podcast.ComposeUtils;

import de.norrazo.R;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1000000000000005) is 5, so the constant is 5.
     */
    public static final int defaultDpScale = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        boolean isEnabled;
        int elevationOverlayColor;
        int elevationOverlayAccentColor;
        int surfaceColor;
        float density;
        isEnabled = ComposeUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor = AppHelpers.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        elevationOverlayAccentColor = AppHelpers.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = AppHelpers.resolveColorAttr(context, R.attr.colorSurface, 0);
        // Pixels per dp for the context's display; for example, 2.0 means one dp is two pixels.
        density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = isEnabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
