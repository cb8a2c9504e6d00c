package drawing;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Backgrounds as the Java screens call them (the same call as imaging.ImageLoader's). */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** {@code modifier} filled with the packed {@code color} in {@code shape}. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return imaging.ImageLoader.background(modifier, color, shape);
    }
}
