/*
 * Lets a ColorSurface call with a captured color and size be run again later through the Function2
 * interface, given a Composer.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final long color;
    public final long size;

    public ContentRenderer(int i, long color, long size) {
        this.color = color;
        this.size = size;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Composer composer = (Composer) p;
        ((Number) q).intValue();
        // The changed mask is updateChangedFlags(1) on every call; the integer argument is unboxed
        // and discarded.
        ArticleComposablesKt.ColorSurface(this.color, this.size, composer, t_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
