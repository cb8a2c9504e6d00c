/*
 * Fixed colors shared by both color sets, each converted once at class load through
 * ColorUtils.fromArgb from a 32-bit ARGB number.
 */
package theme;

import graphics.ColorUtils;

public abstract class Palette {

    /**
     * The ARGB values exceed Integer.MAX_VALUE, so they are written as long literals; 4294967295
     * is 0xFFFFFFFF. Every value here is at least 4278190080, which is 0xFF000000, so each color
     * has a full alpha byte and is opaque.
     */
    public static final long white = ColorUtils.fromArgb(4294967295L);
    public static final long black = ColorUtils.fromArgb(4278190080L);
    public static final long color3 = ColorUtils.fromArgb(4278193705L);
    public static final long color4 = ColorUtils.fromArgb(4280981745L);
    public static final long color5 = ColorUtils.fromArgb(4278201780L);
    public static final long color6 = ColorUtils.fromArgb(4294441210L);
    public static final long color7 = ColorUtils.fromArgb(4280035393L);
    public static final long color8 = ColorUtils.fromArgb(4283784816L);
    public static final long color9 = ColorUtils.fromArgb(4288981427L);
    public static final long color10 = ColorUtils.fromArgb(4292994022L);
    public static final long color11 = ColorUtils.fromArgb(4292089123L);
    public static final long color12 = ColorUtils.fromArgb(4294791004L);
    public static final long color13 = ColorUtils.fromArgb(4278222695L);
    public static final long color14 = ColorUtils.fromArgb(4278237257L);
    /** The accent blue that the accent slots of both palettes share. */
    public static final long accent = color4;

}
