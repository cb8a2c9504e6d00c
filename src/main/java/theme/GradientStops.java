package theme;

import app.theme.AppGradients;

import brushes.Transformer;

import graphics.ColorOps;

import pairs.LongIntPair;

public abstract class GradientStops {

    public static final AppGradients gradient;

    static {
        // Fades from transparent into the brand color of the light palette.
        long brand = LightColors.colors.brand;
        // Offsets rise from 0.0 to 0.8; alpha matches the offset up to 0.6, jumps to 0.9 at 0.7
        // and reaches full brand color at 0.8.
        LongIntPair[] stops = new LongIntPair[] { new LongIntPair(0.0F, new ColorOps(ColorOps.TRANSPARENT)), new LongIntPair(0.2F, new ColorOps(ColorOps.withAlpha(0.2F, brand))), new LongIntPair(0.4F, new ColorOps(ColorOps.withAlpha(0.4F, brand))), new LongIntPair(0.6F, new ColorOps(ColorOps.withAlpha(0.6F, brand))), new LongIntPair(0.7F, new ColorOps(ColorOps.withAlpha(0.9F, brand))), new LongIntPair(0.8F, new ColorOps(brand)) };
        gradient = new AppGradients(Transformer.brushOf(stops));
    }

}
