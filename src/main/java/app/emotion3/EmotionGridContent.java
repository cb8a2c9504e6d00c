/*
 * Composable content function that draws the reaction overlay from the stored positions map,
 * background color and layout flag. The value from app.ui3.t_2.L(1) is its last argument.
 */
package app.emotion3;

import java.util.Map;

public final class EmotionGridContent implements kotlin.jvm.functions.Function2 {
    public final Map entries;
    public final long backgroundColor;
    public final boolean layout;

    /**
     * The trailing int is not stored.
     */
    public EmotionGridContent(Map map, long l, boolean bl, int n2) {
        this.entries = map;
        this.backgroundColor = l;
        this.layout = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n3 = app.ui3.t_2.L(1);
        ReactionScreensKt.ReactionOverlay(this.entries, this.backgroundColor, this.layout, composer, n3);
        return kotlin.Unit.INSTANCE;
    }
}
