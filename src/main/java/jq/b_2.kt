package jq

import theme.ThemeLocals

/**
 * The theme's composition locals under their short names, in ThemeLocals' declaration order (the
 * readers cast a to the colours, b to the type styles, c to the shapes, d to the sizes).
 */
object b_2 {
    @JvmField val a = ThemeLocals.LocalColors
    @JvmField val b = ThemeLocals.LocalTypography
    @JvmField val c = ThemeLocals.LocalShapes
    @JvmField val d = ThemeLocals.LocalSpacing
    @JvmField val e = ThemeLocals.LocalAlphas
}
