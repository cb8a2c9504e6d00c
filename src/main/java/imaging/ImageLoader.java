package imaging;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** The system's dark mode, backgrounds and click handling as the Java screens call them. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Whether the system is in its dark (night) mode. */
    public static boolean isDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** {@code modifier} filled with the packed {@code color} in {@code shape}. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ImageModifiers.background(modifier, color, shape);
    }

    /** {@code modifier} made clickable (the name that the section content gives this call). */
    public static Modifier rememberImage(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        return ImageModifiers.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick);
    }
}
