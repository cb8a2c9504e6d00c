/*
 * Invoked with a DrawScope, this builds four color stops from the base color. It combines them
 * with the spacing and a radius derived from the shared maximum distance into a gradient object.
 * It then makes two draw calls on the scope: first a plain color derived from the base color with
 * factor 0.05, then the gradient, which is issued after the plain fill.
 */
package app.article.ui2;

import app.emotion3.EmotionGridHelper;

import kotlin.Unit;

import b2.Color;

import d2.DrawScope;

import java.util.List;



import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ColorStopsInitializer implements Function1 {
    public final Density density;
    public final long color;
    public final long spacing;

    public ColorStopsInitializer(Density density, long color, long spacing) {
        this.density = density;
        this.color = color;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object p) {
        DrawScope drawScope = (DrawScope) p;
        // Calling getClass throws NullPointerException at once if the lambda is invoked with null,
        // before anything is computed or drawn.
        drawScope.getClass();
        float maxDistance = EmotionGridHelper.maxDistance;
        float radius = this.density.Z(maxDistance);
        // Gradient stops with rising alpha of the base color
        Color[] colorStops = new Color[4];
        long baseColor = this.color;
        colorStops[0] = new Color(Color.b(0.01F, baseColor));
        colorStops[1] = new Color(Color.b(0.15F, baseColor));
        colorStops[2] = new Color(Color.b(0.35F, baseColor));
        colorStops[3] = new Color(Color.b(0.45F, baseColor));
        List colorList = ArraysKt.asList(colorStops);
        b2.k0_2 gradient = new b2.k0_2(colorList, this.spacing, radius);
        DrawScope.y(drawScope, Color.b(0.05F, baseColor), 0L, drawScope.d(), 0.0F, 0, 122);
        DrawScope.t(drawScope, gradient, 0L, drawScope.d(), 0.0F, null, null, 0, 122);
        return Unit.INSTANCE;
    }
}
