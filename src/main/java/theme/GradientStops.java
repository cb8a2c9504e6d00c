/*
 * Builds one gradient brush from the brand color of LightColors and wraps it in AppGradients.
 * Reading LightColors.colors here forces that class to load first, so its colors exist before the
 * stops are made.
 */
package theme;

import app.theme.AppGradients;

import brushes.Transformer;

import graphics.ColorOps;

import kotlin.Pair;

public abstract class GradientStops {

    public static final AppGradients gradient;

    static {
        // Fades from transparent into the brand color of the light palette.
        long brand = LightColors.colors.brand;
        // Alpha rises by 0.2 per 0.2 of stop up to 0.6, then reaches 0.9 at stop 0.7 and the full
        // brand color at 0.8, so the fade steepens near the end.
        Pair[] stops = new Pair[] { new Pair(0.0F, ColorOps.box(ColorOps.TRANSPARENT)), new Pair(0.2F, ColorOps.box(ColorOps.withAlpha(0.2F, brand))), new Pair(0.4F, ColorOps.box(ColorOps.withAlpha(0.4F, brand))), new Pair(0.6F, ColorOps.box(ColorOps.withAlpha(0.6F, brand))), new Pair(0.7F, ColorOps.box(ColorOps.withAlpha(0.9F, brand))), new Pair(0.8F, ColorOps.box(brand)) };
        gradient = new AppGradients(Transformer.brushOf(stops));
    }

}
