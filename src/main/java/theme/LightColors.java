/*
 * AppColors set built only from Palette entries; GradientStops reads its brand slot, and its final
 * flag is false where DarkColors passes true.
 */
package theme;

import app.theme.AppColors;

public abstract class LightColors {

    public static final AppColors colors = new AppColors(Palette.white, Palette.color3, Palette.black, Palette.color3, Palette.color3, Palette.color7, Palette.white, Palette.white, Palette.color9, Palette.color8, Palette.color3, Palette.white, Palette.color4, Palette.white, Palette.color4, Palette.color5, Palette.color12, Palette.color14, false);

}
