/*
 * Four static entry points that all end in Compose's painterResource, so each returns the same
 * painter for a given id and composer; the caller's changed flags pass through as they are.
 */
package app.news.article;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The drawable of a resource id as a painter, for the composables that pass their composer on.
 */
public final class ErrorIconResources {
    private ErrorIconResources() {
    }

    /**
     * Reorders the arguments: callers pass id, changed, composer, while Compose takes id,
     * composer, changed.
     */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }

    public static Painter icon(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }

    public static Painter iconPainter(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }
}
