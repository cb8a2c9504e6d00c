package app.graphics;

/** The colour functions of graphics.ColorUtils, under the name that these callers import. */
public class ColorUtils extends graphics.ColorUtils {
}
