package y9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** The painter of a drawable resource, for callers that pass the composer. */
public final class h_2 {
    private h_2() {
    }

    public static Painter b(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
