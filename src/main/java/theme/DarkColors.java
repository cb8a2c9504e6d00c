/*
 * Second AppColors set built only from Palette entries; it assigns the palette to slots
 * differently from LightColors and passes true where LightColors passes false.
 */
package theme;

import app.theme.AppColors;

public abstract class DarkColors {

    public static final AppColors colors = new AppColors(Palette.white, Palette.color3, Palette.black, Palette.white, Palette.color6, Palette.white, Palette.color3, Palette.color3, Palette.color8, Palette.color10, Palette.white, Palette.color4, Palette.color3, Palette.color3, Palette.color5, Palette.color5, Palette.color11, Palette.color13, true);

}
